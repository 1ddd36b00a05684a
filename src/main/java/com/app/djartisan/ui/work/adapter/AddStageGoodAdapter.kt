/*
 * Shows a checklist of StageGood rows in which each row's selection is stored in the item itself.
 * The click handler and getSelectStageGoodId both read and write that same dataList state. A tap
 * toggles isChoose unless the row is disabled, redraws that row, and then calls operateData so the
 * host can react.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAddStageGoodBinding
import com.soltatro.framework.network.bean.workbill.StageGood
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.NullSafeUtil
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 添加阶段商品
 */
class AddStageGoodAdapter(
    context: Context?,
    val operateData: () -> Unit
) : BaseVBAdapter<StageGood, ItemAddStageGoodBinding>(context) {

    /**
     * Returns null only when dataList is empty, and otherwise returns a list that may be empty.
     * For example, rows (choose=1, disable=0), (choose=1, disable=1) and (choose=0, disable=0)
     * give one id.
     */
    fun getSelectStageGoodId(): MutableList<String>? {
        if (CollectionUtils.isEmpty(dataList)) return null
        val goodIds = arrayListOf<String>()
        for (item in dataList) {
            if (item.isDisable == 1) continue
            if (item.isChoose == 1)
                goodIds.add(NullSafeUtil.orEmpty(item.goodsSkuId))
        }
        return goodIds
    }

    override fun updateData(bind: ItemAddStageGoodBinding, item: StageGood, position: Int) {
        // Only the first row shows the divider line.
        if (position == 0) bind.itemLine.visible() else bind.itemLine.gone()
        bind.itemName.text = item.goodsName
        bind.itemSpec.text = item.goodsSpecs
        // isDisable is checked before isChoose, so a disabled row shows the selected icon at half
        // opacity whatever its isChoose value is.
        when{
            item.isDisable == 1 -> {    //不可选中
                bind.itemIcon.setImageResource(R.mipmap.icon_checkbox_selected)
                bind.itemLayout.alpha = 0.5f
            }
            item.isChoose == 1 -> {
                bind.itemIcon.setImageResource(R.mipmap.icon_checkbox_selected)
                bind.itemLayout.alpha = 1.0f
            }
            else -> {
                bind.itemIcon.setImageResource(R.mipmap.icon_checkbox_default)
                bind.itemLayout.alpha = 1.0f
            }
        }

        bind.itemLayout.setOnClickListener {
            if (item.isDisable == 1) return@setOnClickListener     //不可选中
            // Any isChoose value other than 1 counts as unchosen and becomes 1.
            item.isChoose = if (item.isChoose == 1) 0 else 1
            notifyItemChanged(position)
            // The callback runs after the item is updated, so getSelectStageGoodId called from it
            // already sees the new selection.
            operateData()
        }
    }
}
