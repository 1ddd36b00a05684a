/*
 * Binds each MultiPriceBean row of a price-record list as three labels: the price formatted by
 * MoneyUtils with a yen sign in front, the unit name after a slash, and the count after an x.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.app.djartisan.databinding.ItemDialogRecordBinding
import com.soltatro.framework.network.bean.workbill.MultiPriceBean
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class PriceRecordAdapter(context: Context?) : DataBindingAdapter<MultiPriceBean, ItemDialogRecordBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDialogRecordBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = ("¥" + MoneyUtils.formatMoney(item.price))
        // Price and unit get the same fixed text color, but the count label keeps whatever color
        // its layout sets.
        bind.goodPrice.setTextColor(Color.parseColor("#232323"))
        bind.goodUnit.text = ("/" + item.unitName)
        bind.goodUnit.setTextColor(Color.parseColor("#232323"))
        bind.goodCount.text = ("x" + item.count)
    }
}
