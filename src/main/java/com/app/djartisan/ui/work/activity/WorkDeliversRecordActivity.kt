/*
 * Shows the delivery records of one work bill: the launch id goes into WorkDeliversRecordVM,
 * pull-to-refresh calls its initData, and observers of dataList and errorData either fill
 * WorkDeliversRecordAdapter or show a failure hint. A float-money banner appears above the list
 * only when it is flagged and has a non-zero amount.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.ext.gone
import app.view.ext.visible
import app.web.link.AgreementLinks
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkDeliversRecordBinding
import com.app.djartisan.ui.work.adapter.WorkDeliversRecordAdapter
import com.app.djartisan.ui.work.vm.WorkDeliversRecordVM
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.framework.utils.SpanUtils
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * 交付记录：展示上浮金提示与交付记录列表，标题栏提供常见问题入口
 */
class WorkDeliversRecordActivity : BaseVMTitleActivity<WorkDeliversRecordVM, ActivityWorkDeliversRecordBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity, workBillId: String?) {
            val intent = Intent(activity, WorkDeliversRecordActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            activity.startActivity(intent)
        }
    }

    private lateinit var adapter: WorkDeliversRecordAdapter

    override fun isShowStatusBarPlaceColor(): Boolean = false

    /**
     * Uses the same grey as the title, loading and failure backgrounds set in initView.
     */
    override fun setStateBarColor(): Int = Color.parseColor("#f2f2f2")

    override fun initView() {
        setTitle("交付记录")
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("常见问题")
        titleBinding.root.setBackgroundColor(Color.parseColor("#f2f2f2"))
        loadingBinding.root.setBackgroundColor(Color.parseColor("#f2f2f2"))
        failedBinding.root.setBackgroundColor(Color.parseColor("#f2f2f2"))

        // getStringExtra yields null when the extra is absent, so the view model field can receive
        // null here.
        viewModel.worBillId = intent.getStringExtra("workBillId")

        adapter = WorkDeliversRecordAdapter(activity)
        binding.dataList.apply {
            layoutManager = LinearLayoutManager(activity)
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property, not the activity field.
            adapter = this@WorkDeliversRecordActivity.adapter
        }

        setClickListeners(this, titleBinding.back, titleBinding.menuText)
        refreshAndLoadMore()
        observerData()
    }

    private fun observerData() {
        viewModel.dataList.observe(this, Observer {
            // Both observers end the refresh animation, so the header closes on success and on
            // error alike.
            binding.refreshLayout.finishRefresh()
            loadingHelper?.showContent()
            // The banner needs both isShow == 1 and a non-zero amount; otherwise the split line
            // takes its place.
            if (it.isShow == 1 && MoneyUtils.hasAmount(it.floatMoney)) {
                binding.floatMoney.visible()
                binding.splitLine.gone()
                val money = "￥" + MoneyUtils.formatMoney(it.floatMoney)
                val str = "施工单含上浮金$money, 全部交付完才进行结算"
                // The span starts at 7, the length of the prefix before the amount, and ends after
                // the amount. For example, if formatMoney returns "100.00", the money string
                // "￥100.00" has 7 characters, which gives 7 to 14 and colours just the amount.
                binding.floatMoney.text = SpanUtils.setColor(
                    str,
                    Color.parseColor("#ff7031"),
                    7,
                    ("施工单含上浮金$money").length
                )
            } else {
                binding.floatMoney.gone()
                binding.splitLine.visible()
            }
            adapter.setData(it.records)
        })

        viewModel.errorData.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            loadingHelper?.showFailureWithHint(it.code, it.errorMsg)
        })
    }

    private fun refreshAndLoadMore() {
        // The header image starts as loading1, switches to loading when the pull is released, and
        // returns to loading1 when the header finishes.
        binding.gifImageView.setImageResource(R.mipmap.loading1)
        // Load more is disabled, so onLoadMore is not expected to fire; if it does, it only
        // finishes the refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                binding.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderReleased(
                header: RefreshHeader,
                headerHeight: Int, maxDragHeight: Int
            ) {
                binding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    override fun onClick(v: View?) {
        // Clicks are dropped whenever the throttle refuses, so rapid repeated taps do not go back
        // twice or open the link twice.
        if (!ClickThrottle.tryAcquire()) {
            return
        }
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }
            titleBinding.menuText -> {
                AgreementLinks.openDeliveryQa(activity)
            }
        }
    }
}
