/*
 * Shows a paged list of evaluations with three request kinds: 1 is the first load with a loading
 * screen, 2 is a refresh and 3 is a load-more. info stores the kind in viewModel.page before it
 * calls loadEvaluations. Both observers read that field to decide how to treat the result, so page
 * carries the request kind, not a page index. Results either replace or extend the adapter's data
 * and switch load-more on or off. An empty or failed first page shows the failure view, and a
 * count event is posted through EventBus.
 */
package com.app.djartisan.ui.my.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentHomePageCallEvaluateBinding
import com.app.djartisan.ui.my.adapter.HomePageEvaluateAdapter
import com.app.djartisan.model.StampedCount
import com.app.djartisan.viewmodel.HomeEvaluationViewModel
import com.soltatro.framework.mvvi.fragment.BaseViewModelFragment
import com.soltatro.framework.utils.CollectionUtils
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus

class FragmentHomepageCallEvaluate: BaseViewModelFragment<HomeEvaluationViewModel, FragmentHomePageCallEvaluateBinding>() {

    private var evaluateAdapter: HomePageEvaluateAdapter? = null

    override fun bindLayoutInflater(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomePageCallEvaluateBinding =
        FragmentHomePageCallEvaluateBinding.inflate(inflater!!, container, false)

    override fun providerViewModelClass(): Class<HomeEvaluationViewModel> = HomeEvaluationViewModel::class.java

    companion object {
        fun newInstance(): FragmentHomepageCallEvaluate = FragmentHomepageCallEvaluate().apply {
            arguments = Bundle()
        }

    }

    /**
     * Kind 1 shows the loading screen before it requests.
     */
    override fun reloadData() {
        info(1)
    }

    /**
     * Kind 2 reloads without the loading screen; a non-empty result resets the helper's page and
     * replaces the list.
     */
    fun refreshData(){
        info(2)
    }

    /**
     * Returns artisanId, the same value posted in the StampedCount event after a non-empty first
     * page or refresh.
     */
    fun getTotal():Long{
        return viewModel.artisanId
    }
    private fun info(type:Int){
        if (type==1){
            loadingHelper.showLoading()
        }
        // The observers read page to choose between replacing, appending and showing failure, so
        // it must be set before the request starts.
        viewModel.page=type
        viewModel.loadEvaluations(loadingHelper.advancePage(type))
    }

    private fun observeData() {
        viewModel.evaluationList.observe(this) {
            // Content is shown and loadScrollView hidden first; the empty first-page branch shows
            // it again.
            loadingHelper.showContent()
            viewBind.loadScrollView.visibility = View.GONE
            val type = viewModel.page
            if (CollectionUtils.isEmpty(it)) {
                // An empty first page or refresh counts as no data: the count posted is 0 and the
                // failure view appears.
                if (type == 1 || type == 2) {
                    EventBus.getDefault().post(StampedCount(4,0L))
                    viewBind.loadScrollView.visibility = View.VISIBLE
                    loadingHelper.showFailure("00009999")
                } else {
                    // An empty load-more means no further data: previousPage is called after the
                    // advancePage made in info, and load-more is turned off.
                    viewBind.refreshLayout.finishRefresh()
                    loadingHelper.previousPage()
                    viewBind.refreshLayout.setEnableLoadMore(false)
                    return@observe
                }
            }else{
                loadingHelper.showContent()
                viewBind.refreshLayout.finishRefresh()
                // Kind 3 appends; kinds 1 and 2 replace the list and post artisanId in the count
                // event.
                if (type == 2) {
                    loadingHelper.resetPage()
                }
                if (type == 3) {
                    evaluateAdapter!!.addAll(it)
                }else{
                     EventBus.getDefault().post(StampedCount(4,viewModel.artisanId))
                    evaluateAdapter!!.setData(it)
                }
                viewBind.refreshLayout.setEnableLoadMore(true)
            }
        }

        viewModel.errorLiveData.observe(this) {
            viewBind.refreshLayout.finishRefresh()
            val type = viewModel.page
            // The failure view is shown for kind 1 with any code, and for kind 2 only with code
            // 00009999. For example, kind 2 with any other code just ends the refresh and keeps
            // the current list.
            if (type!=1&&(type!=2||it.code!="00009999")){
                // A failed load-more shows the message if there is one and calls previousPage
                // after the advancePage made in info.
                if (type==3){
                    if (!TextUtils.isEmpty(it.errorMsg)){
                        ToastUtil.show(hostActivity, it.errorMsg)
                    }
                    loadingHelper.previousPage()
                }
                // Load-more stays on unless the code is 00009999.
                viewBind.refreshLayout.setEnableLoadMore(it.code!="00009999")
                return@observe
            }

            viewBind.loadScrollView.visibility = View.VISIBLE
            loadingHelper.showFailureWithHint(it.code, it.errorMsg)
            viewBind.refreshLayout.setEnableLoadMore(it.code!="00009999")
        }
    }

    override fun initView() {
        super.initView()
        evaluateAdapter= HomePageEvaluateAdapter(hostActivity)
        viewBind.rvEvaluateData.layoutManager=LinearLayoutManager(hostActivity)
        viewBind.rvEvaluateData.adapter=evaluateAdapter
        viewBind.rvEvaluateData.isNestedScrollingEnabled=true
        viewBind.loadScrollView.isNestedScrollingEnabled=true
        //设置刷新样式
        viewBind.refreshLayout.setEnableLoadMore(false)
        // Refresh and load-more start off; only a non-empty result turns load-more on.
        viewBind.refreshLayout.setEnableRefresh(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                info(3)
            }

            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                info(2)
            }

            override fun onHeaderFinish(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                isDragging: Boolean
            ) {
                // When the header finishes, gifImageView switches to loading1; on release it shows
                // loading.
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderReleased(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                headerHeight: Int,
                extendHeight: Int
            ) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onHeaderMoving(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    extendHeight
                )
            }
        })
        initLoadState(
            viewBind.loadingView.root,
            viewBind.loadFailedView.root,
            viewBind.rvEvaluateData
        )

        // The observers are attached before the first info(1) request, so its result and errors
        // reach the views.
        observeData()
        info(1)
    }
}
