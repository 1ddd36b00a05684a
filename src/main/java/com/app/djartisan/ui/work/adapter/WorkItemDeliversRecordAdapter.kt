/*
 * Binds delivery record rows. Each row shows a reversed sequence number and a state label, and
 * when the record has prices, a nested list filled by its own PriceRecordAdapter.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.ext.setTextColorHex
import com.app.djartisan.databinding.ItemWorkItemDeliversRecordBinding
import com.soltatro.framework.network.bean.workbill.WorkItemDeliversRecordBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class WorkItemDeliversRecordAdapter(context: Context?) :
    BaseVBAdapter<WorkItemDeliversRecordBean, ItemWorkItemDeliversRecordBinding>(
        context
    ) {
    @SuppressLint("")
    override fun updateData(
        bind: ItemWorkItemDeliversRecordBinding, item: WorkItemDeliversRecordBean, p: Int) {
        // Rows are numbered from the end: with 3 items, position 0 shows 3 and position 2 shows 1.
        bind.deliversTime.text = "" + (items.size - p) + ""
        // Only states 0 to 4 update the label; any other value leaves its text and color as they
        // were.
        when (item.state) {
            0, 1, 2, 3, 4 -> {
                bind.deliversState.text = ""
                bind.deliversState.setTextColorHex(  "")
            }
        }
        if (!CollectionUtils.isEmpty(item.priceList)) {
            bind.recordList.visibility = View.VISIBLE
            // A new inner adapter is built on each bind, and nested scrolling is turned off for
            // the inner list.
            val priceAdapter= PriceRecordAdapter(  context)
            bind.recordList.isNestedScrollingEnabled = false
            bind.recordList.layoutManager = LinearLayoutManager(  context)
            bind.recordList.adapter = priceAdapter
            priceAdapter.setData(item.priceList)
        } else {
            bind.recordList.visibility = View.GONE
        }
    }
}
