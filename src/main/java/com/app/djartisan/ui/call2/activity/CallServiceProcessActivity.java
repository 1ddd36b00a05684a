/*
 * Shows the service process of one call order. The steps go through ServiceProcessAdapter2, a
 * second list gets the same steps through ServiceProcessAdapter, and a finish button sits below.
 * Each process update from the shared view model goes to showProcess, which refills both lists and
 * recolours the button. onMessage triggers a reload when a matching EventBus message arrives on
 * the main thread. A click calls viewModel.finishService only if allStepsDone holds at that
 * moment.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.call.viewmodel.CallServiceProcessViewModel;
import com.app.djartisan.databinding.ActivityCallServiceProcessBinding;
import com.app.djartisan.ui.call2.adapter.ServiceProcessAdapter;
import com.app.djartisan.ui.call2.adapter.ServiceProcessAdapter2;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.utils.ClickThrottle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.VmStoreActivity;

/**
 * 呼叫单的服务流程：需求收集、辅材/账单、主材配置、告知事项各步的入口与状态，各步的教程视频；
 * 流程全部完成后可完成服务。流程数据在 VMStoreManager 中以 "CallServiceProcessActivity" 共享，
 * 各步的页面提交后刷新它
 */
public class CallServiceProcessActivity extends VmStoreActivity<CallServiceProcessViewModel, ActivityCallServiceProcessBinding> {

    /**
     * allStepsDone reads this adapter's count and pending index, so the finish state depends on
     * what showProcess last put into it.
     */
    private ServiceProcessAdapter2 processAdapter;
    private ServiceProcessAdapter videoAdapter;

    public static void start(Activity activity, Long orderItemId) {
        Intent intent = new Intent(activity, CallServiceProcessActivity.class);
        intent.putExtra("orderItemId", orderItemId);
        activity.startActivity(intent);
    }

    @Override
    public ActivityCallServiceProcessBinding createBinding() {
        return ActivityCallServiceProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<CallServiceProcessViewModel> getViewModelClass() {
        return CallServiceProcessViewModel.class;
    }

    @Override
    public boolean isSharedViewModel() {
        return true;
    }

    @Override
    public String getStoreKey() {
        return "CallServiceProcessActivity";
    }

    /**
     * Registers this screen with EventBus so onMessage receives posted messages.
     */
    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initView() {
        Long orderItemId = getIntent().getLongExtra("orderItemId", 0L);
        viewModel.setOrderId(orderItemId);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("服务流程");
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());
        processAdapter = new ServiceProcessAdapter2(activity);
        processAdapter.setCallId(orderItemId);
        binding.processList.setLayoutManager(new LinearLayoutManager(activity));
        binding.processList.setNestedScrollingEnabled(false);
        binding.processList.setAdapter(processAdapter);
        videoAdapter = new ServiceProcessAdapter(activity);
        binding.videoList.setLayoutManager(new LinearLayoutManager(activity));
        binding.videoList.setNestedScrollingEnabled(false);
        binding.videoList.setAdapter(videoAdapter);
        binding.finishBut.setOnClickListener(v -> {
            // While any step is pending a click does nothing, not even a toast; the grey button is
            // the only sign.
            if (!ClickThrottle.tryAcquire() || !allStepsDone()) {
                return;
            }
            viewModel.finishService(activity);
        });
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        // Each new process data redraws both lists and updates the finish button.
        viewModel.getProcessData().observe(this, this::showProcess);
        viewModel.getErrorData().observe(this, error -> loadingHelper.showFailureWithHint(error.getCode(), error.getErrorMsg()));
        loadingHelper.showLoading();
    }

    private void showProcess(CallServiceBean bean) {
        loadingHelper.showContent();
        // The steward flag, decorate type id, sptId and house id are handed to the adapter as bill
        // mode, order id, plan id and booking code.
        processAdapter.setBillMode(bean.getIsSteward());
        processAdapter.setOrderId(bean.getHouseDecorateTypeId());
        processAdapter.setPlanId(bean.getSptId());
        processAdapter.setBookingCode(bean.getHouseId());
        processAdapter.setProcessList(bean.getProcessList());
        videoAdapter.setProcesses(bean.getProcessList());
        // Only with every step done can the service be finished.
        boolean done = allStepsDone();
        binding.finishBut.setBackgroundColor(Color.parseColor(done ? "#ff7031" : "#ebebeb"));
        binding.finishBut.setTextColor(done ? Color.WHITE : Color.parseColor("#cfcfcf"));
    }

    /** No step is still to be done (status 0). */
    private boolean allStepsDone() {
        // An empty list never counts as done, even though it has no pending step.
        return processAdapter.getItemCount() > 0 && processAdapter.findFirstPendingIndex() == null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Other message codes are ignored; a reload goes through the view model and comes back
        // through showProcess.
        if (message.what == 8257) {
            viewModel.loadServiceProcess();
        }
    }
}
