/*
 * Loads a paged list of DynamicsHomePageBean items from DynamicsViewModel into a RecyclerView and
 * switches between loading, content and failed views. Every request goes through loadPage with a
 * mode: 1 for first load, 2 for refresh and 3 for load-more. viewModel.setPage stores the mode,
 * and both observers read it back to choose between replacing and appending and to pick the view
 * to show. loadingHelper holds the page number, which advancePage, previousPage and resetPage
 * move. First-load and refresh results post a StampedCount whose first argument is 2.
 */
package com.app.djartisan.ui.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.model.StampedCount;
import com.app.djartisan.viewmodel.DynamicsViewModel;
import com.app.djartisan.databinding.FragmentHomePageTrendsBinding;
import com.app.djartisan.ui.my.adapter.TrendsAdapter;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.user.DynamicsHomePageBean;
import com.soltatro.framework.network.bean.user.OrderByListPrama;
import com.soltatro.framework.utils.CollectionUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.mvvi.fragment.BaseViewModelFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageTrendsFragment extends BaseViewModelFragment<DynamicsViewModel, FragmentHomePageTrendsBinding> {

    /**
     * Filled with setData on a first load or refresh and with addAll on load-more.
     */
    private TrendsAdapter adapter;

    /*返回需要的ViewModel*/
    @Override
    public Class<DynamicsViewModel> providerViewModelClass() {
        return DynamicsViewModel.class;
    }

    @Override
    public void reloadData() {
        // Reloads as a first load, the only mode that shows the loading view.
        loadPage(1);;
    }

    /**
     * Refreshes while the current list stays visible; paging is reset once a non-empty result
     * arrives.
     */
    public void refreshData() {
        loadPage(2);
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new TrendsAdapter(activity);
        binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvData.setAdapter(adapter);
        binding.rvData.setNestedScrollingEnabled(true);
        // Both gestures start off; the observers enable load-more after a non-empty page or after
        // an error whose code is not 00009999.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        // Load-more runs mode 3 and refresh runs mode 2; the header callbacks put loading1 in
        // gifImageView when the header finishes and loading when it is released.
        binding.refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadPage(3);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadPage(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int extendHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset,
                          int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
            }
        });


        // The loading, failed and content views are handed over before the first loadPage call,
        // which uses loadingHelper.showLoading.
        initLoadingLayout(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.rvData);

        bindViewModels();
        binding.loadScrollView.setNestedScrollingEnabled(true);
        loadPage(1);
    }

    private void bindViewModels() {
        // Both observers follow this fragment's lifecycle and read viewModel.getPage, the mode of
        // the latest loadPage call, so each result is handled by the most recent request's mode.
        viewModel.dynamicsList.observe(this, new Observer<List<DynamicsHomePageBean>>() {
            @Override
            public void onChanged(List<DynamicsHomePageBean> ItemList) {
                loadingHelper.showContent();
                // Hidden first; only the empty first-load or refresh branch shows it again.
                binding.loadScrollView.setVisibility(View.GONE);
                int resultCode = viewModel.getPage();
                // An empty first load or refresh shows the failed view with "00009999" and a
                // StampedCount of (2, 0). An empty load-more calls previousPage so the page number
                // steps back.
                if (CollectionUtils.isEmpty(ItemList)) {
                    if (resultCode == 1 || resultCode == 2) {
                        EventBus.getDefault().post(new StampedCount(2, 0L));
                        binding.loadScrollView.setVisibility(View.VISIBLE);
                        loadingHelper.showFailure("00009999");
                    } else {
                        binding.refreshLayout.finishRefresh();
                        loadingHelper.previousPage();
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    binding.refreshLayout.finishRefresh();
                    // Refresh resets paging. Load-more data goes to adapter.addAll, and other modes go
                    // to adapter.setData with a StampedCount carrying the user id.
                    if (resultCode == 2) {
                        loadingHelper.resetPage();
                    }
                    if (resultCode == 3) {
                        adapter.addAll(ItemList);
                    } else {
                        EventBus.getDefault().post(new StampedCount(2, viewModel.getUserId()));
                        adapter.setData(ItemList);
                    }
                    // Any non-empty page re-enables load-more, which stays on until an empty
                    // load-more or a 00009999 error.
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });

        viewModel.getErrorLiveData().observe(this, new Observer<UIErrorBean>() {
            @Override
            public void onChanged(UIErrorBean uiErrorBean) {
                binding.refreshLayout.finishRefresh();
                int resultCode = viewModel.getPage();
                // A first-load failure, or a refresh failure with code 00009999, shows the failed
                // view with the error's code and message; getCode() must not be null here.
                if (resultCode == 1 || (resultCode == 2 && uiErrorBean.getCode().equals("00009999"))) {
                    binding.loadScrollView.setVisibility(View.VISIBLE);
                    loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
                } else {
                    // A load-more failure shows the error message as a toast when there is one,
                    // and steps the page back so the same page is requested next time.
                    if (resultCode == 3) {
                        if (!TextUtils.isEmpty(uiErrorBean.getErrorMsg())) {
                            ToastUtil.show(activity, uiErrorBean.getErrorMsg());
                        }
                        loadingHelper.previousPage();
                    }
                    // Reached only for refresh errors with other codes, which also end on the
                    // failed view, so every refresh error ends there.
                    if (resultCode == 2) {
                        binding.loadScrollView.setVisibility(View.VISIBLE);
                        loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
                    }
                }
                // In every mode, code 00009999 turns load-more off and any other code turns it on.
                binding.refreshLayout.setEnableLoadMore(!uiErrorBean.getCode().equals("00009999"));
            }
        });
    }

    // 1 首次加载，2 刷新，3 加载更多
    private void loadPage(int resultCode) {
        // Only the first load shows the loading view; refresh and load-more keep the list on
        // screen.
        if (resultCode == 1){
            loadingHelper.showLoading();
        }
        // The mode must be stored before the request so the observers see it; each call sends a
        // new default OrderByListPrama with the page from advancePage.
        viewModel.setPage(resultCode);
        viewModel.loadDynamics(new OrderByListPrama(), loadingHelper.advancePage(resultCode));
    }

    @Override
    public FragmentHomePageTrendsBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHomePageTrendsBinding.inflate(inflater, container, false);
    }
}
