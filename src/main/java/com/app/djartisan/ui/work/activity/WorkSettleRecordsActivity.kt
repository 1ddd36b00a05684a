/*
 * Shows the disclose records of one work bill as a vertical list. Callers open it through start,
 * which puts the bill id in the intent under "workBillId". initView reads that id, sets up the
 * title bar and the adapter, and then calls getData. getData queries WorkBillApi with the stored
 * id. A non-empty list fills the adapter; a null response or an empty list goes to the failure
 * view instead.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkSettleRecordsBinding
import com.app.djartisan.ui.work.adapter.SkuSettleAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkDiscloseBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils

class WorkSettleRecordsActivity : BaseViewBindTitleActivity<ActivityWorkSettleRecordsBinding>() {
    companion object {
        /**
         * Launches the screen from another activity, passing the bill id as the only extra;
         * initView reads it back under the same key.
         */
        fun start(act: Activity,workBillId: String) {
            val intent = Intent(act, WorkSettleRecordsActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            act.startActivity(intent)
        }
    }

    /**
     * Created in initView before getData runs, so the callback's safe call finds it set once data
     * arrives.
     */
    private var settleAdapter: SkuSettleAdapter? = null
    /**
     * Bill id taken from the intent and sent unchanged with the record query.
     */
    private var workBillId: String = ""

    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        super.initView()
        workBillId = intent.getStringExtra("workBillId")

        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "交底记录"
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))

        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            // Drops back taps that come within 300 ms of the last accepted one, so quick repeated
            // taps close the screen once.
            if (!ClickThrottle.tryAcquireWithInterval(300)) return@setOnClickListener
            onBackPressed()
        }

        settleAdapter = SkuSettleAdapter(activity)
        // Sets the adapter's viewType to 1 before any data is bound.
        settleAdapter!!.viewType = 1
        viewBind.rvSettleRecords.layoutManager = LinearLayoutManager(activity)
        viewBind.rvSettleRecords.adapter = settleAdapter

        // Starts the load only after the adapter is attached, so results always have a list to
        // fill.
        getData()
    }

    /**
     * 加载交底记录
     */
    private fun getData() {
        WorkBillApi.queryWorkDiscloseRecord(this.workBillId, object : ResultCallback<ReturnList<WorkDiscloseBean>>() {
            override fun onSuccess(resultData: ResultBean<ReturnList<WorkDiscloseBean>>?) {
                // Treats a null response, null data or an empty list the same way and passes the
                // fixed string to the callback's single-argument onFailed, so the user sees the
                // failure view rather than a blank list.
                if (resultData == null || resultData.data == null || CollectionUtils.isEmpty(resultData.data.list)) {
                    onFailed("00009999")
                } else {
                    loadingHelper.showContent()
                    settleAdapter?.setData(resultData.data.list)


                }
            }

            override fun onFailed(msg: String?, code: String?, data: Any?) {
                // Shows the failure view with the server message; a null code becomes an empty
                // string.
                loadingHelper.showFailureWithHint(msg!!, code.orEmpty())
            }
        })

    }

}
