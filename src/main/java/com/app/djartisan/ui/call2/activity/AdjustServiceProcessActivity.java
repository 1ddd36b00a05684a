/*
 * Shows a list of service process steps for one grab-order item and lets the user submit once
 * every step is done. Two launchers differ only in the comWay extra, which reaches the view model
 * as the flow type. initView hands both extras to CallServiceViewModel, builds the status-bar
 * spacer and the adapter, then attaches observers. Each service-data emission refills the adapter
 * and recomputes whether the submit button works, while errors switch to the failure layout. An
 * event bus message with code 8257 asks the view model to load the service info again.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallServiceViewModel;
import com.app.djartisan.databinding.ActivityAdjustServiceProcessBinding;
import com.app.djartisan.ui.call2.adapter.CallServiceProcessAdapter;
import com.soltatro.framework.utils.RecyclerViewUtil;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.ui.base.VmStoreActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调整服务流程的页面
 */

@SuppressLint("NonConstantResourceId")
public class AdjustServiceProcessActivity extends VmStoreActivity<CallServiceViewModel, ActivityAdjustServiceProcessBinding>
        implements View.OnClickListener {

    /**
     * These values are put in the comWay extra and passed to viewModel.setFlowType.
     */
    public static final int COM_WAY_FIRST = 1;
    public static final int COM_WAY_SECOND = 2;

    private CallServiceProcessAdapter serviceAdapter;


    /**
     * @param activity
     * @param grabOrderItemId 抢单id
     */
    public static void startFirstWay(Activity activity, Long grabOrderItemId) {
        Intent intent = new Intent(activity, AdjustServiceProcessActivity.class);
        intent.putExtra("grabOrderItemId", grabOrderItemId);
        intent.putExtra("comWay", COM_WAY_FIRST);
        activity.startActivity(intent);
    }

    /**
     * @param activity
     * @param grabOrderItemId 抢单id
     */
    public static void startSecondWay(Activity activity, Long grabOrderItemId) {
        Intent intent = new Intent(activity, AdjustServiceProcessActivity.class);
        intent.putExtra("grabOrderItemId", grabOrderItemId);
        intent.putExtra("comWay", COM_WAY_SECOND);
        activity.startActivity(intent);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public boolean isBindEventBusHere() {
        // Opts this screen into event bus delivery, which onMessage depends on.
        return true;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        super.initView();
        // A missing order id reads as 0. A missing comWay falls back to 1, the same as
        // COM_WAY_FIRST.
        Long grabOrderItemId = getIntent().getLongExtra("grabOrderItemId", 0l);
        int comWay = getIntent().getIntExtra("comWay", 1);
        // Both extras are given to the view model before any observer is attached in
        // observeViewModel.
        viewModel.setOrderId(grabOrderItemId);
        viewModel.setFlowType(comWay);
        // The status bar placeholder colour is turned off, so this view fills the status-bar
        // height and is painted the same grey as the title bar.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));

        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);

        serviceAdapter = new CallServiceProcessAdapter(activity);
        // The adapter also keeps the order id alongside the data it later gets from each emission.
        serviceAdapter.setCallId(grabOrderItemId);
        RecyclerViewUtil.setupVerticalList(binding.serviceArv, serviceAdapter, true);

        setClickListeners(this, binding.titleLayout.back, binding.btnSubmit);

        // Registers the loading, failure and content views that loadingHelper switches between in
        // the observers.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);

        observeViewModel();
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Taps only reach here while the button is clickable, which the data observer
                // allows only when every process is done.
                viewModel.submitOrder(activity);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            // Any other message code is ignored.
            case 8257:
                viewModel.loadServiceInfo();
                break;
        }
    }

    private void observeViewModel() {
        // Each emission moves the screen to content and pushes the new ids and process list into
        // the adapter before the button state is checked.
        viewModel.getServiceData().observe(this, callServiceBean -> {
            loadingHelper.showContent();
            serviceAdapter.setBillingMode(callServiceBean.getIsSteward());
            serviceAdapter.setFlowId(callServiceBean.getHouseDecorateTypeId());
            serviceAdapter.setHouseId(callServiceBean.getSptId());
            serviceAdapter.setCityId(callServiceBean.getHouseId());
            serviceAdapter.setProcesses(callServiceBean.getProcessList());
            // The button state is decided from the adapter after setProcesses, so it reflects the
            // newest list. When all steps are done it turns orange with white text and becomes
            // clickable; otherwise it is grey and inert.
            if (serviceAdapter.isAllProcessDone()) {
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#ff7031"));
                binding.btnSubmit.setTextColor(Color.WHITE);
                binding.btnSubmit.getRKViewAnimationBase().setOnClickable(true);
            } else {
                binding.btnSubmit.setBackgroundColor(Color.parseColor("#ebebeb"));
                binding.btnSubmit.setTextColor(Color.parseColor("#cfcfcf"));
                binding.btnSubmit.getRKViewAnimationBase().setOnClickable(false);
            }
        });
        // Any error replaces the screen with the failure layout, showing the error's code and
        // message.
        viewModel.getErrorData().observe(this, uiError -> loadingHelper.showFailureWithHint(uiError.getCode(), uiError.getErrorMsg()));
    }

    @Override
    public Class<CallServiceViewModel> getViewModelClass() {
        return CallServiceViewModel.class;
    }

    @Override
    public ActivityAdjustServiceProcessBinding createBinding() {
        return ActivityAdjustServiceProcessBinding.inflate(LayoutInflater.from(this));
    }
}
