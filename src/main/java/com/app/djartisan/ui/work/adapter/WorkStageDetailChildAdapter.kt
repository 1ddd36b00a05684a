/*
 * Lists work-stage nodes with an approval-state label and colour, and opens a screen chosen by
 * that state when a row is tapped. The adapter must be built with an Activity context, because the
 * click handler casts the context to Activity.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.view.ext.gone
import app.view.ext.setTextColorRes
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkStateDetailChildBinding
import com.app.djartisan.ui.work.activity.WorkAcceptDetailActivity
import com.app.djartisan.ui.work.activity.WorkAcceptSpecActivity
import com.soltatro.framework.network.bean.workbill.WorkGoodAccept
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class WorkStageDetailChildAdapter(context: Context?) :
    BaseVBAdapter<WorkGoodAccept, ItemWorkStateDetailChildBinding>(context) {

    override fun updateData(bind: ItemWorkStateDetailChildBinding, item: WorkGoodAccept, position: Int) {
        bind.itemName.text = item.nodeName
        // The arrow is made visible first because the else branch may have hidden it on a recycled
        // row.
        bind.itemRight.visible()
        when(item.approveState){
            0->{
                bind.itemState.text = "待验收"
                bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
            }
            1->{
                bind.itemState.text = "整改中"
                bind.itemState.setTextColorRes(R.color.c_ff344e)
            }
            2->{
                bind.itemState.text = "工长通过"
                bind.itemState.setTextColorRes(R.color.c_black_232323)
            }
            else->{
                bind.itemState.text = ""
                bind.itemRight.gone()
            }
        }
        bind.itemLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Taps that the shared throttle rejects are dropped, which prevents a quick double
                // tap from opening two screens.
                if (!ClickThrottle.tryAcquire()){
                    return
                }
                when (item.approveState) {
                    // State 0 opens the spec screen with only the accept item id, while states 1
                    // and 2 open the detail screen, which also takes the technology id.
                    0 -> {
                        WorkAcceptSpecActivity.start(context as Activity,item.activeAcceptItemId)
                    }
                    2,1->{
                        WorkAcceptDetailActivity.start(context as Activity,item.technologyId,item.activeAcceptItemId)
                    }

                }
            }

        })
    }
}
