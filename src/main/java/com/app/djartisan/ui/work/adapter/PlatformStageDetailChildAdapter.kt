/*
 * Binds one accept node row: its node name, a status label and color, and whether the right arrow
 * itemRight shows, all chosen from acceptItem.approveState. There are two label sets. The normal
 * set is used unless the parent sets hasRefund to 1. In the refund set, only state 0 differs from
 * the rest. A click opens PlatformAcceptDetailActivity with stageName and the deliver id, and does
 * nothing for rows in state 0.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import app.view.ext.gone
import app.view.ext.setTextColorRes
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkStateDetailChildBinding
import com.app.djartisan.ui.work.activity.PlatformAcceptDetailActivity
import com.soltatro.framework.network.bean.workbill.PassiveAccept
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class PlatformStageDetailChildAdapter(context: Context?) :
    BaseVBAdapter<PassiveAccept, ItemWorkStateDetailChildBinding>(context) {

    var stageName: String? = null

    var hasRefund: Int? = null

    override fun updateData(bind: ItemWorkStateDetailChildBinding, item: PassiveAccept, position: Int) {
        bind.itemName.text = item.acceptItem?.nodeName

        // The arrow is shown first, so only the branches that hide it have to touch it. A recycled
        // row therefore never keeps a stale hidden arrow.
        bind.itemRight.visible()

        if (hasRefund != 1){
            when (item.acceptItem?.approveState) {
                0 -> {
                    bind.itemState.text = "未提交"
                    bind.itemState.setTextColorRes(R.color.c_black_767676)
                    bind.itemRight.gone()
                }
                2 -> {
                    // approveRole 1 gives the owner-passed label; any other role, including a null
                    // acceptApprove, gives the foreman-passed label.
                    if (item.acceptApprove?.approveRole == 1) {
                        bind.itemState.text = "业主通过"
                    } else {
                        bind.itemState.text = "工长通过"
                    }
                    bind.itemState.setTextColorRes(R.color.c_black_232323)
                }
                // States 1 and 4 share the pending-acceptance label and color.
                1, 4 -> {
                    bind.itemState.text = "待验收"
                    bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
                }
                3 -> {
                    bind.itemState.text = "整改中"
                    bind.itemState.setTextColorRes(R.color.c_ff344e)
                }
                else -> {
                    bind.itemState.text = ""
                    bind.itemRight.gone()
                }
            }
        }else{
            // In refund mode, only state 0 hides the arrow. Every other state, including null,
            // reads as a view link.
            when (item.acceptItem?.approveState) {
                0 -> {
                    bind.itemState.text = "未提交"
                    bind.itemRight.gone()
                }
                else -> {
                    bind.itemState.text = "去查看"
                }
            }
            // Refund mode uses one gray for every state, so the color is set once after the when.
            bind.itemState.setTextColorRes(R.color.c_black_767676)

        }


        bind.itemLayout.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener

            // A null acceptItem lands in else and still opens the detail screen. acceptDeliver?.id
            // may pass null there.
            when (item.acceptItem?.approveState) {
                0 -> {
                }
                else -> {
                    PlatformAcceptDetailActivity.start(context as Activity, stageName, item.acceptDeliver?.id)
                }
            }
        }
    }
}
