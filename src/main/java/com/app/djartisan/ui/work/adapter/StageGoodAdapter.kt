/*
 * Binds one stage goods row with its name and spec, and nests the goods' active acceptance items
 * in a vertical list through WorkStageDetailChildAdapter.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemWorkStageDetailBinding
import com.app.djartisan.databinding.ItemWorkStateDetailChildBinding
import com.soltatro.framework.network.bean.workbill.StageGood
import com.soltatro.framework.network.bean.workbill.WorkGoodAccept
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class StageGoodAdapter(context: Context?) :
    DataBindingAdapter<StageGood, ItemWorkStageDetailBinding>(context) {

    override fun bindItem(bind: ItemWorkStageDetailBinding, item: StageGood, position: Int) {
        // Only position 0 shows itemLine and every other row hides it. Both branches set it
        // because rows are recycled.
        if (position == 0) {
            bind.itemLine.visible()
        } else {
            bind.itemLine.gone()
        }
        bind.itemName.text = item.goodsName
        bind.itemSpec.text = item.goodsSpecs
        // The nested list is hidden when there are no active acceptance items. Otherwise a fresh
        // child adapter is attached and filled on each bind.
        if (CollectionUtils.isEmpty(item.activeAcceptItems)) {
            bind.workItemList.gone()
        } else {
            bind.workItemList.visible()
            val childAdapter: DataBindingAdapter<WorkGoodAccept, ItemWorkStateDetailChildBinding> =
                WorkStageDetailChildAdapter(context)
            RecyclerViewUtil.setupVerticalList(bind.workItemList, childAdapter)
            childAdapter.setData(item.activeAcceptItems)
        }
    }
}
