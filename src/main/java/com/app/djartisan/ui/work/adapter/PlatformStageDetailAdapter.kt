/*
 * Binds one goods row of a platform stage: its name and specs, plus a nested vertical list of its
 * passive accept items shown through PlatformStageDetailChildAdapter. When hasRefund is 1, a
 * refund button image is added to the name. The same flag goes to the child adapter, which then
 * uses its refund labels.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemWorkStageDetailBinding
import com.app.djartisan.refundbutton.RefundButtonFactory
import com.soltatro.framework.network.bean.workbill.PlatformStageGood
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.visible

class PlatformStageDetailAdapter(context: Context?) :
    BaseVBAdapter<PlatformStageGood, ItemWorkStageDetailBinding>(context) {

    var stewardWorkBillId: String? = null

    override fun updateData(bind: ItemWorkStageDetailBinding, item: PlatformStageGood, position: Int) {
        // Only the first row shows itemLine, and both branches reset it for recycled views.
        if (position == 0){
            bind.itemLine.visible()
        } else {
            bind.itemLine.gone()
        }

        // Any value other than 1, including null, keeps the plain goods name.
        if (item.hasRefund !=1){
            bind.itemName.text = item.goodsName
        }else{
            // This branch casts the context to Activity and uses !!, so it needs a non-null
            // Activity context.
            bind.itemName.text = SpanUtils.withViewImage(
                context as Activity, item.goodsName, RefundButtonFactory.createRefundButton(context!!));
        }
        bind.itemSpec.text = item.goodsSpecs


        if (CollectionUtils.isEmpty(item.passiveAcceptItems)) {
            bind.workItemList.gone()
        } else {
            bind.workItemList.visible()
            // A new child adapter is built on each bind, so the nested list shows only this row's
            // items.
            val adapter = PlatformStageDetailChildAdapter(context)
            // The child's stageName field receives stewardWorkBillId, and the child passes it as
            // the second argument of PlatformAcceptDetailActivity.start.
            adapter.stageName = stewardWorkBillId
            adapter.hasRefund = item.hasRefund
            RecyclerViewUtil.setupVerticalList(bind.workItemList, adapter)
            adapter.setData(item.passiveAcceptItems)
        }
    }
}
