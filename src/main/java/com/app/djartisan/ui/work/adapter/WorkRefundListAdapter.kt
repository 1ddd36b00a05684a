/*
 * Binds one refund record: its refund number, refund amount, floating amount, refund date, and a
 * nested vertical list of the refunded goods through WorkRefundListChildAdapter. The amounts are
 * formatted by MoneyUtils and prefixed with the yuan sign. The date is formatted by DateUtils3.
 * The nested list is hidden when the record has no items.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemWorkRefundListBinding
import com.soltatro.framework.network.bean.workbill.WorkRefundList
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.visible

class WorkRefundListAdapter(context: Context?) :
    BaseVBAdapter<WorkRefundList, ItemWorkRefundListBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkRefundListBinding, item: WorkRefundList, position: Int) {
        bind.itemRefundNum.text = "退款编号: "+item.refundNo
        bind.itemMoney.text = "￥"+MoneyUtils.formatMoney(item.refundAmount)
        bind.itemFloatMoney.text = "￥"+MoneyUtils.formatMoney(item.floatingAmount)
        bind.itemTime.text = DateUtils3.formatDate(item.refundDate)

        // A new child adapter is attached on each bind, before the empty check. A recycled row
        // therefore drops the previous record's adapter, and when items is empty the new adapter
        // stays unfilled behind the hidden list.
        val adapter = WorkRefundListChildAdapter(context)
        RecyclerViewUtil.setupVerticalList(bind.itemList, adapter)
        if (CollectionUtils.isEmpty(item.items)) {
            bind.itemList.gone()
        } else {
            bind.itemList.visible()
            adapter.setData(item.items)
        }
    }
}
