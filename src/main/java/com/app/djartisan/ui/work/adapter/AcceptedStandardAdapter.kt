/*
 * Binds each accepted standard to a list row: a numbered title built from the row position, the
 * content text, and an image that is shown only when the standard has a non-empty object URL and
 * hidden otherwise.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemAcceptedStandardBinding
import com.soltatro.framework.network.bean.workbill.Standard
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class AcceptedStandardAdapter(context: Context?) :

    BaseVBAdapter<Standard, ItemAcceptedStandardBinding>(context) {

    override fun updateData(
        item: ItemAcceptedStandardBinding?,
        standard: Standard?,
        position: Int
    ) {
        // Numbering starts at 1, so position 0 gives a title like "1. " followed by the standard's
        // title.
        val strTitle = "${(position + 1)}. ${standard!!.title}"
        if (standard.standardImage != null && !TextUtils.isEmpty(standard.standardImage?.objectUrl)) {
            item!!.tvImage.visibility = View.VISIBLE
            ImageLoadUtils.loadImage(item.tvImage, standard.standardImage?.objectUrl)
        } else {
            item!!.tvImage.visibility = View.GONE
        }
        item.tvContent.text = standard.content
        item.tvTitle.text = strTitle
    }

}
