/*
 * Shows a bottom sheet with one disclosure item's description and, when the item has a non-empty
 * image URL, that image. The constructor only stores the item; initData wires the close button and
 * fills the views from it.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.DialogLookSettleBinding
import com.soltatro.framework.network.bean.workbill.WorkDiscloseItemInfoBean
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.BaseBottomSheetDialog

class LookSettleDialog : BaseBottomSheetDialog<DialogLookSettleBinding> {
    var infoBean: WorkDiscloseItemInfoBean? = null

    constructor(act: Activity) : super(act)

    constructor(act: Activity, infoBean: WorkDiscloseItemInfoBean) : this(act) {
        this.activity = activity
        this.infoBean = infoBean
    }

    override fun initData() {
        viewBind.imgClose.setOnClickListener {
            dismiss()
        }

        infoBean?.let {
            viewBind.tvRemake.text = it.discloseDesc
            // When discloseImage is null, the image view keeps its layout visibility; it is hidden
            // only when an image object is present with an empty objectUrl.
            if (it.discloseImage != null) {
                if (!TextUtils.isEmpty(it.discloseImage!!.objectUrl)) {
                    viewBind.imgRemake.visibility = View.VISIBLE
                    ImageLoadUtils.loadImage(viewBind.imgRemake, it.discloseImage!!.objectUrl)
                } else {
                    viewBind.imgRemake.visibility = View.GONE
                }
            }
        }

    }

    override fun getViewBind(): DialogLookSettleBinding {
        return DialogLookSettleBinding.inflate(activity.layoutInflater)
    }
}
