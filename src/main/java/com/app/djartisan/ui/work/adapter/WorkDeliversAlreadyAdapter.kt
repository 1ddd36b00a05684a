/*
 * Binds each delivered goods row: it shows the image, name and spec, fills a nested list of SKU
 * records and, on tap, opens BuildDetailActivity for the item's workBillItemId. The base adapter
 * is told to show an empty view with a height of 32 when there are no rows.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ItemWorkDeliversAlreadyBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class WorkDeliversAlreadyAdapter(context: Context?) :
    BaseVBAdapter<WorkGoodsBean, ItemWorkDeliversAlreadyBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkDeliversAlreadyBinding, item: WorkGoodsBean, position: Int) {
        ImageLoadUtils.loadImageDirect(
            bind.itemWorkGoods.imgGood,
            item.goodsImage
        )
        bind.itemWorkGoods.tvGoodName.text = item.goodsName
        bind.itemWorkGoods.tvGoodSpace.text = item.specsVal

        // A fresh nested adapter in mode 1 is created on every bind, replacing the one left on the
        // recycled view.
        val recordStateAdapter = RecordStateAdapter(context)
        recordStateAdapter.mode = 1
        // Nested scrolling is turned off so the record list does not scroll separately from the
        // outer list.
        bind.buyRecordList.isNestedScrollingEnabled = false
        bind.buyRecordList.layoutManager = LinearLayoutManager(context)
        bind.buyRecordList.adapter = recordStateAdapter
        // A null or empty record list hides the nested list; otherwise it is made visible again,
        // since a recycled view may still be hidden from an earlier row.
        if (CollectionUtils.isEmpty(item.skuRecordList)) {
            bind.buyRecordList.visibility = View.GONE
        } else {
            bind.buyRecordList.visibility = View.VISIBLE
            recordStateAdapter.setData(item.skuRecordList)
        }

        bind.itemWorkGoods.root.setOnClickListener(View.OnClickListener { view ->
            if (!ClickThrottle.tryAcquire()) {
                return@OnClickListener
            }
            // The cast requires the adapter to be built with an Activity context.
            BuildDetailActivity.start(context as Activity, item.workBillItemId);
        });

    }

    override fun needEmptyHeight(): Int {
        return 32;
    }

    override fun needEmptyView(): Boolean {
        return true;
    }

}
