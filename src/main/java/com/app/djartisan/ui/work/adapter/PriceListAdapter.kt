/*
 * Shows one row per multi-unit price entry: a ¥-prefixed formatted price, a slash-prefixed unit
 * name and an x-prefixed count, so count 3 reads x3.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemListRecordBinding
import com.soltatro.framework.network.bean.workbill.MultiPriceBean
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 多单位列表适配器
 */
class PriceListAdapter(context: Context?) : BaseVBAdapter<MultiPriceBean, ItemListRecordBinding>(context) {
    var selectedValue: Int? = null
    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemListRecordBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = "¥${MoneyUtils.formatMoney(item.price)}"
        bind.goodUnit.text = "/${item.unitName}"
        bind.goodCount.text = "x${item.count}"
    }
}
