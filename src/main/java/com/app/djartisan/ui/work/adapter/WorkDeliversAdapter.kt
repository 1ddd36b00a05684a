/*
 * Lists work-bill goods for a delivery. Each row shows either a delivery stepper, when
 * isDelivery() is 1, or a no-delivery reason. Stepper changes are written back into the item's
 * hasSelectCount, and the recomputed total is reported through PriceListener. getSubmitWortItem
 * later turns those same counts into request maps. Tapping the remaining-count line loads the
 * item's delivery records through WorkDeliveryApi, holding a loading dialog until the answer
 * arrives, and shows them in a dialog.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemWorkDeliversBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.app.djartisan.ui.work.widget.MultiPriceDialog
import com.app.djartisan.ui.work.widget.WorkItemDeliversRecordDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.network.bean.workbill.WorkItemDeliversRecordBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.NullSafeUtil
import com.soltatro.framework.utils.PriceSpanUtils
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.command.navigation.CommandRouter
import com.soltatro.library.widget.view.AmountOptimizeCartView
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback
import app.network.artisan.workbill.WorkDeliveryApi

/**
 * priceListener may be null; then stepper changes still update the items but no total is reported.
 */
class WorkDeliversAdapter(context: Context?, val priceListener: PriceListener?) : BaseVBAdapter<WorkGoodsBean, ItemWorkDeliversBinding>(context) {

    /**
     * Called after every stepper change with the total recomputed over the whole list.
     */
    interface PriceListener {
        fun onPriceChanged(totalPrice: Long)
    }

    /**
     * 重新计算总价
     */
    private fun getEstimatePrice(): Long {
        // Sums hasSelectCount times price over every row, with price converted through
        // NullSafeUtil.toLong; for example, counts 2 and 3 at prices 1500 and 200 give 3000 + 600
        // = 3600.
        var totalPrice: Long = 0
        dataList?.let {
            for (item in it) {
                totalPrice += item.hasSelectCount * NullSafeUtil.toLong(item.price)
            }
        }
        return totalPrice
    }

