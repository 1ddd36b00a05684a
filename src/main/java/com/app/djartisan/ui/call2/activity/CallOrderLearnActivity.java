/*
 * Shows a list of call-order learning videos for the skill package type id passed in the intent.
 * initView hands that id to CallLearnViewModel and observes its data, wrapping each result in a
 * fresh CallLearnVideoAdapter. Errors switch the screen to its failure view, and pull-to-refresh
 * asks the view model to load again. The screen closes on the back button or on an event-bus
 * message whose what is 92356.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallLearnViewModel;
import com.app.djartisan.databinding.ActivityCallOrderLearnBinding;
import com.app.djartisan.ui.call2.adapter.CallLearnVideoAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.ui.base.VmStoreActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallOrderLearnActivity extends VmStoreActivity<CallLearnViewModel, ActivityCallOrderLearnBinding> implements View.OnClickListener {

    private int formType = 0;
    private Long skillPackageTypeId;
    private CallLearnVideoAdapter videoAdapter;

    @Override
    public void initView() {
        super.initView();
        formType = getIntent().getIntExtra("formType", 0);
        // A missing extra gives 0L, and that value is still passed to the view model.
        skillPackageTypeId = getIntent().getLongExtra("skillPackageTypeId",0L);
        binding.titleTop.title.setVisibility(View.VISIBLE);
        binding.titleTop.title.setText("呼叫订单学习");
        binding.titleTop.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleTop.back.setOnClickListener(this);
        viewModel.setOrderId(skillPackageTypeId);
        // Every emission builds a new adapter and replaces the old one. The material id and detail
        // id from the same result are set on it before it is attached.
        viewModel.getLearnData().observe(this, learnDetailBean -> {
            loadingHelper.showContent();
            videoAdapter = new CallLearnVideoAdapter(activity, learnDetailBean.getMoreVideoObj().getVideoList());
            videoAdapter.setMaterialId(learnDetailBean.getMaterialId());
            videoAdapter.setDetailId(learnDetailBean.getId());
            binding.learnRecyclerView.setAdapter(videoAdapter);
        });
        binding.learnRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Only the error code reaches the failure view; the message text is not shown here.
        viewModel.getErrorData().observe(this, uiErrorBean -> loadingHelper.showFailure(uiErrorBean.getCode()));
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Load-more is switched off, which is why onLoadMore below does nothing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh calls loadData again, so new results arrive through the learn-data
                // observer above.
                viewModel.loadData();
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean finished) {
                // The header image swaps between two resources: loading while the header is
                // released, and loading1 again once it finishes.
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int offset, int extendSpace) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }
        });
        setLayouts(binding.loadingView.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleTop.back) {
            finish();
        }
    }

    /**
     * Runs on the main thread, so calling finish from here is allowed. Messages with any other
     * what value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        if (msg.what == 92356) {
            finish();
        }
    }

    /**
     * Uses formType 0, the same value initView assumes when the extra is absent.
     */
    public static void start(Activity mActivity, Long skillPackageTypeId) {
        startWithFormType(mActivity, 0, skillPackageTypeId);
    }

    public static void startWithFormType(Activity mActivity, int formType, Long skillPackageTypeId) {
        Intent intent = new Intent(mActivity, CallOrderLearnActivity.class);
        intent.putExtra("formType", formType);
        intent.putExtra("skillPackageTypeId", skillPackageTypeId);
        mActivity.startActivity(intent);
    }

    @Override
    public Class<CallLearnViewModel> getViewModelClass() {
        return CallLearnViewModel.class;
    }

    @Override
    public ActivityCallOrderLearnBinding createBinding() {
        return ActivityCallOrderLearnBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Together with getStoreKey, marks the view model as shared under the key
     * "CallOrderLearnActivity".
     */
    @Override
    public boolean isSharedViewModel() {
        return true;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public String getStoreKey() {
        return "CallOrderLearnActivity";
    }
}
