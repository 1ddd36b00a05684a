/*
 * Binds a goods row showing image, name, spec, price, unit and bought count, and wires three tap
 * targets that share ClickThrottle to drop rapid repeat taps. Tapping the record area fetches
 * change records for the row's work bill item over the network and opens them in a dialog. Tapping
 * the goods card opens the build detail screen, and the more-price button opens a dialog over the
 * row's price list. Each handler casts context to Activity, so the adapter needs an Activity
 * context.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.soltatro.framework.dialog.LoadingDialog
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.app.djartisan.databinding.ItemLookWorkAllItemBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.app.djartisan.ui.work.widget.LookRecordsDialog
import com.app.djartisan.ui.work.widget.MultiPriceDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkLookBean
import com.soltatro.framework.network.bean.workbill.WorkLookChangeRecordBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil

class WorkLookAllItemAdapter(context: Context?) :
    BaseVBAdapter<WorkLookBean, ItemLookWorkAllItemBinding>(context) {
    @SuppressLint("")
    override fun updateData(
        bind: ItemLookWorkAllItemBinding?,
        item: WorkLookBean?,
        position: Int) {
        // These non-null assertions make a null binding or item throw here rather than later in
        // the method.
        bind!!
        item!!

        ImageLoadUtils.loadImage(bind.itemWorkGoods.imgGood, item.goodsImage?.objectUrl)
        bind.itemWorkGoods.tvGoodName.text = item.goodsName
        bind.itemWorkGoods.tvGoodSpace.text = item.goodsSpec
        bind.itemWorkGoods.tvPrice.text = SpanUtils.setRelativeSize("""${MoneyUtils.formatMoney(item.goodsAmount)}""", 0, 1, 0.81f)
        bind.itemWorkGoods.tvUnit.text = """/${item.unit}"""

        bind.itemWorkGoods.tvNumber.text = item.realBuyCount.toString() + ""

        bind.layoutLook.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!ClickThrottle.tryAcquire()) {
                    return
                }
                // No request is sent when the row has no workBillItemId.
                item.workBillItemId?.let { getLookRecords(it) }
            }
        })

        bind.itemWorkGoods.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickThrottle.tryAcquire()) {
                    return
                }

                BuildDetailActivity.start(context as Activity, item.workBillItemId)
            }
        })

        // Visibility is set on every bind, both ways, so the button shows only for rows with a
        // non-empty price list.
        bind.itemWorkGoods.morePriceBtn.visibility = if (CollectionUtils.isEmpty(item.multiPriceList)) View.GONE else View.VISIBLE
        bind.itemWorkGoods.morePriceBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!ClickThrottle.tryAcquire()) {
                    return
                }
                val multiPriceList = item.multiPriceList
                // The list is read into a local val so the null check holds for the value passed
                // on; -1 matches the mode for which MultiPriceAdapter clears every state label.
                if (multiPriceList != null) {
                    MultiPriceDialog(
                        context as Activity,
                        multiPriceList,
                        -1
                    ).showDialog()
                }
            }
        })
    }

    private fun getLookRecords(workBillItemId: String) {
        // The loading dialog opened here is dismissed in both callbacks before any result is
        // shown.
        LoadingDialog.show(context, "")
        WorkBillApi.queryWorkItemGoodsRecords(
            workBillItemId, object : ResultCallback<ReturnList<WorkLookChangeRecordBean>>() {
                override fun onSuccess(data: ResultBean<ReturnList<WorkLookChangeRecordBean>>?) {
                    LoadingDialog.dismiss()
                    // A null response, null data or an empty list goes to onFailed instead of
                    // opening an empty records dialog.
                    if (data != null && data.data != null && !CollectionUtils.isEmpty(data.data?.list)) {
                        LookRecordsDialog(
                            context as Activity,
                            data.data?.list
                        ).show()
                    } else {
                        onFailed("", "")
                    }

                }

                override fun onFailed(code: String?, msg: String?, ts: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(context, msg)
                }
            }
        )
    }
}
