/*
 * Binds each receipt record to a row with a numbered title, a status label chosen by its state, a
 * nested vertical list of its goods, and the formatted amount, receipt number and creation date. A
 * new ReceiptGoodsAdapter is built on every bind, so each row's nested list holds only that
 * record's goods.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemReceiptBinding
import com.soltatro.framework.network.bean.workbill.WorkReceiptItem
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.visible

class ReceiptAdapter(context: Context?) : BaseVBAdapter<WorkReceiptItem, ItemReceiptBinding>(context) {


    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemReceiptBinding, item: WorkReceiptItem, position: Int) {
        // Adding one to the position numbers titles from one, so the first row reads 1.
        bind.itemTitle.text = "收货清单${position + 1}"
        // States 1 and 5 clear the label, and any state outside 1 to 6 leaves itemState unchanged.
        when (item.state) {
            4 -> {
                bind.itemState.text = "业主已收货"
            }
            2, 3 -> {
                bind.itemState.text = "待业主收货"
            }
            6 -> {
                bind.itemState.text = "业主已退款"
            }
            1, 5 -> {
                bind.itemState.text = ""
            }
        }

        val goodsAdapter = ReceiptGoodsAdapter(context)
        RecyclerViewUtil.setupVerticalList(bind.itemList, goodsAdapter)
        // An empty goods list hides the nested list, and setData runs only when there are goods.
        if (CollectionUtils.isEmpty(item.itemList)) {
            bind.itemList.gone()
        } else {
            bind.itemList.visible()
            goodsAdapter.setData(item.itemList)
        }
        bind.itemMoney.text = "￥${MoneyUtils.formatMoney(item.haveMoney)}"
        bind.itemNum.text = item.receiveNo
        bind.itemTime.text = DateUtils3.formatDate(item.createDate)
    }


}
