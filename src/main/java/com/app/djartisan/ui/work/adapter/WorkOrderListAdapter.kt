/*
 * Binds one work order card: order number, work amount, floating amount and creation time. The
 * order's goods go into a nested vertical list driven by WorkOrderItemAdapter.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemWorkOrderListBinding
import com.soltatro.framework.network.bean.workbill.WorkOrderList
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.visible

class WorkOrderListAdapter(context: Context?) : BaseVBAdapter<WorkOrderList, ItemWorkOrderListBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkOrderListBinding, item: WorkOrderList, position: Int) {
        bind.itemOrderNum.text = "订单编号: ${item.orderNumber}"
        bind.itemMoney.text = "￥${MoneyUtils.formatMoney(item.workAmount)}"
        bind.itemFloatMoney.text = "￥${MoneyUtils.formatMoney(item.floatingMoney)}"
        bind.itemTime.text = DateUtils3.formatDateTime(item.createDate)

        // A new child adapter is created on every bind. With no items the nested list is hidden
        // and the adapter is left empty; otherwise it receives item.items.
        val adapter = WorkOrderItemAdapter(context)
        RecyclerViewUtil.setupVerticalList(bind.itemList, adapter)
        if (CollectionUtils.isEmpty(item.items)) {
            bind.itemList.gone()
        } else {
            bind.itemList.visible()
            adapter.data = item.items
        }
    }

}
