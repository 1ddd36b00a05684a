/*
 * Shows the construction items of one work bill in a vertical list. launch passes the bill id as
 * an extra. initView reads it, sets up the title bar, attaches the adapter and then starts the
 * request, so the adapter exists before the callback fills it. A non-empty result switches the
 * loading helper to content, and anything else goes down the failure path.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityLookWorkAllItemBinding
import com.app.djartisan.ui.work.adapter.WorkLookAllItemAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkLookBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback

class WorkLookAllItemActivity: BaseViewBindTitleActivity<ActivityLookWorkAllItemBinding>() {

    /**
     * Set once in initView from the launch extra and used as the only key of the item query.
     */
    private var workBillId: String = "" //单据清单id
    private var lookAdapter: WorkLookAllItemAdapter? = null

    companion object {
        /**
         * The extra key "workBillId" must match the one initView reads, or the non-null assertion
         * there throws.
         */
        fun launch(act: Activity, workBillId: String) {
            act.startActivity(
                Intent(act,WorkLookAllItemActivity::class.java).apply {
                    putExtra("workBillId",workBillId)
                })
        }
    }

    override fun initView() {
        super.initView()

        // The !! throws if the activity is started without this extra; launch always supplies it.
        workBillId = intent.getStringExtra("workBillId")!!

        titleBind.title.visibility = View.VISIBLE
        titleBind.title.text = "施工项"
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }

        // Created before getNetWorkData runs, because the success callback reaches it through !!.
        lookAdapter = WorkLookAllItemAdapter(activity)

        viewBind.rvAllItem.layoutManager = LinearLayoutManager(activity)
        viewBind.rvAllItem.adapter = lookAdapter

        getNetWorkData()
    }

    private fun getNetWorkData() {

        WorkBillApi.instance.queryHouseWorkItems(workBillId,object : ResultCallback<ReturnList<WorkLookBean>>() {
            override fun onSuccess(resultData: ResultBean<ReturnList<WorkLookBean>>?) {
                // A null result, null data and an empty list all count as no content and go to the
                // failure branch, so the list is never shown empty.
                if (resultData != null && resultData.data != null && !CollectionUtils.isEmpty(resultData.data.list)) {
                    loadingHelper.showContent()
                    lookAdapter!!.setData(resultData.data.list)
                } else {
                    onFailed("00009999")
                }
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                // A failure hint appears only when both code and message are present; otherwise
                // the loading helper keeps its current state.
                if (code != null && msg != null) {
                    loadingHelper.showFailureWithHint(
                        code,
                        msg
                    )
                }
            }
        })

    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

}
