/*
 * Lists refusal reasons with single selection: tapping an unselected row reports it through
 * selectOne, marks only that row selected in dataList and redraws the list, and getSelectData
 * returns the first selected item or null.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemRefuseReasonBinding
import com.soltatro.framework.network.bean.call.RefuseReasonBean
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class RefuseReasonAdapter(context: Context?, selectOne: (bean: RefuseReasonBean) -> Unit) :
    BaseVBAdapter<RefuseReasonBean, ItemRefuseReasonBinding>(context) {
    val selectOne = selectOne

    override fun updateData(
        bind: ItemRefuseReasonBinding,
        item: RefuseReasonBean,
        position: Int
    ) {
        bind.run {
            itemReason.text = item.cancelReason
            itemSelect.setImageResource(if(item.isSelect) R.mipmap.icon_call_resaon_select else R.mipmap.icon_call_resaon_default)
            itemLayout.setOnClickListener {
                // A tap on the row already selected is ignored, so selectOne fires only when the
                // choice changes.
                if(item.isSelect) {
                    return@setOnClickListener
                }
                selectOne.invoke(item)
                // Tapping position 2 of four rows leaves only index 2 with isSelect true.
                dataList?.forEachIndexed { index, it ->
                    it.isSelect = index == position
                }
                notifyDataSetChanged()
            }
        }
    }

    fun getSelectData(): RefuseReasonBean? {
        dataList?.forEach {
            if(it.isSelect) {
                return it
            }
        }
        return null
    }
}
