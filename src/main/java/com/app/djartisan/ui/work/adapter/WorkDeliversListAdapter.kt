/*
 * Shows a delivered-goods list whose first row is a summary header and whose later rows each show
 * one WorkGoodsBean: its image, name, spec and a nested list of its price records. getItemViewType
 * marks position 0 with the type -1. getViewBind inflates the header or the item layout based on
 * that type, and updateData fills whichever binding it receives. totalMoney and workItemNum are
 * read each time the header binds, so they must be set before then for the header to show them.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.djartisan.databinding.ItemListRecordBinding
import com.app.djartisan.databinding.ItemWorkDeliversListBinding
import com.app.djartisan.databinding.ItemWorkDeliversListHeadBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.soltatro.framework.network.bean.workbill.MultiPriceBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.adapter.BaseMvbAdapter
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class WorkDeliversListAdapter(context: Context?) : BaseMvbAdapter<WorkGoodsBean>(context) {
    var totalMoney: Long? = null
    var workItemNum: Int? = null

    // Position 0 is the summary header
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            -1
        } else {
            // Every position other than 0 uses the base adapter's type, and getViewBind inflates
            // the item layout for any type other than -1.
            super.getItemViewType(position)
        }
    }

    /**
     * The header branch ignores the item passed in for its position.
     */
    override fun updateData(bind: ViewBinding, item: WorkGoodsBean, position: Int) {
        if (bind is ItemWorkDeliversListHeadBinding) {
            initHeadData(bind)
        }
        if (bind is ItemWorkDeliversListBinding) {
            initMainData(bind, item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initHeadData(binding: ItemWorkDeliversListHeadBinding) {
        binding.listPrice.text = (MoneyUtils.formatMoney(totalMoney))
        binding.listNum.text = ("本次共交付" + workItemNum + "个施工项")
    }

    private fun initMainData(binding: ItemWorkDeliversListBinding, goods: WorkGoodsBean) {
        ImageLoadUtils.loadImageDirect(binding.itemWorkGoods.imgGood, goods.goodsImage)
        binding.itemWorkGoods.tvGoodName.text = (goods.goodsName)
        binding.itemWorkGoods.tvGoodSpace.text = (goods.specsVal)
        // A new PriceListAdapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous goods' price records.
        val adapter: DataBindingAdapter<MultiPriceBean, ItemListRecordBinding> = PriceListAdapter(context)
        // Turning off nested scrolling keeps the inner record list from handling scroll gestures
        // apart from the outer list.
        binding.buyRecordList.isNestedScrollingEnabled = false
        binding.buyRecordList.setLayoutManager(LinearLayoutManager(context))
        binding.buyRecordList.setAdapter(adapter)
        // An empty record list hides the inner list, and data is only set on the adapter when
        // there are records to show.
        if (CollectionUtils.isEmpty(goods.skuRecordList)) {
            binding.buyRecordList.visibility = View.GONE
        } else {
            binding.buyRecordList.visibility = View.VISIBLE
            adapter.setData(goods.skuRecordList)
        }
        binding.itemWorkGoods.root.setOnClickListener {
            // A tap opens the detail screen only when ClickThrottle.tryAcquire returns true.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // Opens the build detail screen for the workBillItemId of the goods captured when this
            // row was bound.
            BuildDetailActivity.start(context as Activity, goods.workBillItemId)
        }
    }

    override fun getViewBind(group: ViewGroup?, viewType: Int): ViewBinding {
        return if (viewType == -1) {
            ItemWorkDeliversListHeadBinding.inflate(LayoutInflater.from(context), group, false)
        } else {
            ItemWorkDeliversListBinding.inflate(LayoutInflater.from(context), group, false)
        }
    }

}
