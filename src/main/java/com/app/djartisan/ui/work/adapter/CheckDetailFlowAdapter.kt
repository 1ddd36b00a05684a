/*
 * Binds money-flow rows, each showing a remark, a formatted date and a signed, colour-coded
 * amount. Each row also draws a divider line that is hidden on the last row.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCheckDetailFlowBinding
import com.soltatro.framework.network.bean.workbill.WorkFlow
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import app.view.ext.gone
import app.view.ext.visible
import app.view.ext.setTextColorRes

class CheckDetailFlowAdapter(context: Context?)
    : BaseVBAdapter<WorkFlow, ItemCheckDetailFlowBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemCheckDetailFlowBinding, item: WorkFlow, position: Int) {
        // 说明
        bind.itemTitle.text = item.remark
        // 时间
        bind.itemTime.text = DateUtils3.formatDate(item.createDate)
        // Only flow 1 counts as income; every other value, including 0, is shown as an expense
        // with a minus sign in black.
        if (item.flow != 1) {
            // 支出  黑色 -
            bind.itemMoney.text = "-" + MoneyUtils.formatMoney(item.amount)
            bind.itemMoney.setTextColorRes(R.color.c_black_232323)
        } else {
            // 收入  绿色 +
            bind.itemMoney.text = "+" + MoneyUtils.formatMoney(item.amount)
            bind.itemMoney.setTextColorRes(R.color.c_green_00c649)
        }
        // With 3 items, only position 2 hides its divider, so no line is drawn under the list's
        // final row.
        if (position == items.size - 1) {
            bind.itemLine.gone()
        } else {
            bind.itemLine.visible()
        }
    }

}
