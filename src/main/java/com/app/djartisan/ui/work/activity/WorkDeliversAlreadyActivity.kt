/*
 * Shows the delivered work items of one work bill, with their item count and total money, and
 * reloads them when the user pulls down. The bill id comes in as an Intent extra from launch and
 * is read in initView, which hands it to the view model; the view model's initData runs on each
 * pull-to-refresh. Results come back through two LiveData streams. alreadyData fills the header
 * texts and the adapter, while errorData switches the loading helper to its failure view. The
 * title menu opens the delivery record screen for the same bill.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkDeliversAlreadyBinding
import com.app.djartisan.ui.work.adapter.WorkDeliversAlreadyAdapter
import com.app.djartisan.ui.work.vm.WorkDeliversAlreadyVM
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.MoneyUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * 已交付项界面
 */
class WorkDeliversAlreadyActivity : BaseVMTitleActivity<WorkDeliversAlreadyVM, ActivityWorkDeliversAlreadyBinding>(),
        View.OnClickListener {

    companion object {
        /**
         * The id may be null; it is passed through unchanged and read back with the same
         * "workBillId" key in initView.
         */
        fun launch(activity: Activity, workBillId: String?) {
            val intent = Intent(activity, WorkDeliversAlreadyActivity::class.java)
            intent.putExtra("workBillId", workBillId)
            activity.startActivity(intent)
        }
    }

    private lateinit var adapter: WorkDeliversAlreadyAdapter
    var workBillId: String? = null

    @SuppressLint("SetTextI18n")
    private fun observerData() {
        viewModel.alreadyData.observe(this) {
            // This ends the pull-down animation on success, as the errorData observer does on
            // failure, so the header does not stay in its refreshing state.
            viewBind.refreshLayout.finishRefresh()

            loadingHelper?.showContent()

            // 1.已交付的数据
            viewBind.workItemNum.text = "共${it.workItemCount}个施工项"
            viewBind.workDeliversPrice.text = MoneyUtils.formatMoney(it.totalMoney)
            adapter.setData(it.skuList)
        }

        viewModel.errorData.observe(this) {
            viewBind.refreshLayout.finishRefresh()

            loadingHelper?.showFailureWithHint(it.code, it.errorMsg)
        }
    }

    private fun initRefreshLayout() {
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewBind.refreshLayout.finishRefresh()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Each pull-down asks the view model to reload; the answer arrives through the
                // observers set up in observerData.
                viewModel.initData()
            }

            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderReleased(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                headerHeight: Int,
                extendHeight: Int
            ) {
                // Once the header is released into refreshing it shows R.mipmap.loading, and it
                // goes back to R.mipmap.loading1 when the header finishes.
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }
        })
    }

    override fun initView() {
        setTitle("已交付项")
        setMenuText("交付记录")
        setBackIcon(R.mipmap.icon_back_black)

        workBillId = intent.getStringExtra("workBillId")
        // This is set before the refresh listener is attached, so any reload request already
        // carries the bill id.
        viewModel.workBilId = workBillId

        adapter = WorkDeliversAlreadyAdapter(activity)

        viewBind.dataList.run {
            layoutManager = LinearLayoutManager(activity)
            // The qualified reference is needed because inside run, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@WorkDeliversAlreadyActivity.adapter
        }

        setClickListeners(this, titleBinding.back, titleBinding.menuText)

        initRefreshLayout()
        // This is called after the adapter exists, because the alreadyData observer writes to the
        // lateinit adapter.
        observerData()
    }

    override fun onClick(view: View?) {
        // Clicks that the throttle rejects are dropped before any navigation.
        if (!ClickThrottle.tryAcquire()) {
            return
        }

        when (view) {
            titleBinding.back -> onBackPressed()
            titleBinding.menuText -> {
                WorkDeliversRecordActivity.start(activity, workBillId)
            }
        }
    }
}
