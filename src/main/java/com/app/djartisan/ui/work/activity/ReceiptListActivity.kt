/*
 * Shows the receipts for one delivery: initView reads the delivery id from the launching intent,
 * attaches a ReceiptAdapter to the list and requests WorkOrderApi.queryReceiveList. On success the
 * header gets the receipt count and the formatted received amount, and the adapter gets the list.
 * A missing or empty list and a failed request both end in the error view, and reloadData sends
 * the same request again with the stored id.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityReceiptListBinding
import com.app.djartisan.ui.work.adapter.ReceiptAdapter
import app.view.ext.setBgColorHex
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.WorkOrderApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkReceipt
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.RecyclerViewUtil

/**
 * 收款单列表 activity_receipt_list.xml
 */
class ReceiptListActivity : BaseViewBindTitleActivity<ActivityReceiptListBinding>() {
    companion object {
        /**
         * Puts the delivery id under the "workBillDeliveryId" extra, the key initView reads back.
         * A null id is passed through unchanged.
         */
        fun start(activity: Activity, workBillDeliveryId: String?) {
            val intent = Intent(activity, ReceiptListActivity::class.java)
            intent.putExtra("workBillDeliveryId", workBillDeliveryId)
            activity.startActivity(intent)
        }
    }

    private var workBillDeliveryId: String? = null
    private lateinit var adapter: ReceiptAdapter

    override fun initView() {
        workBillDeliveryId = intent.getStringExtra("workBillDeliveryId")

        // The adapter is assigned before getReceiptData runs because onSuccess writes to it.
        // Reading the lateinit field before this point would throw.
        adapter = ReceiptAdapter(activity)
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter)

        initBaseUI()
        getReceiptData()
    }

    private fun getReceiptData() {
        WorkOrderApi.queryReceiveList(workBillDeliveryId, object : ResultCallback<WorkReceipt>() {
            @SuppressLint("")
            override fun onSuccess(bean: ResultBean<WorkReceipt>?) {
                val data = bean?.data
                // A null body or an empty list goes down the callback's failure path. The user
                // then sees the error view instead of an empty list with a zero header.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailed("")
                    return
                }
                showContent()
                viewBind.receiptNum.text = "${data.count}"
                viewBind.receiptMoney.text = "${MoneyUtils.formatMoney(data.haveMoney)}"
                adapter.setData(data.list)
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                showError(code, msg)
            }
        })
    }

    private fun initBaseUI() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBgColorHex("")
        loadBind.root.setBgColorHex("")
        loadFailBind.root.setBgColorHex("")
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The base class calls this on retry. It repeats the unchanged query, so the header and
     * adapter contents are fully replaced on success.
     */
    override fun reloadData() {
        getReceiptData()
    }

    override fun isNeedStatus(): Boolean = true

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }
}
