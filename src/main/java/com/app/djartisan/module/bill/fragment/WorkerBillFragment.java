/*
 * Drives the worker bill tab. On each load it first fetches the bill conditions and, only if they
 * arrive, shows the content and starts two independent requests: one for the top banner and one
 * for the study list. The bill conditions are kept in a field, and the construction and material
 * buttons only act once it is set. A pull, a retry or a 9908 EventBus message reloads the whole
 * chain. The banner and the study list each hide their own section when their request fails.
 */
package com.app.djartisan.module.bill.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.FragmentBill431Binding;
import com.app.djartisan.module.bill.activity.BillRecordActivity;
import com.app.djartisan.ui.billing.adapter.SubsidyBannerAdapter;
import com.app.djartisan.ui.call2.activity.CallOrderLearnActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.call.CallHomeLearnBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.app.BaseApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.artisan.call.api.CallApi;
import app.network.api.bill.BillApi;
import core.base.app.net.api.bill.remote.AdvertApi;
import framework.base.arch.mvvm.fragment.BaseBindingFragment;

/**
 * The worker-bill tab (开单): once the server's bill conditions are in, a construction bill (type 1) or a material
 * bill (type 2) is opened through the application's bill hook (the entries show when there are skills to bill);
 * with them the adverts of the bill place (GJKD0001), the bill records link and the study list. Loaded again when
 * the tab shows (9908).
 */
public class WorkerBillFragment extends BaseBindingFragment<FragmentBill431Binding> {

    private LoadStateView loadStateView;
    /**
     * Null until the first successful load. It then keeps the last conditions received, even if a
     * later refresh fails, so the bill buttons keep working.
     */
    private BillConditionBean billCondition;
    /**
     * The study adapter reads this list directly. loadStudyList replaces it as a whole and then
     * notifies the adapter.
     */
    private List<CallHomeLearnBean> studies = new ArrayList<>();

    public static WorkerBillFragment newInstance() {
        return new WorkerBillFragment();
    }

    @Override
    protected FragmentBill431Binding bindLayoutInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBill431Binding.inflate(inflater, container, false);
    }

    /**
     * Registers this fragment with EventBus so that onMessage receives the refresh message.
     */
    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        // The banner and the study title stay hidden until their own requests return data.
        binding.rootTopBanner.setVisibility(View.GONE);
        binding.studyTitle.setVisibility(View.GONE);
        binding.studyList.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is turned off so the list does not scroll apart from the page that
        // holds it.
        binding.studyList.setNestedScrollingEnabled(false);
        binding.studyList.setAdapter(new StudyAdapter());
        // The refresh layout is the content view, so the loading and failure views replace the
        // whole page.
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
        // 1 opens a construction bill and 2 opens a material bill, the type values that openBill
        // passes on.
        binding.billConstruction.setOnClickListener(v -> openBill(1));
        binding.billMaterial.setOnClickListener(v -> openBill(2));
        binding.billRecord.setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) {
                BillRecordActivity.start(activity);
            }
        });
        loadBillCondition(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // The null check skips the message if it arrives before initView has built the load state
        // view. The reload is quiet, with no loading cover.
        if (message.what == 9908 && loadStateView != null) {
            loadBillCondition(false);
        }
    }

    private void loadBillCondition(boolean showLoading) {
        if (showLoading) {
            loadStateView.showLoading();
        }
        BillApi.getBillCondition(new ResultCallback<BillConditionBean>() {
            @Override
            public void onSuccess(ResultBean<BillConditionBean> result) {
                binding.refreshLayout.finishRefresh();
                // An empty body counts as a failure and shows the hint "暂无开单数据", so the page never
                // shows content with no conditions behind it.
                if (result.getData() == null) {
                    onFailed("00009999", "暂无开单数据");
                    return;
                }
                billCondition = result.getData();
                // The billing entries section shows only when the conditions list at least one
                // material skill package.
                binding.billMyLayout.setVisibility(CollectionUtils.isEmpty(billCondition.getMaterialSptList()) ? View.GONE : View.VISIBLE);
                loadStateView.showContent();
                // The banner and the study list are requested only after the conditions succeed,
                // so each successful refresh reloads both.
                loadTopBanner();
                loadStudyList();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                binding.refreshLayout.finishRefresh();
                loadStateView.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }

    private void openBill(int billNumType) {
        // Clicks are throttled and ignored while no conditions have loaded yet.
        if (!ClickThrottle.tryAcquire() || billCondition == null) {
            return;
        }
        // Hands the activity, the current conditions and the bill type to the application, which
        // decides what opens.
        BaseApplication.getInstance().showCraftsmanTrialNoticeForBill(activity, billCondition, billNumType);
    }

    private void loadTopBanner() {
        // Fetches the adverts for the bill place code "GJKD0001".
        AdvertApi.getAdvertPlace("GJKD0001", new ResultCallback<AdvertPlaceBean>() {
            @Override
            public void onSuccess(ResultBean<AdvertPlaceBean> result) {
                AdvertPlaceBean data = result.getData();
                // No adverts goes down the failure path, which hides the banner section.
                if (data == null || CollectionUtils.isEmpty(data.getAdvertsList())) {
                    onFailed("00009999");
                    return;
                }
                binding.rootTopBanner.setVisibility(View.VISIBLE);
                // A new banner adapter is made on every successful load, so a refresh rebuilds the
                // banner from the latest adverts.
                SubsidyBannerAdapter bannerAdapter = new SubsidyBannerAdapter(binding.topBanner);
                // The banner container is sized from the advert place's width and length values,
                // with 24 as the last argument.
                bannerAdapter.setBannerSize(binding.rootTopBanner, data.getBitWidth(), data.getBitLength(), 24);
                bannerAdapter.setData(data.getAdvertsList());
                bannerAdapter.start();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                binding.rootTopBanner.setVisibility(View.GONE);
            }
        });
    }

    private void loadStudyList() {
        CallApi.searchFrontCallStudyList(new ResultCallback<ReturnList<CallHomeLearnBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CallHomeLearnBean>> result) {
                ReturnList<CallHomeLearnBean> data = result.getData();
                // A missing body or list becomes an empty list, so getItemCount never sees null
                // and the title hides.
                studies = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
                binding.studyTitle.setVisibility(studies.isEmpty() ? View.GONE : View.VISIBLE);
                binding.studyList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // A failure hides only the title; the studies from an earlier success are left in
                // the list.
                binding.studyTitle.setVisibility(View.GONE);
            }
        });
    }

    /** The study list: a row a skill package to learn, opening its learning. */
    private class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_call_order_learn_top, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row's study is captured for the click, so the listener opens the package that
            // was bound, even after scrolling.
            CallHomeLearnBean study = studies.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_show)).setText(study.getStudyName());
            holder.itemView.setOnClickListener(v -> {
                if (ClickThrottle.tryAcquire()) {
                    // Clicks are throttled, and the learning screen opens with the study's skill
                    // package type id.
                    CallOrderLearnActivity.start(activity, study.getSkillPackageTypeId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return studies.size();
        }
    }
}
