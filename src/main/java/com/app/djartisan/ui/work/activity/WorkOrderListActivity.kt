/*
 * Shows work orders in a refreshable vertical list: either every order of one work bill, or the
 * single order with a given number. Callers start it through the companion functions, which put
 * the id or number and a query type into the Intent. initView reads these back and builds the
 * adapter and list. initData then picks the request by query type. Both requests end in
 * adapter.setData on success or showError2 on failure.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkOrderListBinding
import com.app.djartisan.ui.work.adapter.WorkOrderListAdapter
import app.view.ext.setBgColorHex
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.network.artisan.workbill.WorkOrderApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkOrderList
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.RecyclerViewUtil

class WorkOrderListActivity : BaseVBRefresh2Activity<ActivityWorkOrderListBinding, WorkOrderList>() {

    companion object {
        /** Opens the list of orders of a work bill. */
        fun startByWorkBillId(activity: Activity, workBillId: String?) {
            // Query type 1 makes initData load by work bill id; orderNo stays unset.
            val intent = Intent(activity, WorkOrderListActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            intent.putExtra("queryType", 1)
            activity.startActivity(intent)
        }

        /** Opens the list with the single order of the given number. */
        fun startByOrderNo(activity: Activity, orderNo: String?) {
            // Query type 2 makes initData fetch one order detail instead of a page of orders.
            val intent = Intent(activity, WorkOrderListActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("queryType", 2)
            activity.startActivity(intent)
        }
    }

    private var workBillId: String? = null
    private var orderNo: String? = null
    /**
     * Set in initView. Only 1 and 2 start a load; any other value leaves the list untouched.
     */
    private var queryType: Int? = null
    /**
     * Assigned in initView; both network callbacks write into it, so they depend on initView
     * having run first.
     */
    private lateinit var adapter: WorkOrderListAdapter

    override fun initData(type: Int) {
        // The base call runs first. Then type is passed on as the page number in work bill mode
        // and ignored in single-order mode.
        super.initData(type)
        // 1: all orders of a work bill, 2: a single order by its number
        when (queryType) {
            1 -> loadOrderPage(
                type
            )
            2 -> loadSingleOrder()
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
        orderNo = intent.getStringExtra("orderNo")
        // A missing queryType extra defaults to 1, so an Intent without it loads by work bill id,
        // even if workBillId is null.
        queryType = intent.getIntExtra("queryType", 1)

        setupTitleBar()
        adapter = WorkOrderListAdapter(activity)
        viewBind.orderList.run {
            RecyclerViewUtil.setupVerticalList(this, this@WorkOrderListActivity.adapter, true)
        }

        // Extras and adapter are prepared before the base class's own setup runs, so they are
        // already in place for it.
        super.initView()
    }

    private fun loadOrderPage(page: Int) {
        WorkOrderApi.queryOrderByWorkBillId(workBillId, object : ResultCallback<PageResultBean<WorkOrderList>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<WorkOrderList>?>?) {
                // The page number and raw response go to the base class's loadMore, whose listener
                // hands the resulting list to the adapter.
                loadMore(page, bean, object : BaseVBRefresh2Activity.PageLoadListener<WorkOrderList> {
                    override fun onLoaded(page: Int, list: List<WorkOrderList?>?) {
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
        // The title bar back arrow behaves like the system back action.
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    private fun loadSingleOrder() {
        WorkOrderApi.getOrderDetail(orderNo, object : ResultCallback<WorkOrderList>() {
            override fun onSuccess(bean: ResultBean<WorkOrderList?>?) {
                val order = bean?.data
                // A response without data is handled as a failure and returns before the adapter
                // is touched.
                if (order == null) {
                    onFailed("")
                    return
                }
                showLoadMoreSuccess()
                // The one order is wrapped in a one-element list so the same adapter used for
                // pages can show it.
                val list: MutableList<WorkOrderList?> = ArrayList()
                list.add(order)
                adapter.setData(list)
            }

            override fun onFailed(title: String?, message: String?, data: Any?) {
                showError2(title, message)
            }
        })
    }
}
