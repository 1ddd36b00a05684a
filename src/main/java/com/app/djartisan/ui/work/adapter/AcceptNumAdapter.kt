/*
 * Renders one card per delivery check record, numbering them from the list size down, mapping the
 * deal status to a label and filling a nested vertical list with the record's child items. Only
 * the card at position 0 starts with its bottom section expanded. The two click listeners then
 * toggle the bottom layout and the right icon as a pair on the same binding. Any expansion made by
 * the user is reset whenever the row is bound again.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemAcceptNumBinding
import com.soltatro.framework.network.bean.workbill.CheckNum
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.setupVerticalList
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class AcceptNumAdapter(context: Context?) :
    BaseVBAdapter<CheckNum, ItemAcceptNumBinding>(context){

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemAcceptNumBinding, item: CheckNum, position: Int) {
        // The count runs backwards from the list size: with 3 items, position 0 reads 3 and
        // position 2 reads 1.
        bind.itemTitle.text = "(${item.artisanName})第${items.size-position}次交付"
        // Status 0 and 1 get labels; any other value, null included, clears the text so a recycled
        // row keeps no stale label.
        when(item.dealStatus){
            0->{
                bind.itemState.text = "待处理"
            }
            1->{
                bind.itemState.text = "已处理"
            }
            else->{
                bind.itemState.text = ""
            }
        }
        bind.itemTime.text = DateUtils3.formatDateTime(item.createdDate)
        // A new child adapter is created on every bind, so the nested list never shows data left
        // from another record.
        val childAdapter = AcceptNumChildAdapter(context)
        bind.childList.setupVerticalList(childAdapter)
        // An empty child list hides the nested list instead of showing a blank area.
        if (CollectionUtils.isEmpty(item.itemCheckNumList)){
            bind.childList.gone()
        } else{
            bind.childList.visible()
            childAdapter.setData(item.itemCheckNumList)
        }
        // Only the first card opens expanded; bottomLayout and iconRight are always set opposite
        // to each other.
        if (position == 0){
            bind.bottomLayout.visible()
            bind.iconRight.gone()
        } else{
            bind.bottomLayout.gone()
            bind.iconRight.visible()
        }

        bind.topLayout.setOnClickListener(ShowBottomListener(bind))
        bind.hideLayout.setOnClickListener(HideBottomListener(bind))
    }

    /**
     * The base adapter is asked to add an empty placeholder view below the list.
     */
    override fun needEmptyView(): Boolean {    //  设置底部也有空布局
        return true
    }

    /**
     * The value is handed to the base adapter as the placeholder height; the unit depends on how
     * the base adapter reads it.
     */
    override fun needEmptyHeight(): Int {   // 设置底部占位布局高度
        return 32
    }
}
