/*
 * Works out a state for each line of a price list, then binds price, unit, count and that state
 * label into each row. setData must run before rows are bound, because it stores the chosen type
 * on each bean and updateData reads it back. The constructor mode acts as a quantity budget that
 * is used up across the list in order.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemMultiPriceBinding
import com.soltatro.framework.network.bean.workbill.MultiPriceBean
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.NullSafeUtil
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.setBgColorHex
import app.view.ext.setTextColorHex

class MultiPriceAdapter(context: Context?, val mode: Int) :
    BaseVBAdapter<MultiPriceBean, ItemMultiPriceBinding>(
        context
    ) {
    override fun setData(list: MutableList<MultiPriceBean>?) {
        if (null != list) {
            // This local copy of mode shrinks by each unfinished line's remaining count. For
            // example, mode 5 with remaining counts 3, 4 and 2 gives the first two lines type 2
            // and the third null, as the budget goes 5 to 2 to -2.
            var mode = mode
            for (bean in list) {
                if (mode == -1) { // -1 hides the state label for every item
                    bean.type = null
                    continue
                }
                // A fully delivered line gets type 1 and uses up none of the budget.
                if (NullSafeUtil.toInt(bean.deliveryCount) >= NullSafeUtil.toInt(bean.count)) {
                    bean.type = 1
                    continue
                }

                val remaining = NullSafeUtil.toInt(bean.count) - NullSafeUtil.toInt(bean.deliveryCount)
                // With mode 0, only the first unfinished line gets type 2, because its remaining
                // count of at least 1 pushes the budget below zero.
                if (mode == 0 && mode == this.mode || mode > 0) {
                    bean.type = 2
                } else {
                    bean.type = null
                }

                mode -= remaining
            }
            items = list
        } else {
            items = ArrayList()
        }
        notifyDataSetChanged()
    }

    @SuppressLint("")
    override fun updateData(
        bind: ItemMultiPriceBinding, item: MultiPriceBean, p: Int) {
        bind.goodPrice.text = "" + MoneyUtils.formatMoney(item.price)
        bind.goodUnit.text = "/" + item.unitName
        val type = item.type
        if (type == 1 || type == 2) {
            bind.goodState.visibility= View.VISIBLE
            bind.goodState.text= ""
            bind.goodState.setTextColorHex(    "")
            bind.goodState.setBgColorHex(    "")
        } else {
            // Visibility is set in both branches, so a row bound earlier to a labelled item does
            // not keep its label.
            bind.goodState.visibility =View.GONE
        }
        bind.goodCount.text= "" + item.count
    }
}
