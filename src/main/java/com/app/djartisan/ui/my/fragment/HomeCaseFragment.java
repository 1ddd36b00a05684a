/*
 * Loads a paged list of cases from CaseViewModel into a RecyclerView and switches between loading,
 * content and failed views. Every request goes through loadPage with a mode: 1 for first load, 2
 * for refresh and 3 for load-more. viewModel.setPage stores the mode, and the two observers read
 * it back to decide whether to replace or append items and which view to show. loadingHelper holds
 * the page number, which advancePage, previousPage and resetPage move. First-load and refresh
 * results post a StampedCount whose first argument is 3, and a received StampedCount with count 1
 * triggers a refresh.
 */
package com.app.djartisan.ui.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.model.StampedCount;
import com.app.djartisan.viewmodel.CaseViewModel;
import com.app.djartisan.databinding.FragmentHomePageCaseBinding;
import com.app.djartisan.ui.my.adapter.CaseAdapter;
import com.soltatro.framework.utils.CollectionUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.mvvi.fragment.BaseViewModelFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCaseFragment extends BaseViewModelFragment<CaseViewModel, FragmentHomePageCaseBinding> {

    /**
     * Created in initView; it gets setData on a first load or refresh and addAll on load-more.
     */
    private CaseAdapter adapter;

    @Override
    public Class<CaseViewModel> providerViewModelClass() {
        return CaseViewModel.class;
    }


    /**
     * Reloads as a first load, the only mode that shows the loading view.
     */
    @Override
    public void reloadData() {
        loadPage(1);
    }

    /**
     * Refreshes while the current list stays on screen; paging is reset once a non-empty result
     * arrives.
     */
    public void refreshData() {
        loadPage(2);
    }

    /**
     * Delivered on the main thread; any count other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventData(StampedCount stampedCount) {
        if (stampedCount.getCount() == 1) {
            loadPage(2);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new CaseAdapter(activity);
        binding.rvCaseData.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCaseData.setAdapter(adapter);
        binding.rvCaseData.setNestedScrollingEnabled(true);
        // Both gestures start disabled; the observers enable load-more after a non-empty page or
        // after an error whose code is not 00009999.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        // Load-more maps to mode 3 and refresh to mode 2; the header callbacks put loading1 in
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

        // The loading, failed and content views are handed over before loadPage(1), which calls
        // loadingHelper.showLoading.
        initLoadingLayout(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.rvCaseData);
        bindViewModels();
        loadPage(1);
        binding.loadScrollView.setNestedScrollingEnabled(true);
    }

    private void bindViewModels() {
        // Bound to this fragment's lifecycle; viewModel.getPage returns the mode of the latest
        // loadPage call, so each result is handled by the mode of the most recent request.
        viewModel.caseList.observe(this, (ItemList) -> {
            loadingHelper.showContent();
            // Hidden first; only the empty first-load or refresh branch shows it again.
            binding.loadScrollView.setVisibility(View.GONE);
            int resultCode = viewModel.getPage();
            // An empty first load or refresh shows the failed view with code "00009999" and a
            // StampedCount of (3, 0). An empty load-more only calls previousPage.
            if (CollectionUtils.isEmpty(ItemList)) {
                if (resultCode == 1 || resultCode == 2) {
                    EventBus.getDefault().post(new StampedCount(3, 0L));
                    binding.loadScrollView.setVisibility(View.VISIBLE);
                    loadingHelper.showFailure("00009999");
                } else {
                    binding.refreshLayout.finishRefresh();
                    // Undoes the advancePage done by loadPage(3), so the next load-more asks for
                    // the same page again; load-more is then switched off.
                    loadingHelper.previousPage();
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                loadingHelper.showContent();
                binding.refreshLayout.finishRefresh();
                // Refresh resets the paging held by loadingHelper. Load-more results go to
                // adapter.addAll. Modes 1 and 2 go to adapter.setData together with a StampedCount carrying
                // the user id.
                if (resultCode == 2) {
                    loadingHelper.resetPage();
                }
                if (resultCode == 3) {
                    adapter.addAll(ItemList);
                } else {
                    EventBus.getDefault().post(new StampedCount(3, viewModel.getUserId()));
                    adapter.setData(ItemList);
                }
                // Any non-empty page, including a first load, allows further load-more until an
                // empty page or a 00009999 error turns it off.
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });

        viewModel.getErrorLiveData().observe(this, (uiErrorBean) -> {
            binding.refreshLayout.finishRefresh();
            int resultCode = viewModel.getPage();
            // getCode() must not be null here. A refresh error shows the failed view only for
            // "00009999", otherwise the current list stays. A load-more error shows its message,
            // if any, and calls previousPage.
            if (resultCode == 1 || (resultCode == 2 && uiErrorBean.getCode().equals("00009999"))) {
                binding.loadScrollView.setVisibility(View.VISIBLE);
                loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
            } else {
                if (resultCode == 3) {
                    if (!TextUtils.isEmpty(uiErrorBean.getErrorMsg())) {
                        ToastUtil.show(activity, uiErrorBean.getErrorMsg());
                    }
                    loadingHelper.previousPage();
                }
            }
            // Runs in every mode: code 00009999 disables load-more and any other code enables it,
            // so a first-load failure with a different code still leaves load-more on behind the
            // failed view.
            binding.refreshLayout.setEnableLoadMore(!uiErrorBean.getCode().equals("00009999"));
        });
    }

    // 1 首次加载，2 刷新，3 加载更多
    private void loadPage(int resultCode) {
        // The mode is stored before the request so the observers can read it when the answer
        // arrives, and advancePage(mode) supplies the page to ask for.
        if (resultCode == 1) {
            loadingHelper.showLoading();
        }
        viewModel.setPage(resultCode);
        viewModel.loadCases("", loadingHelper.advancePage(resultCode));
    }

    @Override
    public FragmentHomePageCaseBinding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHomePageCaseBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }
}
