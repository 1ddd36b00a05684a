/*
 * Binds one refunded goods row inside a refund record: its image, name, specs, price with the yuan
 * sign, unit and count. Divider views are hidden on the last row.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemWorkRefundListChildBinding
import com.soltatro.framework.network.bean.workbill.WorkOrderItem
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.invisible
import app.view.ext.visible

class WorkRefundListChildAdapter(context: Context?) :
    BaseVBAdapter<WorkOrderItem, ItemWorkRefundListChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkRefundListChildBinding, item: WorkOrderItem, position: Int) {
        ImageLoadUtils.loadFileImage(bind.imgGood, item.goodsImageDto)
        bind.tvGoodName.text = item.goodsName
        bind.tvGoodSpace.text = item.specsVal
        // The range 0 to 1 covers only the leading "¥" character of the price string, so
        // shrinkText applies to the sign and not to the amount.
        bind.goodPrice.text = SpanUtils.shrinkText("¥"+MoneyUtils.formatMoney(item.price),0,1)
        bind.goodUnit.text = "/"+item.unitName
        bind.goodCount.text = "x"+item.shopCount


        // items.size-1 is the last index, so in a list of 3 rows only position 2 hides bottomLine
        // and bottomSplit. The else branch shows both again because views are recycled.
        if (position == items.size-1){
            bind.bottomLine.gone()
            bind.bottomSplit.invisible()
        } else {
            bind.bottomLine.visible()
            bind.bottomSplit.visible()
        }
    }
}
