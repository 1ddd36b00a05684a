/*
 * Fills each row of the clock-in notice list with the title of one PunchPicConf entry.
 */
package com.app.djartisan.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemClockNoticeBinding
import com.soltatro.framework.network.bean.craftsman.PunchPicConf
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class ClockNoticeAdapter(context: Context?) : DataBindingAdapter<PunchPicConf, ItemClockNoticeBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemClockNoticeBinding, item: PunchPicConf, position: Int) {
        // Two leading spaces indent the title, so "Safety" shows as "  Safety".
        bind.itemTitle.text = "  "+item.title
    }
}
