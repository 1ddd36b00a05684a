/*
 * Shows a single-choice list of stages, each with a checkbox icon. Stages with hasConfig == 1 are
 * drawn checked at half opacity and ignore taps. Tapping an unchecked stage sets hasSelect to 1 on
 * it and to 0 on every other row, tells hasSelectItem whether a selectable stage is now chosen,
 * and redraws the list. The two getters read back the first unconfigured stage marked as selected.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.text.TextUtils
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAddStageBinding
import com.soltatro.framework.network.bean.workbill.AddStage
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class AddStageAdapter(context: Context?, val hasSelectItem: ((Boolean) -> Unit)) :
    BaseVBAdapter<AddStage, ItemAddStageBinding>(context) {

    /**
     * Returns null for an empty list or when no unconfigured stage is selected; configured stages
     * are skipped even if their hasSelect is 1.
     */
    fun getSelectStageId(): String? {
        if (CollectionUtils.isEmpty(dataList)) {
            return null
        }
        for (stage in dataList) {
            if (stage.hasConfig == 1) {
                continue
            } else if (stage.hasSelect == 1) {
                return stage.stageId
            }
        }
        return null
    }

    /**
     * Works like getSelectStageId but returns an empty string instead of null when nothing is
     * found.
     */
    fun getSelectStageName(): String? {
        if (CollectionUtils.isEmpty(dataList)) {
            return ""
        }
        for (stage in dataList) {
            if (stage.hasConfig == 1) {
                continue
            } else if (stage.hasSelect == 1) {
                return stage.stageName
            }
        }
        return ""
    }

    override fun updateData(bind: ItemAddStageBinding, item: AddStage, position: Int) {
        // Only the first row shows the divider line.
        if (position == 0) {
            bind.itemLine.visible()
        } else {
            bind.itemLine.gone()
        }
        bind.itemName.text = item.stageName
        // Configured stages are shown as selected and cannot be toggled
        if (item.hasConfig == 1) {
            bind.itemIcon.setImageResource(R.mipmap.icon_resaon_checkbox_selected)
            bind.itemLayout.alpha = 0.5F
        } else {
            bind.itemLayout.alpha = 1.0F
            if (item.hasSelect == 1) {
                bind.itemIcon.setImageResource(R.mipmap.icon_resaon_checkbox_selected)
            } else {
                bind.itemIcon.setImageResource(R.mipmap.icon_resaon_checkbox_default)
            }
        }
        bind.itemLayout.setOnClickListener {
            if (item.hasConfig == 1) {
                return@setOnClickListener
            }
            // Tapping the row that is already selected does nothing, so a tap can never clear the
            // selection.
            if (item.hasSelect == 1) {
                return@setOnClickListener
            } else {
                for ((index, itemData) in dataList.withIndex()) {
                    itemData.hasSelect = if (index == position) 1 else 0
                }
                hasSelectItem.invoke(!TextUtils.isEmpty(getSelectStageId()))
                notifyDataSetChanged()
            }
        }
    }
}
