/*
 * Opens a cycle selection dialog when a row of the take-order config list is clicked, seeded with
 * that row's order type and current period. PeriodCallback then writes the chosen period back into
 * the row's bean and redraws the list.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.view.View
import com.app.djartisan.ui.my.widget.CycleSelectDialog
import com.app.djartisan.databinding.ItemTakeOrderConfigBinding
import com.soltatro.framework.network.bean.dispatch.TakeOrderConfigBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.NullSafeUtil

/**
 * 参数配置周期点击监听
 */
class ConfigClickListener(
    private val adapter: TakeOrderConfigAdapter,
    private val bean: TakeOrderConfigBean,
    private val binding: ItemTakeOrderConfigBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A tap that ClickThrottle.tryAcquire refuses returns here and opens no dialog.
        if (!ClickThrottle.tryAcquire()) return
        // The adapter's context is cast to Activity, so it must be one; a null period is passed as
        // an empty list.
        CycleSelectDialog(
            adapter.context as Activity,
            NullSafeUtil.toInt(bean.orderType),
            bean.period ?: ArrayList(),
            PeriodCallback(this)
        ).show()
    }

    /**
     * 接单周期弹窗关闭后：选中的周期存回这一行的配置，并刷新列表
     */
    class PeriodCallback(private val listener: ConfigClickListener) : (List<Int>) -> Unit {
        override fun invoke(period: List<Int>) {
            listener.bean.period = period
            // The whole list is redrawn, not only this row.
            listener.adapter.notifyDataSetChanged()
        }
    }
}
