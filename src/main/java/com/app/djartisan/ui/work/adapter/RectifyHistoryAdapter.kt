/*
 * Shows each history entry, itself a list of accept detail beans, as a row that holds a nested
 * vertical list driven by RectifyMattersDetailAdapter. An empty entry hides the row's layout, and
 * only the first row shows the top line.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemRectifyMattersHistoryBinding
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetailBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.setupVerticalList
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class RectifyHistoryAdapter(context: Context?) :
    BaseVBAdapter<List<PlatformAcceptDetailBean>, ItemRectifyMattersHistoryBinding>(context) {


    override fun updateData(
        bind: ItemRectifyMattersHistoryBinding,
        item: List<PlatformAcceptDetailBean>,
        position: Int
    ) {
        if (position == 0) {
            bind.itemTopLine.visible()
        } else {
            bind.itemTopLine.gone()
        }
        // A new inner adapter is made and attached on every bind, so the nested list never reuses
        // data from an entry bound to this row before.
        val listAdapter = RectifyMattersDetailAdapter(context)
        bind.itemList.setupVerticalList(listAdapter)
        if (CollectionUtils.isEmpty(item)) {
            bind.itemLayout.gone()
        } else {
            bind.itemLayout.visible()
            listAdapter.setData(item)
        }
    }
}
