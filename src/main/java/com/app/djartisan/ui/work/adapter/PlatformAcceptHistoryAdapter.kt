/*
 * Each row holds one group of acceptance steps and shows them as a nested timeline through
 * PlatformAcceptDetailAdapter. Only the first group shows the top line, and an empty group hides
 * its whole layout.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import com.app.djartisan.databinding.ItemPlatformAcceptHistoryBinding
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetailBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.visible

class PlatformAcceptHistoryAdapter(context: Context?) : BaseVBAdapter<List<PlatformAcceptDetailBean>, ItemPlatformAcceptHistoryBinding>(context) {

    override fun updateData(bind: ItemPlatformAcceptHistoryBinding, item: List<PlatformAcceptDetailBean>, position: Int) {
        if (position == 0) {
            bind.itemTopLine.visible()
        } else {
            bind.itemTopLine.gone()
        }
        // A fresh inner adapter is created and attached on every bind. It receives data only when
        // the group is non-empty.
        val adapter = PlatformAcceptDetailAdapter(context)
        RecyclerViewUtil.setupVerticalList(bind.itemList, adapter)
        if(CollectionUtils.isEmpty(item)){
            bind.itemLayout.gone()
        }else{
            bind.itemLayout.visible()
            adapter.data = item
        }
    }

}
