/*
 * Shows received evaluations in a RecyclerView, fed by a view model whose LiveData results drive
 * the loading controller, the refresh layout and the adapter. Every request goes through fetchData
 * with a mode: 1 for the first load, 2 for a refresh and 3 for load-more. The view model stores
 * that mode, so the observers can tell which request a result answers. Empty or failed first loads
 * switch to a failure view, while load-more results step the page back. First loads and refreshes
 * that return a list also post a StampedCount event on the default EventBus.
 */
package com.app.djartisan.ui.my.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentHomePageWorkEvaluateBinding
import com.app.djartisan.model.StampedCount
import com.app.djartisan.ui.my.adapter.HomePageEvaluateAdapter
import com.app.djartisan.viewmodel.ReceivedEvaluationViewModel
import com.soltatro.framework.mvvi.fragment.BaseViewModelFragment
import com.soltatro.framework.utils.CollectionUtils
import com.ruking.frame.library.view.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus

class HomePageWorkEvaluateFragment :
    BaseViewModelFragment<ReceivedEvaluationViewModel, FragmentHomePageWorkEvaluateBinding>() {
    companion object {
        fun newInstance(): HomePageWorkEvaluateFragment {
            val fragment = HomePageWorkEvaluateFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var evaluateAdapter: HomePageEvaluateAdapter

    /**
     * Reloading repeats the first-load path, so the loading view is shown again.
     */
    override fun reloadData() {
        fetchData(1)
    }

    override fun initView() {
        super.initView()
        // The adapter is created before observeData runs, so the list observer always has an
        // adapter to fill.
        evaluateAdapter = HomePageEvaluateAdapter(mActivity)
        mBinding.rvEvaluateData.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvEvaluateData.adapter = evaluateAdapter
        mBinding.rvEvaluateData.isNestedScrollingEnabled = true
        mBinding.loadScrollView.isNestedScrollingEnabled = true
        // Both pull gestures start disabled; load-more is turned on only after a non-empty result
        // or a suitable error, and refresh is not re-enabled here.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableRefresh(false)
        // onRefresh and onLoadMore map to modes 2 and 3; the header callbacks only swap the
        // loading image.
        mBinding.refreshLayout.setOnMultiPurposeListener(object : com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchData(3)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchData(2)
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                mBinding.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                mBinding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
            }
        })
        // The controller has to be set up before fetchData runs, because fetchData calls
        // showLoading and advancePage on it.
        initLoadingController(
            mBinding.loadingView.root,
            mBinding.loadFailedView.root,
            mBinding.rvEvaluateData
        )
        observeData()
        fetchData(1)
    }

    /**
     * Public refresh entry that uses mode 2 and does not show the loading view.
     */
    fun refreshData() {
        fetchData(2)
    }

    /**
     * page is a mode, not a page number: only mode 1 shows the loading view, and setPage stores
     * the mode for the observers. The value advancePage returns for that mode is what
     * loadReceivedEvaluations receives.
     */
    private fun fetchData(page: Int) {
        if(page == 1) loadingController.showLoading()
        viewModel.setPage(page)
        viewModel.loadReceivedEvaluations(loadingController.advancePage(page))
    }

    override fun bindLayoutInflater(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentHomePageWorkEvaluateBinding.inflate(inflater!!, container, false)

    override fun providerViewModelClass() =
        ReceivedEvaluationViewModel::class.java

    /**
     * 设置数据
     */
    private fun observeData() {
        // Each list result first shows the content and hides loadScrollView; the stored mode then
        // picks the branch.
        viewModel.evaluationList.observe(this) {
            loadingController.showContent()
            mBinding.loadScrollView.visibility = View.GONE
            // 当前页
            val page = viewModel.page

            // 检查数据和分页状态
            if (CollectionUtils.isEmpty(it)) {
                // An empty first load or refresh posts a zero count and shows the failure view
                // with code "00009999". An empty load-more steps the page back and disables
                // load-more.
                when (page) {
                    1, 2 -> {
                        // 第一页和刷新页
                        EventBus.getDefault().post(StampedCount(4, 0L))
                        mBinding.loadScrollView.visibility = View.VISIBLE
                        loadingController.showFailure("00009999")
                    }

                    else -> {
                        // 加载更多页
                        mBinding.refreshLayout.finishRefresh()
                        loadingController.previousPage()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            } else {
                // 数据不为空
                loadingController.showContent()
                mBinding.refreshLayout.finishRefresh()

                // 重置页码
                if (page == 2) loadingController.resetPage()

                // 更新数据
                if (page == 3) {
                    evaluateAdapter.addAll(it)
                } else {
                    val total = viewModel.artisanId
                    EventBus.getDefault().post(StampedCount(4, total))
                    evaluateAdapter.setData(it)
                }
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        }

        // Mode 1 always shows the failure view with the error's code and message. Mode 2 does so
        // only for code "00009999"; otherwise the current list stays. After any error, load-more
        // is enabled unless the code is "00009999". For example, a mode 3 failure with another
        // code shows its message as a toast, steps the page back and leaves load-more on.
        viewModel.errorLiveData.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            when (val page = viewModel.page) {
                1, 2 -> {
                    if (page == 1 || it.code == "00009999") {
                        mBinding.loadScrollView.visibility = View.VISIBLE
                        loadingController.showFailureWithHint(it.code, it.errorMsg)
                        mBinding.refreshLayout.setEnableLoadMore(it.code != "00009999")
                        // Returning here skips the load-more toggle below, which would set the
                        // same value.
                        return@observe
                    }
                    mBinding.refreshLayout.setEnableLoadMore(it.code != "00009999")
                }

                3 -> {
                    if (!TextUtils.isEmpty(it.errorMsg)) {
                        ToastUtil.show(mActivity, it.errorMsg)
                    }
                    loadingController.previousPage()
                    mBinding.refreshLayout.setEnableLoadMore(it.code != "00009999")
                }

                else -> {
                    mBinding.refreshLayout.setEnableLoadMore(it.code != "00009999")
                }
            }

        }
    }

    /**
     * Returns the same viewModel.artisanId value that is posted after a non-empty first load or
     * refresh.
     */
    fun getTotal() = viewModel.artisanId
}
