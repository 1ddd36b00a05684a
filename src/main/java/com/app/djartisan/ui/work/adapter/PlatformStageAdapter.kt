/*
 * Binds each platform stage row with its icon, its name and a status label chosen from
 * stageAcceptStatus, and sets a click that opens PlatformStageActivity for that stage. The caller
 * sets stewardWorkBillId on the adapter. Each click reads its value at that moment and passes it
 * on with the stage name and id.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import app.view.ext.gone
import app.view.ext.setTextColorRes
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkStageBinding
import com.app.djartisan.ui.work.activity.PlatformStageActivity
import com.soltatro.framework.network.bean.workbill.PlatformStage
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class PlatformStageAdapter(context: Context?) :
    BaseVBAdapter<PlatformStage, ItemWorkStageBinding>(context) {

    var stewardWorkBillId: String? = null

    override fun updateData(bind: ItemWorkStageBinding, item: PlatformStage, position: Int) {
        // Only the first row shows itemLine. Both branches set visibility because recycled views
        // keep whatever the previous row set.
        if (position == 0){
            bind.itemLine.visible()
        } else {
            bind.itemLine.gone()
        }

        ImageLoadUtils.loadImage(bind.itemIcon, item.stageIcon, false)
        bind.itemName.text = item.stageName

        // A status other than 0, 1 or 2 clears the label text and sets no color.
        when (item.stageAcceptStatus) {
            0 -> {
                bind.itemState.text = "未提交"
                bind.itemState.setTextColorRes(R.color.c_black_767676)
            }
            2 -> {
                bind.itemState.text = "去查看"
                bind.itemState.setTextColorRes(R.color.c_black_232323)
            }
            1 -> {
                bind.itemState.text = "去验收"
                bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
            }
            else -> {
                bind.itemState.text = ""
            }
        }

        bind.itemLayout.setOnClickListener {
            // ClickThrottle.tryAcquire returning false drops rapid repeat taps, so a double tap
            // opens only one stage screen.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener

            // The cast needs the adapter to be built with an Activity context; any other Context
            // throws ClassCastException on click.
            PlatformStageActivity.start(context as Activity, item.stageName, item.stageId, stewardWorkBillId)
        }
    }
}
