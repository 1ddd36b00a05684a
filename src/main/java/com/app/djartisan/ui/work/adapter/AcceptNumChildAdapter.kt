/*
 * Binds one acceptance row from an ItemCheckNum: the goods image, name, spec, purchase count and
 * checked count, then a status view chosen from checkStatus. Only status 0 shows a button. That
 * button opens AcceptNumDialog, and the lambda passed to the dialog posts a null payload on the
 * FlowBus key "update_by_spt_id" in the host's lifecycleScope. The adapter's context must be an
 * AppCompatActivity, because the click path casts it both to Activity and to AppCompatActivity.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.databinding.ItemAcceptNumChildBinding
import com.app.djartisan.ui.work.widget.AcceptNumDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.workbill.ItemCheckNum
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.visible

/**
 * desc   :  验收子列表
 */
class AcceptNumChildAdapter(context: Context?) :
    BaseVBAdapter<ItemCheckNum, ItemAcceptNumChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun updateData(
        bind: ItemAcceptNumChildBinding,
        item: ItemCheckNum,
        position: Int
    ) {
        bind.apply {
            ImageLoadUtils.loadImageDirect(itemImg, item.goodsImage)
            itemName.text = item.goodsName
            itemSpec.text = item.goodsSpec
            itemCount.text = "x${item.buyCount}"
            tvAcceptNum.text  = "验收数量：${item.checkCount}"
            // Both status views are reset to gone first, so only the matching branch below makes
            // one visible; for a status other than 0, 1 or 2 neither view shows.
            btnAcceptNumState.gone()
            tvAcceptNumState.gone()
            when (item.checkStatus) {
                0 -> {
                    btnAcceptNumState.visible()
                }
                1 -> {
                    tvAcceptNumState.visible()
                    tvAcceptNumState.text = "已通过"
                }
                2 -> {
                    tvAcceptNumState.visible()
                    tvAcceptNumState.text = "未通过"
                }
                else -> {
                    // Only the text is cleared here; tvAcceptNumState stays gone from the reset
                    // above.
                    tvAcceptNumState.text = ""
                }
            }
            btnAcceptNumState.setOnClickListener {
                // Throttled taps return early, so rapid taps cannot open more than one dialog.
                if (!ClickThrottle.tryAcquire()) {
                    return@setOnClickListener;
                }
                AcceptNumDialog(context as Activity, item){
                    // The cast to AppCompatActivity throws ClassCastException if the context is a
                    // plain Activity.
                    FlowBus.with<Any>("update_by_spt_id").postIn((context as AppCompatActivity).lifecycleScope, null)
                }.showDialog()
            }
        }
    }
}
