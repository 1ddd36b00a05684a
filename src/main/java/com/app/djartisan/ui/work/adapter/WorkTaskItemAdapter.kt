/*
 * Renders each work task step with a sequence label, name, info, a red "new" dot and an operation
 * button. The button's enabled state, colors and text come from taskStatus, and for status 0 also
 * from code. A click routes by code and taskStatus to a settle, settle-records, all-items,
 * deliveries or delivered screen, and each of them receives workBillId. The host sets isClock and
 * workBillId on the adapter; both are read when the button is tapped, not when the row is bound.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkTaskItemBinding
import com.app.djartisan.ui.work.activity.WorkAllItemActivity
import com.app.djartisan.ui.work.activity.WorkDeliversActivity
import com.app.djartisan.ui.work.activity.WorkDeliversAlreadyActivity
import com.app.djartisan.ui.work.activity.WorkSettleActivity
import com.app.djartisan.ui.work.activity.WorkSettleRecordsActivity
import com.app.djartisan.ui.work.bean.WorkTaskClientBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil

class WorkTaskItemAdapter(context: Context?) :
    BaseVBAdapter<WorkTaskClientBean, ItemWorkTaskItemBinding>(context) {

    /**
     * Checked only for code "1001" with taskStatus 0; when it is false, that task cannot be
     * started and a toast is shown instead.
     */
    var isClock = false
    /**
     * Work bill id forwarded to every screen launched from a click.
     */
    var workBillId = ""

    @SuppressLint("SetTextI18n")
    override fun updateData(
        bind: ItemWorkTaskItemBinding?,
        item: WorkTaskClientBean?,
        position: Int
    ) {
        // The non-null assertions throw NullPointerException if either bind or item is null.
        val bd = bind!!
        item!!
        bd.apply {
            // The label is the literal "0" followed by the one-based position: position 0 gives
            // "01", but position 9 gives "010".
            tvSort.text = "0${position + 1}"
            tvItemName.text = item.name
            tvItemInfo.text = item.info
            // Branches 0 and 1 set this same text again; branch 2 replaces it with "去查看".
            butOperation.text = item.operationName
            if (item.showNew)
                imgRed.visibility = View.VISIBLE
            else
                imgRed.visibility = View.GONE

            // A taskStatus other than 0, 1 or 2 matches no branch, so this bind sets no enabled
            // state or colors.
            when (item.taskStatus) {
                0 -> {
                    // With status 0, only code "1001" gets an active button; every other code gets
                    // a disabled gray one, so no clicks reach the handler for it.
                    if (item.code == "1001") {
                        butOperation.isEnabled = true
                        butOperation.text = item.operationName
                        butOperation.setTextColor(ContextCompat.getColor(context, R.color.white))
                        butOperation.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_yellow_ff7031
                            )
                        )
                    } else {
                        butOperation.isEnabled = false
                        butOperation.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_gray_cfcfcf
                            )
                        )
                        butOperation.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_gray_f2f2f2
                            )
                        )
                    }

                }
                1 -> {
                    butOperation.isEnabled = true
                    butOperation.text = item.operationName
                    butOperation.setTextColor(ContextCompat.getColor(context, R.color.white))
                    butOperation.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_yellow_ff7031
                        )
                    )
                }
                // Status 2 is a view mode: the button is inverted to orange text on a light tint
                // background.
                2 -> {
                    butOperation.isEnabled = true
                    butOperation.text = "去查看"
                    butOperation.setTextColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
                    butOperation.setBackgroundColor(Color.parseColor("#ffffefe8"))
                }
            }
            butOperation.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!ClickThrottle.tryAcquire()) {
                        return
                    }
                    // Codes not listed here, and "1002", do nothing on click.
                    when (item.code) {
                        //开始施工
                        "1001" -> {
                            //进入开始施工的时候需要判断打卡情况
                            if (item.taskStatus == 0) {
                                // Only status 0 is gated on isClock; statuses 1 and 2 continue to
                                // their screens whether or not the user has clocked in.
                                if (isClock) {
                                    //今日已打卡 -- 允许进入
                                } else {
                                    //今日未打卡 -- 不允许进入
                                    ToastUtil.show(context, "今日还未打卡,请在打卡后在开始施工")
                                    return
                                }
                            }

                            // Status 0 or 1 opens WorkSettleActivity with viewType 0 and the
                            // item's showNew flag; status 2 opens the records screen instead.
                            if (item.taskStatus == 0 || item.taskStatus == 1)
                                WorkSettleActivity.start(
                                    context as Activity,
                                    workBillId,
                                    viewType = 0,
                                    item.showNew
                                )
                            if (item.taskStatus == 2)
                                WorkSettleRecordsActivity.start(context as Activity, workBillId)
                        }
                        "1002" -> {

                        }
                        "1003" -> {
                            // Status 0 launches nothing for "1003"; its button is disabled anyway
                            // by the status-0 branch above.
                            if (item.taskStatus == 1 || item.taskStatus == 2)
                                WorkAllItemActivity.toActivity(context as Activity, workBillId)
                        }
                        "1004" -> {
                            // Status 1 opens the delivery screen and status 2 opens the
                            // already-delivered screen; status 0 launches nothing.
                            if (item.taskStatus == 1)
                                WorkDeliversActivity.launch(context as Activity, workBillId)
                            if (item.taskStatus == 2)
                                WorkDeliversAlreadyActivity.launch(context as Activity, workBillId)
                        }
                    }
                }
            })
        }
    }
}
