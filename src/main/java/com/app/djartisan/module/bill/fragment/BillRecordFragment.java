/*
 * Loads the artisan's bill records in one request and shows them in a RecyclerView through
 * SeeBillRecordAdapter. A LoadStateView switches between the loading, failure and content views.
 * The first load and a retry show the loading view, while a pull to refresh reloads quietly behind
 * the refresh header. Every result ends the refresh, so the header never stays spinning.
 */
package com.app.djartisan.module.bill.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.FragmentBillRecord431Binding;
import com.app.djartisan.ui.billing.adapter.SeeBillRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.billing.SeeBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.CollectionUtils;

import core.base.app.net.api.bill.remote.BillingApi;
import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * The bill records (开单记录) of all the artisan's bills: the owner each went to, whether the owner matched it and
 * bought its goods. Loaded again on a pull.
 */
public class BillRecordFragment extends BaseBindingFragment<FragmentBillRecord431Binding> {

    private SeeBillRecordAdapter recordAdapter;
    private LoadStateView loadStateView;

    public static BillRecordFragment newInstance() {
        return new BillRecordFragment();
    }

    @Override
    protected FragmentBillRecord431Binding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBillRecord431Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no records; setRecords fills it after a successful load.
        recordAdapter = new SeeBillRecordAdapter(activity, null);
        binding.autoRecyclerView.setAdapter(recordAdapter);
        // The retry button shows the loading view again, like the first load, unlike a pull
        // refresh.
        loadStateView = new LoadStateView(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout) {
            @Override
            protected void onRetry() {
                loadRecords(true);
            }
        };
        // Only refresh is enabled, because the request is made with a null first argument and the
        // whole result is replaced each time, with no further pages.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
        // The first load passes true so the loading view covers the screen; onRefresh passes false
        // because the refresh header already shows progress.
        loadRecords(true);
    }

    private void loadRecords(boolean showLoading) {
        if (showLoading) {
            loadStateView.showLoading();
        }
        BillingApi.getSeeBillRecords(null, new ResultCallback<PageResultBean<SeeBillBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<SeeBillBean>> result) {
                PageResultBean<SeeBillBean> data = result.getData();
                // A missing page or an empty list is sent down the failure path, so the user sees
                // the failure view with a retry instead of an empty list.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailed("");
                    return;
                }
                // The refresh is finished on both success and failure, so the pull header never
                // stays open.
                binding.refreshLayout.finishRefresh();
                loadStateView.showContent();
                recordAdapter.setRecords(data.getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                binding.refreshLayout.finishRefresh();
                // A null message is replaced with an empty hint, so showFailureWithHint always
                // gets a string.
                loadStateView.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }
}
