/*
 * Binds one goods line of a work order: image, name, spec, price per unit and quantity. The
 * divider below the row depends on whether the row is last.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemWorkOrderListChildBinding
import com.soltatro.framework.network.bean.workbill.WorkOrderItem
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.invisible
import app.view.ext.visible

class WorkOrderItemAdapter(context: Context?) : BaseVBAdapter<WorkOrderItem, ItemWorkOrderListChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkOrderListChildBinding, item: WorkOrderItem, position: Int) {
        ImageLoadUtils.loadFileImage(bind.imgGood, item.goodsImageDto)
        bind.tvGoodName.text = item.goodsName
        bind.tvGoodSpace.text = item.specsVal
        // shrinkText is applied to character range 0 to 1, which covers only the ¥ sign, so the
        // symbol is styled apart from the amount.
        bind.goodPrice.text = SpanUtils.shrinkText("¥" + MoneyUtils.formatMoney(item.price), 0, 1)
        bind.goodUnit.text = "/" + item.unitName
        bind.goodCount.text = "x" + item.shopCount

        // The last row drops its divider. bottomSplit becomes invisible rather than gone, so its
        // space remains at the end of the list.
        if (position == dataList.size - 1) {
            bind.bottomLine.gone()
            bind.bottomSplit.invisible()
        } else {
            bind.bottomLine.visible()
            bind.bottomSplit.visible()
        }
    }


}
