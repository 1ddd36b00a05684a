/*
 * Binds each delivery record's creation time, total money, receipt status and a nested list of its
 * goods, built by DeliversRecordAdapter. Taps on the top and hide areas switch the row between
 * expanded and collapsed through ShowBottomClickListener and HideBottomClickListener. A tap on the
 * receipt area opens the receipt list only when the receipt status is 1.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemDeliversRecordBinding
import com.app.djartisan.databinding.ItemWorkDeliversRecordBinding
import com.app.djartisan.ui.work.activity.ReceiptListActivity
import com.soltatro.framework.network.bean.workbill.WorkDeliversRecordBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.DateUtils3
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 送货记录适配器
 */
class WorkDeliversRecordAdapter(context: Context?) : BaseVBAdapter<WorkDeliversRecordBean, ItemWorkDeliversRecordBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkDeliversRecordBinding, item: WorkDeliversRecordBean, position: Int) {
        // A null date leaves the previous text in place.
        item.createdDate?.apply {
            bind.createTime.text = DateUtils3.formatCreateTime(this)
        }
        // The collapsed and expanded views both show the same total.
        bind.hideTotalMoney.text = "¥${MoneyUtils.formatMoney(item.totalMoney)}"
        bind.totalMoney.text = "¥${MoneyUtils.formatMoney(item.totalMoney)}"
        bind.receiveState.text = item.receiveExtDto?.desc
        if (item.receiveExtDto?.status == 1) {
            bind.receiveRight.visible()
        } else {
            bind.receiveRight.gone()
        }
        // Each bind makes a fresh nested adapter and layout manager for this row's goods.
        val adapter: BaseVBAdapter<WorkGoodsBean, ItemDeliversRecordBinding> = DeliversRecordAdapter(context)
        bind.deliversList.layoutManager = LinearLayoutManager(context)
        // Lets the inner list scroll with the outer list instead of on its own.
        bind.deliversList.isNestedScrollingEnabled = false
        bind.deliversList.adapter = adapter
        // An empty sku list hides the goods list and skips setData.
        if (CollectionUtils.isEmpty(item.skuList)) {
            bind.deliversList.visibility = View.GONE
        } else {
            bind.deliversList.visibility = View.VISIBLE
            adapter.setData(item.skuList)
        }
        bind.topLayout.setOnClickListener(ShowBottomClickListener(bind))
        bind.hideLayout.setOnClickListener(HideBottomClickListener(bind))
        bind.receiveLayout.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            item.receiveExtDto?.apply {
                if (status == 1) {
                    // Needs the adapter to be built with an Activity context.
                    ReceiptListActivity.start(context as Activity, bizId)
                }
            }
        }
    }

    override fun needEmptyView(): Boolean {
        return true
    }

    override fun needEmptyHeight(): Int {
        return 32
    }
}
