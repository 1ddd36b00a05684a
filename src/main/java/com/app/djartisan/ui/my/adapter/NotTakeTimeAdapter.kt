/*
 * Shows a day's not-taking-orders time slots, one OrderTimeRange per row. Tapping a slot either
 * clears it or sets its start and end through two time pickers in a row. save then sends every
 * slot that has both times to DispatchApi, together with the order type and date set earlier. The
 * slot is changed in place before the request and restored if the request fails; on success the
 * list is redrawn and timeSelected becomes true. setOrderType and setDate must be called before
 * any tap, since save reads them.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.api.dispatch.DispatchApi
import com.app.djartisan.databinding.ItemNotTakeTimeBinding
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.NullSafeUtil
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 不可接单时段：一天的三个时段。点空时段选起止时间，点已设时段清除它；每次改动把这一天的时段发给后台。
 */
class NotTakeTimeAdapter(context: Context?) : BaseVBAdapter<OrderTimeRange, ItemNotTakeTimeBinding>(context) {

    /**
     * These are titles for the first three rows. Later rows fall back to a number, so position 3
     * shows "时段4".
     */
    private val titles = listOf("时段一", "时段二", "时段三")
    private var orderType: Int? = null
    private var date: String? = null
    private var today = false
    /**
     * This becomes true after any successful save, clearing included, and nothing here resets it.
     */
    private var timeSelected = false

    fun setOrderType(orderType: Int?) {
        this.orderType = orderType
    }

    fun setDate(date: String?) {
        this.date = date
    }

    fun setToday(today: Boolean) {
        this.today = today
    }

    /** 这次进页面是否改过时段 */
    fun isTimeSelected(): Boolean = timeSelected

    override fun updateData(bind: ItemNotTakeTimeBinding, item: OrderTimeRange, position: Int) {
        bind.notTimeTitle.text = titles.getOrElse(position) { "时段" + (position + 1) }
        // A slot counts as set only when it has both times. A slot with one time shows as unset
        // and is left out of the list that is sent.
        val set = !TextUtils.isEmpty(item.startTime) && !TextUtils.isEmpty(item.endTime)
        bind.notTime.text = if (set) item.startTime + "-" + item.endTime else ""
        // Unset slots on today get a different hint, but tapping them still opens the pickers.
        bind.notTimeRemark.text = if (set) "点击清除" else if (today) "今日剩余时段" else "点击设置"
        // The last row hides its divider.
        bind.notTimeLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        bind.notTimeLayout.setOnClickListener {
            if (set) {
                save(item, "", "")
            } else {
                // The end picker opens only after a start has been picked. Cancelling either
                // picker saves nothing.
                pickTime { start -> pickTime { end -> save(item, start, end) } }
            }
        }
    }

    private fun pickTime(picked: (String) -> Unit) {
        // Both pickers open at 00:00 in 24-hour mode and give HH:mm. For example, hour 9 and
        // minute 5 give "09:05".
        TimePickerDialog(context, { _, hour, minute ->
            picked(String.format("%02d:%02d", hour, minute))
        }, 0, 0, true).show()
    }

    private fun save(item: OrderTimeRange, start: String, end: String) {
        // The old values are kept so that a failed request can restore this slot.
        val oldStart = item.startTime
        val oldEnd = item.endTime
        item.startTime = start
        item.endTime = end
        // Every slot with both times set goes into the request, including this one with its new
        // values. A slot is cleared by leaving it out of the list.
        val list = items.filter { !TextUtils.isEmpty(it.startTime) && !TextUtils.isEmpty(it.endTime) }
        // The loading dialog needs context to be an Activity.
        LoadingDialogUtil.show(context as Activity?)
        DispatchApi.updateNonOrderTime(NullSafeUtil.toInt(orderType), date, list, object : ResultCallback<Any>() {
            override fun onSuccess(result: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                timeSelected = true
                notifyDataSetChanged()
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(context, msg)
                // Only the data is restored here. The row never showed the new values, because
                // nothing was redrawn before the request.
                item.startTime = oldStart
                item.endTime = oldEnd
            }
        })
    }
}
