/*
 * Renders work-stage rows according to stageStatus. A status of -1 is a placeholder row for adding
 * a stage, and statuses 0, 1 and 2 are real stages with a coloured status label. A tap opens
 * AddStageActivity for the placeholder and UnPlatformStageActivity for real stages. The host must
 * set stewardWorkBillId before the placeholder can be tapped, and the context must be an Activity
 * because navigation casts it.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import app.view.ext.gone
import app.view.ext.setTextColorRes
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkStageBinding
import com.app.djartisan.ui.work.activity.AddStageActivity
import com.app.djartisan.ui.work.activity.UnPlatformStageActivity
import com.soltatro.framework.network.bean.workbill.UnPlatformStage
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class UnPlatformStageAdapter(context: Context?) : BaseVBAdapter<UnPlatformStage, ItemWorkStageBinding>(context) {
    /**
     * Read only when the -1 row is clicked and passed unchanged to AddStageActivity.
     */
    var stewardWorkBillId: String? = null
    override fun updateData(bind: ItemWorkStageBinding, item: UnPlatformStage, position: Int) {
        if (position == 0)
            bind.itemLine.visible()
        else
            bind.itemLine.gone()

        // A status of -1 hides the label and the arrow and uses a fixed icon and name, while every
        // other value loads stageIcon and stageName from the item.
        when (item.stageStatus) {
            -1 -> {     //添加阶段
                bind.itemState.gone()
                bind.itemRight.gone()
                bind.itemIcon.setImageResource(R.mipmap.icon_add)
                bind.itemName.text = "添加阶段"
            }
            else -> {
                // These are made visible again because a recycled view may have been hidden while
                // it showed a -1 row.
                bind.itemState.visible()
                bind.itemRight.visible()
                ImageLoadUtils.loadImage(bind.itemIcon, item.stageIcon, false)
                bind.itemName.text = item.stageName
                when (item.stageStatus) {
                    0 ->    //未配置
                    {
                        bind.itemState.text = "未配置"
                        bind.itemState.setTextColorRes(R.color.c_black_232323)
                    }
                    1 ->    //去验收
                    {
                        bind.itemState.text = "去验收"
                        bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
                    }
                    2 ->    //去查看
                    {
                        bind.itemState.text = "去查看"
                        bind.itemState.setTextColorRes(R.color.c_black_767676)
                    }
                    else -> {
                        // An unknown status still draws the row, but with an empty label.
                        bind.itemState.text = ""
                    }
                }
            }
        }

        bind.itemLayout.setOnClickListener {
            // ClickThrottle drops taps that arrive too quickly after an earlier accepted one.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            // Statuses outside -1 to 2 are drawn but do nothing when tapped.
            when (item.stageStatus) {
                -1 -> AddStageActivity.start(context as Activity, stewardWorkBillId)
                // Statuses 0, 1 and 2 open the same screen with the stage name and
                // activeAcceptStageId, whatever their label says.
                0, 1, 2 -> UnPlatformStageActivity.start(context as Activity,item.stageName,item.activeAcceptStageId)
            }
        }
    }


}
