/*
 * Shows one price line per entry: formatted goods price, a unit shared by every row, the count and
 * a refund marker.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemReceiptChildPriceBinding
import com.soltatro.framework.network.bean.workbill.MultiPriceBean
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class ReceiptChildPriceAdapter(context: Context?) :
    BaseVBAdapter<MultiPriceBean, ItemReceiptChildPriceBinding>(context) {
    /**
     * Set by the owner before binding; the same unit text is appended to every row, since the
     * bean's own unit is not read here.
     */
    var unit: String? = null
    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemReceiptChildPriceBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = "¥"+ MoneyUtils.formatMoney(item.goodsPrice)
        bind.goodUnit.text = "/"+unit
        bind.goodCount.text = "x"+item.count
        // A null refund flag counts as not refunded and hides the marker.
        if (item.isRefund == true){
            bind.itemRefund.visible()
        }else{
            bind.itemRefund.gone()
        }
    }

}
