/*
 * Lets the user switch day numbers 1 to 7 on or off in the order-taking period list and saves each
 * change to the server straight away. The periodList passed in is edited in place. initData draws
 * the starting switches from it, and each day row goes through toggleDay. updatePeriod sends the
 * whole list with orderType, and a failed request toggles the day back. On any dismissal, backList
 * receives that same list object. Callers must call show after constructing.
 */
package com.app.djartisan.ui.my.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.ImageView
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogCycleSelectBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.api.dispatch.DispatchApi
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback

class CycleSelectDialog(private val activity: Activity,
                        private val orderType: Int,
                        private val periodList: MutableList<Int>, //接单周期
                        private val backList: (List<Int>) -> Unit //返回的接单周期
) {

    /**
     * This is nullable only because init assigns it, and init runs before any method can be
     * called.
     */
    private var dialog: Dialog? = null

    fun show() {
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

    init {
        val binding = DialogCycleSelectBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343).setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

        binding.close.setOnClickListener {
            dialog?.dismiss()
        }

        // This fires on every dismissal, whether from the close button or a cancel. It hands back
        // the list as it stands at that moment.
        dialog?.setOnDismissListener {
            backList(periodList)
        }

        initData(binding)

        bindDayClicks(binding)
    }

    //展示单签已开启星期
    private fun initData(binding: DialogCycleSelectBinding) {
        setIcon(periodList.contains(1), binding.iconMon) //周一

        setIcon(periodList.contains(2), binding.iconTue) //周二

        setIcon(periodList.contains(3), binding.iconWed) //周三

        setIcon(periodList.contains(4), binding.iconThe) //周四

        setIcon(periodList.contains(5), binding.iconFri) //周五

        setIcon(periodList.contains(6), binding.iconSat) //周六

        setIcon(periodList.contains(7), binding.iconSun) //周天

    }

    /**
     * Only the image changes here; periodList is not touched.
     */
    private fun setIcon(open: Boolean, view: ImageView) {
        if (open) {
            view.setImageResource(R.mipmap.icon_switch_open)
        } else {
            view.setImageResource(R.mipmap.icon_switch_close)
        }
    }

    private fun bindDayClicks(binding: DialogCycleSelectBinding) {
        binding.dayMon.setOnClickListener {
            toggleDay(1, binding.iconMon) //周一
        }

        binding.dayTue.setOnClickListener {
            toggleDay(2, binding.iconTue) //周二
        }

        binding.dayWed.setOnClickListener {
            toggleDay(3, binding.iconWed) //周三
        }

        binding.dayThe.setOnClickListener {
            toggleDay(4, binding.iconThe) //周四
        }

        binding.dayFri.setOnClickListener {
            toggleDay(5, binding.iconFri) //周五
        }

        binding.daySat.setOnClickListener {
            toggleDay(6, binding.iconSat) //周六
        }

        binding.daySun.setOnClickListener {
            toggleDay(7, binding.iconSun) //周天
        }
    }

    private fun toggleDay(day: Int, icon: ImageView) {
        // This blocks turning off the last enabled day. With list [3], tapping day 3 shows the
        // toast and leaves the list and icon unchanged. Tapping day 5 still adds it, giving [3,5].
        if (periodList.size == 1 && periodList[0] == day) {
            ToastUtil.show(activity, "不可全部关闭，至少保留一天")
            return
        }

        // The list is changed before the request because updatePeriod sends periodList itself. For
        // example, [1,3] plus a tap on 3 sends [1]. The icon is redrawn only in the success
        // callback. On failure the same toggle runs again, which restores [1,3].
        togglePeriod(day)
        updatePeriod({
            setIcon(periodList.contains(day), icon)
        }, {
            togglePeriod(day)
        })
    }

    private fun togglePeriod(day: Int) {
        if (periodList.contains(day)) {
            // Because day is an Int element of a MutableList<Int>, Kotlin resolves this to remove
            // by value, not removeAt by index.
            periodList.remove(day)
        } else {
            periodList.add(day)
        }
    }

    private fun updatePeriod(apiSuccess: () -> Unit, apiFail: () -> Unit) {
        // Both callbacks dismiss the loading dialog before running their own step.
        LoadingDialogUtil.show(activity)
        DispatchApi.updateOrderPeriod(orderType, periodList, object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                apiSuccess() //成功
            }

            override fun onFailed(code: String?, message: String?, data: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, message)
                apiFail() //失败
            }
        })
    }
}
