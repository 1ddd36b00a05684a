package com.app.djartisan.module.bill.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.djartisan.databinding.FragmentBill431Binding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.BaseApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network.api.bill.BillApi;
import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * The worker-bill tab (开单): once the server's bill conditions are in, a construction bill (type 1) or a material
 * bill (type 2) is opened through the application's bill hook. Loaded again when the tab shows (9908).
 */
public class WorkerBillFragment extends BaseBindingFragment<FragmentBill431Binding> {

    private LoadStateView loadStateView;
    private BillConditionBean billCondition;

    public static WorkerBillFragment newInstance() {
        return new WorkerBillFragment();
    }

    @Override
    protected FragmentBill431Binding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBill431Binding.inflate(inflater, container, false);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        binding.rootTopBanner.setVisibility(View.GONE);
        binding.billRecord.setVisibility(View.GONE);
        binding.studyTitle.setVisibility(View.GONE);
        binding.studyList.setVisibility(View.GONE);
        loadStateView = new LoadStateView(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout) {
            @Override
            protected void onRetry() {
                loadBillCondition(true);
            }
        };
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBillCondition(false);
            }
        });
        binding.billConstruction.setOnClickListener(v -> openBill(1));
        binding.billMaterial.setOnClickListener(v -> openBill(2));
        loadBillCondition(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        if (message.what == 9908 && loadStateView != null) {
            loadBillCondition(false);
        }
    }

    private void loadBillCondition(boolean showLoading) {
        if (showLoading) {
            loadStateView.showContent();
        }
        BillApi.getBillCondition(new ResultCallback<BillConditionBean>() {
            @Override
            public void onSuccess(ResultBean<BillConditionBean> result) {
                binding.refreshLayout.finishRefresh();
                if (result.getData() == null) {
                    onFailed("00009999", "暂无开单数据");
                    return;
                }
                billCondition = result.getData();
                loadStateView.showLoading();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                binding.refreshLayout.finishRefresh();
                loadStateView.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }

    private void openBill(int billNumType) {
        if (!ClickThrottle.tryAcquire() || billCondition == null) {
            return;
        }
        BaseApplication.getInstance().showCraftsmanTrialNoticeForBill(activity, billCondition, billNumType);
    }
}
