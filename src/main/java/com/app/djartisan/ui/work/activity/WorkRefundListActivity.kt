/*
 * Shows refunds in a refreshable vertical list: either every successful refund of one work bill,
 * or the single refund with a given number. The companion functions encode the id or number plus a
 * query type in the Intent. initView decodes them and wires the adapter into the list. initData
 * then chooses between a paged request and a detail request. Success feeds the adapter and failure
 * goes to showError2.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkRefundListBinding
import com.app.djartisan.ui.work.adapter.WorkRefundListAdapter
import app.view.ext.setBgColorHex
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.network.artisan.workbill.WorkOrderApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkRefundList
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.RecyclerViewUtil

class WorkRefundListActivity : BaseVBRefresh2Activity<ActivityWorkRefundListBinding, WorkRefundList>() {

    companion object {
        /**
         * Starts in query type 1, so refunds are requested page-wise by work bill id.
         */
        fun startByWorkBillId(activity: Activity, workBillId: String?) {
            val intent = Intent(activity, WorkRefundListActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            intent.putExtra("queryType", 1)
            activity.startActivity(intent)
        }

        fun startByRefundNo(activity: Activity, refundNo: String?) {
            // Starts in query type 2, so one refund detail is requested by its number.
            val intent = Intent(activity, WorkRefundListActivity::class.java)
            intent.putExtra("refundNo", refundNo)
            intent.putExtra("queryType", 2)
            activity.startActivity(intent)
        }
    }

    private var workBillId: String? = null
    private var refundNo: String? = null
    /**
     * Filled from the Intent; values other than 1 and 2 trigger no request at all.
     */
    private var queryType: Int? = null
    /**
     * Assigned in initView and written by the request callbacks, so those callbacks require
     * initView to have run.
     */
    private lateinit var adapter: WorkRefundListAdapter

    override fun initData(type: Int) {
        // After the base call, type serves as the page number for the work bill query; the single
        // refund query does not use it.
        super.initData(type)
        // 1: all refunds of a work bill, 2: a single refund by its number
        when (queryType) {
            1 -> loadRefundPage(type)
            2 -> loadSingleRefund()
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun isNeedStatus(): Boolean {
        return true
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }

    override fun initView() {
        workBillId = intent.getStringExtra("workBillId")
        refundNo = intent.getStringExtra("refundNo")
        // Defaults to 1 when the extra is absent, falling back to the work bill query.
        queryType = intent.getIntExtra("queryType", 1)

        setupTitleBar()
        adapter = WorkRefundListAdapter(activity)
        viewBind.refundOrderList.run {
            RecyclerViewUtil.setupVerticalList(this, this@WorkRefundListActivity.adapter, true)
        }

        // The base setup runs only after extras, title bar and adapter are ready.
        super.initView()
    }

    private fun loadRefundPage(page: Int) {
        WorkOrderApi.queryRefundSuccessList(workBillId, object : ResultCallback<PageResultBean<WorkRefundList>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<WorkRefundList>?>?) {
                // The base class's loadMore receives the page and response, and its listener
                // pushes the list into the adapter.
                loadMore(page, bean, object : BaseVBRefresh2Activity.PageLoadListener<WorkRefundList> {
                    override fun onLoaded(page: Int, list: List<WorkRefundList?>?) {
                        adapter.setData(list)
                    }
                })
            }
            override fun onFailed(title: String?, message: String?, data: Any?) {
                showError2(title, message)
            }
        })
    }

    private fun setupTitleBar() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBgColorHex("")
        loadBind.root.setBgColorHex("")
        loadFailBind.root.setBgColorHex("")
        refreshBind.root.setBgColorHex("")
        // Back arrow click is routed to the normal back handling.
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    private fun loadSingleRefund() {
        WorkOrderApi.getRefundDetail(refundNo, object : ResultCallback<WorkRefundList>() {
            override fun onSuccess(bean: ResultBean<WorkRefundList?>?) {
                val refund = bean?.data
                // A null detail is treated as failure, leaving the adapter unchanged.
                if (refund == null) {
                    onFailed("")
                    return
                }
                showLoadMoreSuccess()
                // A single refund is placed in a one-element list to reuse the list adapter.
                val list: MutableList<WorkRefundList?> = ArrayList()
                list.add(refund)
                adapter.setData(list)
            }

            override fun onFailed(title: String?, message: String?, data: Any?) {
                showError2(title, message)
            }
        })
    }
}
