/*
 * Binds one rectification row: the divider appears only on the first row, the goods name gets a
 * refund button span when hasRefund is 1, then the spec, then a nested vertical list of
 * rectifyItems. Each bind with items builds a new RectifyMattersChildAdapter, passes it the row's
 * hasRefund value and hands it the list. The context must be an Activity whenever a row has
 * hasRefund equal to 1.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemRecityMattersBinding
import com.app.djartisan.refundbutton.RefundButtonFactory
import com.soltatro.framework.network.bean.workbill.RectifyMatters
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * desc   :  整改事项
 */
class RectifyMattersAdapter(context: Context?) :
    BaseVBAdapter<RectifyMatters, ItemRecityMattersBinding>(context) {

    override fun updateData(
        bind: ItemRecityMattersBinding,
        item: RectifyMatters,
        position: Int
    ) {
        bind.apply {
            // Only position 0 shows itemLine, so the divider sits above the first row alone.
            if (position == 0)
                itemLine.visible()
            else
                itemLine.gone()
            when (item.hasRefund) {
                1 -> {
                    // The name is built by SpanUtils from the goods name and a button view made by
                    // RefundButtonFactory; the cast throws if the context is not an Activity.
                    itemName.text = SpanUtils.withViewImage(context as Activity, item.goodsName, RefundButtonFactory.createRefundButton(context))
                }
                else -> itemName.text = item.goodsName
            }

            itemSpec.text = item.goodsSpecs

            // When CollectionUtils reports rectifyItems as empty, the nested list is hidden and no
            // child adapter is created.
            if (CollectionUtils.isEmpty(item.rectifyItems))
                workItemList.gone()
            else {
                workItemList.visible()
                val itemAdapter = RectifyMattersChildAdapter(context)
                // hasRefund is assigned before setData, so the value is already in place when the
                // child adapter receives its data.
                itemAdapter.hasRefund = item.hasRefund
                RecyclerViewUtil.setupVerticalList(workItemList, itemAdapter, false)
                itemAdapter.setData(item.rectifyItems)
            }
        }
    }
}
