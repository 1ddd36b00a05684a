/*
 * Lists the goods of one work bill that can be delivered, keeps a running estimate and submits the
 * chosen quantities. initView reads the bill id, builds the adapter and wires pull-to-refresh to
 * viewModel.loadData. Both the data and the error observers end the refresh spinner, so it stops
 * whichever way a load ends. The adapter reports totals through PriceListener, and the submit
 * button takes the adapter's chosen items to the view model.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkDeliversBinding
import com.app.djartisan.ui.work.adapter.WorkDeliversAdapter
import com.app.djartisan.ui.work.vm.WorkDeliversVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.RecyclerViewUtil

/**
 * 交付施工项：待交付的已出库商品，选好数量后提交交付
 */
class WorkDeliversActivity : BaseViewModelActivity<WorkDeliversVM, ActivityWorkDeliversBinding>(),
    View.OnClickListener {

    /**
     * Built in initView before any click listener is set, so onClick can use it.
     */
    private lateinit var adapter: WorkDeliversAdapter

    override fun initView() {
        viewModel.workBillId = intent.getStringExtra("workBillId")
        viewBind.layoutTitle.title.text = "交付"
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        adapter = WorkDeliversAdapter(activity, object : WorkDeliversAdapter.PriceListener {
            // The adapter calls this whenever quantities change; the total is a Long that
            // MoneyUtils formats for display.
            override fun onPriceChanged(totalPrice: Long) {
                viewBind.estimatePrice.text = "预估交付金额￥" + MoneyUtils.formatMoney(totalPrice)
            }
        })
        RecyclerViewUtil.setupVerticalList(viewBind.dataList, adapter, true)
        // Everything loads in one request, so only pull-to-refresh is offered.
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData()
            }
        })
        setClickListeners(this, viewBind.layoutTitle.back, viewBind.deliversBtn)
        setLayouts(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)
        viewModel.dataList.observe(this) {
            // Ends the spinner before showing content. Without it a pull-to-refresh would keep
            // spinning after the data arrived.
            viewBind.refreshLayout.finishRefresh()
            loadingHelper.showContent()
            adapter.setData(it)
        }
        viewModel.getErrorLD().observe(this) {
            // The spinner is ended on failure too; otherwise it would stay up over the error view.
            viewBind.refreshLayout.finishRefresh()
            loadingHelper.showFailureWithHint(it.code, it.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        if (!ClickThrottle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.layoutTitle.back -> onBackPressed()
            // A null or empty selection does nothing, so nothing is submitted without at least one
            // item.
            viewBind.deliversBtn -> adapter.getSubmitWortItem()?.takeIf { it.isNotEmpty() }
                ?.let { viewModel.workDeliversSubmit(activity, it) }
        }
    }

    override fun providerViewBinding(): ActivityWorkDeliversBinding =
        ActivityWorkDeliversBinding.inflate(layoutInflater)

    override fun providerViewModelClass(): Class<WorkDeliversVM> = WorkDeliversVM::class.java

    companion object {
        fun launch(activity: Activity, workBillId: String?) {
            val intent = Intent(activity, WorkDeliversActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            activity.startActivity(intent)
        }

        /**
         * Same as launch; both names open the screen with the bill id.
         */
        fun start(activity: Activity, workBillId: String?) = launch(activity, workBillId)
    }
}
