/*
 * Loads the house construction items of one work bill once, through
 * WorkBillApi.queryHouseWorkTool, and lists them with WorkHouseAllAdapter. The title bar's back
 * button and title are set up by hand, and the callback moves the base class's loading helper to
 * content or to a failure hint.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkHouseAllBinding
import com.app.djartisan.ui.work.adapter.WorkHouseAllAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkBillListBean
import com.soltatro.framework.utils.CollectionUtils

class WorkHouseAllActivity : BaseViewBindTitleActivity<ActivityWorkHouseAllBinding>() {

    companion object {
        fun start(act: Activity, workBillId: String) {
            val intent = Intent(act, WorkHouseAllActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            act.startActivity(intent)
        }
    }

    /**
     * Filled from the launch intent in initView before the request is made, and sent as the query
     * key.
     */
    private var workBillId: String = ""

    /**
     * Nullable until initView creates it; the callback reaches it through ?. calls.
     */
    private var itemAdapter: WorkHouseAllAdapter? = null

    override fun initView() {
        super.initView()
        workBillId = intent.getStringExtra("workBillId")
        with(titleBinding.back) {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_back_black)
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            })
        }
        with(titleBinding.title) {
            visibility = View.VISIBLE
            text = "房屋施工项"
        }

        itemAdapter = WorkHouseAllAdapter(activity)
        binding.rvHouseAll.layoutManager = LinearLayoutManager(activity)
        binding.rvHouseAll.adapter = itemAdapter

        // Runs last, after the adapter is attached to the list.
        getNetData()
    }

    private fun getNetData() {
        WorkBillApi.queryHouseWorkTool(workBillId, object : ResultCallback<ReturnList<WorkBillListBean>>() {
            override fun onSuccess(bean: ResultBean<ReturnList<WorkBillListBean>>?) {
                // Content is shown first. A null body or an empty list is then handed to onFailed
                // with a fixed code and message rather than shown as an empty list.
                loadingHelper.showContent()
                if (bean == null || bean.data == null || CollectionUtils.isEmpty(bean.data.list)) {
                    onFailed("00009999", "空数据")
                    return
                }
                // Replaces the adapter's data with the returned list.
                itemAdapter?.setData(bean.data.list)
            }

            override fun onFailed(code: String?, message: String?, extra: Any?) {
                // A failure with a code but no message leaves the current view unchanged. A
                // missing code falls back to showContent.
                if (code != null) {
                    if (message != null) {
                        loadingHelper.showFailureWithHint(code, message)
                    }
                } else {
                    loadingHelper.showContent()
                }
            }
        })
    }
}
