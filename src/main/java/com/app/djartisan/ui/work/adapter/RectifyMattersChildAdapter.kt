/*
 * Lists each PassiveAccept by its node name, with a state label, colour and right arrow taken from
 * acceptItem.approveState. A throttled tap opens the detail screen for acceptDeliver.id. The
 * externally set hasRefund flag swaps the full state mapping for a simpler one.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import app.view.ext.gone
import app.view.ext.setTextColorRes
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemRecityMattersChildBinding
import com.app.djartisan.ui.work.activity.RectifyMattersDetailActivity
import com.soltatro.framework.network.bean.workbill.PassiveAccept
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 整改事项适配器
 */
class RectifyMattersChildAdapter(context: Context?) :
    BaseVBAdapter<PassiveAccept, ItemRecityMattersChildBinding>(context) {

    /**
     * Set by the owner before binding; only the value 1 selects the refund labelling, while null
     * or any other value uses the full state mapping.
     */
    var hasRefund: Int? = null

    override fun updateData(
        bind: ItemRecityMattersChildBinding,
        item: PassiveAccept,
        position: Int
    ) {
        val acceptItem = item.acceptItem
        bind.itemName.text = acceptItem?.nodeName

        // Reset to visible on every bind so that only the branches below decide when the arrow is
        // hidden.
        bind.itemRight.visible()
        // With hasRefund 1, state 0 shows 未提交 without the arrow, and any other state shows 去查看
        // with it, including a null acceptItem; both use the same grey.
        if (hasRefund != null && hasRefund == 1) {
            if (acceptItem?.approveState == 0) {
                bind.itemState.text = "未提交"
                bind.itemRight.gone()
            } else {
                bind.itemState.text = "去查看"
            }
            bind.itemState.setTextColorRes(R.color.c_black_767676)
        } else {

            when (acceptItem?.approveState) {
                0 -> {//未提交
                    bind.itemState.text = "未提交"
                    bind.itemState.setTextColorRes(R.color.c_black_767676)
                    bind.itemRight.gone()
                }
                2 -> {//通过
                    bind.itemState.text = "已通过"
                    bind.itemState.setTextColorRes(R.color.c_black_232323)
                }
                1, 4 -> {//验收中
                    bind.itemState.text = "验收中"
                    bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
                }
                3 -> {//需整改
                    bind.itemState.text = "需整改"
                    bind.itemState.setTextColorRes(R.color.c_ff344e)
                }
                else -> {
                    bind.itemState.text = ""
                    bind.itemRight.gone()
                }
            }
        }

        bind.itemLayout.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // State 0 taps do nothing, matching its hidden arrow; a null acceptItem still
            // launches, passing acceptDeliver?.id, which may itself be null.
            if (item.acceptItem?.approveState == 0) {
                return@setOnClickListener
            }
            RectifyMattersDetailActivity
                .launcher
                .launch(
                    (context as Activity),
                    item.acceptDeliver?.id
                )
        }
    }

}
