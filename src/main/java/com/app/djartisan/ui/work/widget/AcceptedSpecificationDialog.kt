/*
 * Bottom sheet that explains one acceptance item: its name, purpose, standards and points to
 * watch. It needs the two-argument constructor, because initData dereferences infoBean with !! and
 * the one-argument form leaves it null. initData fills a recycler view with the standards and
 * joins the attention notes with semicolons. When the joined text is empty, the notes block is
 * hidden.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogAcceptedSpecificationBinding
import com.app.djartisan.ui.work.adapter.AcceptedStandardAdapter
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.soltatro.library.widget.BaseBottomSheetDialog

class AcceptedSpecificationDialog(activity: Activity) :
    BaseBottomSheetDialog<DialogAcceptedSpecificationBinding>(activity) {

    private var infoBean: WorkAcceptItemInfoBean? = null

    constructor(activity: Activity, data: WorkAcceptItemInfoBean) : this(activity) {
        this.activity = activity
        infoBean = data
    }

    override fun initData() {
        val problemAdapter = AcceptedStandardAdapter(activity)
        viewBind.rvStandard.layoutManager = LinearLayoutManager(activity)
        viewBind.rvStandard.adapter = problemAdapter
        // Nested scrolling is off, so the list scrolls with the sheet instead of taking the
        // gesture for itself.
        viewBind.rvStandard.isNestedScrollingEnabled = false
        problemAdapter.setData(infoBean!!.standardList)
        var standardStr = StringBuilder("")
        viewBind.tvTitle.text = infoBean!!.acceptItemName
        viewBind.tvAcceptanceDesc.text = infoBean!!.acceptPurpose
        infoBean!!.attentionList?.forEachIndexed { index, s ->
            standardStr.append(s)
            // Every note except the last is followed by a separator; for [a, b, c] the text
            // becomes a;b;c.
            if (index < (infoBean!!.attentionList?.size ?: 1) - 1) {
                standardStr.append(";")
            }
        }

        // A null or empty note list leaves the text empty, and then both the notes text and its
        // heading are hidden.
        if (TextUtils.isEmpty(standardStr)) {
            viewBind.tvAttentionDesc.visibility = View.GONE
            viewBind.tvAttentionDescTips.visibility = View.GONE
        } else {
            viewBind.tvAttentionDesc.visibility = View.VISIBLE
            viewBind.tvAttentionDescTips.visibility = View.VISIBLE
            viewBind.tvAttentionDesc.text = standardStr
        }

        // The close icon only dismisses the sheet; nothing is reported back to the caller.
        viewBind.imgClose.setOnClickListener { dismiss() }

    }

    override fun getViewBind(): DialogAcceptedSpecificationBinding {
        return DialogAcceptedSpecificationBinding.inflate(activity.layoutInflater)
    }
}
