/*
 * Binds each WorkGoodsBean row to goods image, name and spec, plus a nested list of its SKU
 * records drawn by a RecordStateAdapter in mode 2 with the item's acceptState. The nested list is
 * hidden when skuRecordList is empty. Tapping the goods block opens BuildDetailActivity for the
 * item's workBillItemId.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ItemDeliversRecordBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 功能描述: 交付记录adapter
 */
class DeliversRecordAdapter(context: Context?) : BaseVBAdapter<WorkGoodsBean, ItemDeliversRecordBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemDeliversRecordBinding, item: WorkGoodsBean, position: Int) {
        ImageLoadUtils.loadImageDirect(bind.itemWorkGoods.imgGood, item.goodsImage)
        bind.itemWorkGoods.tvGoodName.text = item.goodsName
        bind.itemWorkGoods.tvGoodSpace.text = item.specsVal
        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // item's records or accept state.
        val adapter = RecordStateAdapter(context)
        adapter.mode = 2
        adapter.state = item.acceptState
        // The inner list does not scroll on its own, so scrolling inside the outer list stays with
        // the outer list.
        bind.buyRecordList.isNestedScrollingEnabled = false
        bind.buyRecordList.layoutManager = LinearLayoutManager(context)
        bind.buyRecordList.adapter = adapter
        if (CollectionUtils.isEmpty(item.skuRecordList)) {
            bind.buyRecordList.visibility = View.GONE
        } else {
            bind.buyRecordList.visibility = View.VISIBLE
            // Records are only assigned when present; for empty input the list is just hidden and
            // the new adapter stays unfilled.
            adapter.data = item.skuRecordList
        }
        bind.itemWorkGoods.root.setOnClickListener { v: View? ->
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            BuildDetailActivity.start(context as Activity, item.workBillItemId)
        }
    }
}
