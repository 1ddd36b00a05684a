/*
 * Renders one card per order type with its switch. When the type is switched on, the card also
 * shows its week days, time range, chosen service types and an entry to the not-taking-orders
 * dates. Switch and time changes go to DispatchApi first and are written into the bean only on
 * success; the whole list is then redrawn from the beans. Service types are edited in
 * SptTypeSelectDialog on the bean's own sptList, whose callback only redraws here. The week-day
 * click goes to ConfigClickListener along with the bean and the binding. The context must be an
 * Activity, since dialogs and screen starts cast it.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.dispatch.DispatchApi
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemTakeOrderConfigBinding
import com.app.djartisan.ui.my.activity.NotTakeOrderDateActivity
import com.app.djartisan.ui.my.widget.SptTypeSelectDialog
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange
import com.soltatro.framework.network.bean.dispatch.TakeOrderConfigBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.NullSafeUtil

/**
 * 接单设置：每种接单类型一行，含接单开关，开着时其下有接单周期、接单时段、服务类型和不可接单日期
 */
class TakeOrderConfigAdapter(val context: Context) : RecyclerView.Adapter<TakeOrderConfigAdapter.Holder>() {

    /**
     * Index 0 is 周一, so period values are read as 1 to 7: value 1 maps to 周一 and 7 to 周日.
     */
    private val weekNames = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    /**
     * setData replaces this list as a whole, while the update methods change the beans inside it
     * in place.
     */
    private var data: List<TakeOrderConfigBean> = ArrayList()

    class Holder(val binding: ItemTakeOrderConfigBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<TakeOrderConfigBean>?) {
        data = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemTakeOrderConfigBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bind = holder.binding
        val bean = data[position]
        val orderType = NullSafeUtil.toInt(bean.orderType)
        // Only exactly 1 counts as open. Null or any other value shows as closed, and a tap on the
        // switch then sends 1.
        val open = bean.isOpen == 1
        bind.itemSwitchName.text = bean.orderTypeName
        bind.itemSwitchIcon.setImageResource(if (open) R.mipmap.icon_switch_open else R.mipmap.icon_switch_close)
        // A type that is switched off shows none of its settings.
        bind.itemBottomLayout.visibility = if (open) View.VISIBLE else View.GONE
        // Days are sorted, and numbers outside 1 to 7 are dropped. For example, period [3, 1, 9]
        // shows 周一、周三.
        bind.itemCycleDay.text = (bean.period ?: ArrayList()).sorted()
            .mapNotNull { weekNames.getOrNull(it - 1) }.joinToString("、")
        val range = bean.timeRange
        // Only the start time decides whether a range counts as set.
        bind.itemTimeSlot.text = if (range != null && !TextUtils.isEmpty(range.startTime))
            range.startTime + "-" + range.endTime else "未设置"
        // Only types with isSelect equal to 1 are listed, and a null name shows as empty text.
        bind.itemTypeName.text = (bean.sptList ?: ArrayList()).filter { it.isSelect == 1 }
            .joinToString("、") { it.sptName ?: "" }
        bind.itemNotDay.text = "去设置"

        // The switch sends the opposite of the state shown at bind time. The bean flips only after
        // the server accepts the change.
        bind.itemSwitch.setOnClickListener { updateSwitch(bean, if (open) 0 else 1) }
        bind.itemCycle.setOnClickListener(ConfigClickListener(this, bean, bind))
        // Start is picked first, then end, each in its own 24-hour picker. Cancelling either
        // picker sends nothing.
        bind.itemTime.setOnClickListener {
            pickTime { start -> pickTime { end -> updateTime(bean, start, end) } }
        }
        bind.itemType.setOnClickListener {
            // The dialog gets the bean's own sptList and its callback only redraws. What shows
            // afterwards is therefore whatever that list holds by then.
            SptTypeSelectDialog(context as Activity, orderType, bean.sptList) { notifyDataSetChanged() }.show()
        }
        // The screen gets the raw orderType, which may be null, not the converted int.
        bind.itemNot.setOnClickListener { NotTakeOrderDateActivity.start(context as Activity, bean.orderType) }
    }

    private fun updateSwitch(bean: TakeOrderConfigBean, isOpen: Int) {
        // The loading dialog is shown before the call and dismissed on both outcomes.
        LoadingDialogUtil.show(context as Activity)
        DispatchApi.updateSwitch(isOpen, NullSafeUtil.toInt(bean.orderType), object : ResultCallback<Any>() {
            override fun onSuccess(result: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                bean.isOpen = isOpen
                // All rows are redrawn, because the card's lower part appears or disappears with
                // the switch.
                notifyDataSetChanged()
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                // On failure the bean is left untouched, so the card keeps its old state.
                ToastUtil.show(context, msg)
            }
        })
    }

    private fun pickTime(picked: (String) -> Unit) {
        TimePickerDialog(context, { _, hour, minute ->
            picked(String.format("%02d:%02d", hour, minute))
        }, 0, 0, true).show()
    }

    private fun updateTime(bean: TakeOrderConfigBean, start: String, end: String) {
        LoadingDialogUtil.show(context as Activity)
        DispatchApi.updateOrderTime(NullSafeUtil.toInt(bean.orderType), start, end, object : ResultCallback<Any>() {
            override fun onSuccess(result: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                // A new range object replaces the old one, and only after the request succeeds.
                bean.timeRange = OrderTimeRange(start, end)
                notifyDataSetChanged()
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(context, msg)
            }
        })
    }
}