    /**
     * Returns null for an empty list; otherwise it returns one map for each row with a positive
     * count, so the result is an empty list when nothing is selected.
     */
    fun getSubmitWortItem(): MutableList<HashMap<String, Any>>? {
        val list = dataList
        if (CollectionUtils.isEmpty(list)) {
            return null
        }
        val results = mutableListOf<HashMap<String, Any>>()
        list.forEach { item ->
            if (item.hasSelectCount > 0) {
                HashMap<String, Any>().apply {
                    put("deliveryCount", item.hasSelectCount)
                    // When the id is null, the map carries only deliveryCount.
                    item.workBillItemId?.let { put("workBillItemId", it) }
                }.also { results.add(it) }
            }
        }
        return results
    }

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemWorkDeliversBinding, item: WorkGoodsBean, position: Int) {
        // 绑定商品信息
        ImageLoadUtils.loadImageDirect(bind.itemWorkGoods.imgGood, item.goodsImage)
        bind.itemWorkGoods.tvGoodName.text = item.goodsName
        bind.itemWorkGoods.tvGoodSpace.text = item.specsVal
        bind.itemWorkGoods.tvPrice.text = PriceSpanUtils.formatPrice("", item.price, false)
        bind.itemWorkGoods.tvUnit.text = "/${item.unitName}"
        bind.itemWorkGoods.tvNumber.text = "x${item.shopCount}"
        // The multi-price button appears only when the item has price changes to show.
        bind.itemWorkGoods.morePriceBtn.visibility = if (CollectionUtils.isEmpty(item.priceChangeList)) View.GONE else View.VISIBLE

        // 处理交付状态
        // isDelivery = 1表示交付 =0表示不交付
        if (item.isDelivery() == 1) {
            bind.reasonLayout.visibility = View.GONE
            bind.hasDeliversLayout.visibility = View.VISIBLE
            // Nothing delivered yet (surplus equals shopCount): the whole count is deliverable and
            // no record link is offered, matching the early return in the click handler.
            if (item.surplusCount == item.shopCount) {
                bind.deliversStep.enableInput()
                bind.deliversStep.setMaxValue(NullSafeUtil.toInt(item.surplusCount))
                bind.hasDeliversNum.text = "可交付数量: ${item.surplusCount}"
            } else {
                // Partly delivered: with shopCount 10 and surplusCount 4 the stepper max is 4; at
                // surplus 0 the stepper is disabled.
                if (NullSafeUtil.toInt(item.surplusCount) > 0) {
                    bind.deliversStep.enableInput()
                    bind.deliversStep.setMaxValue(NullSafeUtil.toInt(item.surplusCount))
                } else {
                    bind.deliversStep.disableInput()
                }
                val strDelivers = "剩余交付数量${item.surplusCount}，"
                // Only the leading count text, from 0 to strDelivers.length, is grey, leaving the
                // trailing "去查看" link text in its normal colour.
                bind.hasDeliversNum.text = SpanUtils.setColor("${strDelivers}去查看", Color.parseColor("#767676"), 0, strDelivers.length)
            }
            // The old listener is removed before setText, so a change raised while restoring this
            // item's count cannot reach a listener still bound to the row's previous item.
            bind.deliversStep.setOnAmountChangeListener(null)
            bind.deliversStep.setText(item.hasSelectCount)
            bind.deliversStep.setOnAmountChangeListener(object : AmountOptimizeCartView.OnAmountOptimizeChangeListener {
                override fun onAmountChanged(view: View?, amount: Int) {
                    // The selection lives in the bean, so it survives row recycling and is what
                    // the total and the submit list read.
                    item.hasSelectCount = amount
                    priceListener?.onPriceChanged(getEstimatePrice())
                }

                override fun onOutOfRange() {
                    ToastUtil.show(context, "数量超出范围, 已重新调整")
                }

                override fun onReachMin() {
                    ToastUtil.show(context, "数量不能再减少了")
                }

                override fun onReachMax() {
                    ToastUtil.show(context, "数量不能再增加了")
                }
            })
        } else {
            bind.reasonLayout.visibility = View.VISIBLE
            bind.hasDeliversLayout.visibility = View.GONE
            bind.reasonTv.text = item.noDeliveryRemark
            // The arrow is shown only when a cmd exists; the same check guards the reason click.
            bind.rightLayout.visibility = if (TextUtils.isEmpty(item.cmd)) View.GONE else View.VISIBLE
        }

        // Listeners are set again on every bind so that they act on the item now shown.
        onclickListener(bind, item)
    }

    /**
     * 绑定点击事件
     */
    private fun onclickListener(binding: ItemWorkDeliversBinding, item: WorkGoodsBean) {
        // 交付数量点击事件
        binding.hasDeliversLayout.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // With nothing delivered there are no records to fetch.
            if (item.surplusCount == item.shopCount) {
                return@setOnClickListener
            }
            viewHasDeliversRecord(item.workBillItemId)
        }

        // 不交付原因点击事件
        binding.reasonLayout.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(item.cmd)) {
                return@setOnClickListener
            }
            // Hands the item's cmd and cmdParams to CommandRouter.
            CommandRouter.route(context as Activity, item.cmd, item.cmdParams)
        }

        // 多价格弹窗
        binding.itemWorkGoods.morePriceBtn.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // No dialog when the item has no price list; the current selected count is passed
            // along with it.
            item.priceChangeList?.let { list ->
                MultiPriceDialog(
                    context as Activity,
                    list,
                    item.hasSelectCount
                ).showDialog()
            }
        }


        // 跳转到详情页
        binding.itemWorkGoods.root.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            BuildDetailActivity.start(context as Activity, item.workBillItemId)
        }
    }

    /**
     * 获取交付记录
     */
    private fun viewHasDeliversRecord(workBillItemId: String?) {
        (context as Activity).let { activity ->
            LoadingDialogUtil.show(activity)

            // The loading dialog shown above is dismissed on both success and failure.
            WorkDeliveryApi.queryDeliveryItemRecordList(workBillItemId, object : ResultCallback<ReturnList<WorkItemDeliversRecordBean>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<WorkItemDeliversRecordBean>>?) {
                    LoadingDialogUtil.dismiss()
                    val result = bean?.data
                    // A missing or empty record list shows a toast instead of an empty dialog.
                    if (result != null && !CollectionUtils.isEmpty(result.list)) {
                        WorkItemDeliversRecordDialog(activity, result.list).show()
                    } else {
                        ToastUtil.show(context, "未获取到交付记录")
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialogUtil.dismiss()
                    // Shows the failure message from the callback as a toast.
                    ToastUtil.show(context, msg)
                }
            })
        }
    }

    /**
     * Turns on the base adapter's empty view, with 32 given as its height value.
     */
    override fun needEmptyView(): Boolean = true

    override fun needEmptyHeight(): Int = 32
}
