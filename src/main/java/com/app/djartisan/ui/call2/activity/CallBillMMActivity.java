/*
 * Configures the main-material stages of an order, with a view mode and an edit mode for
 * reordering. initView gives the order id to CallBillMmViewModel and the adapter, and joins a
 * DragItemCallback to the stage list so drags call the adapter's moveStage. Each stage result
 * resets the page to view mode. In view mode, dragging is off and the preview button is live. The
 * first tap on the adjust button turns dragging on and redraws the stages in mode 1. The second
 * tap submits the stage ids in their current order, and the page leaves edit mode only when new
 * stage data arrives.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallBillMmViewModel;
import com.app.djartisan.databinding.ActivityCallBillMmBinding;
import com.app.djartisan.ui.call2.adapter.ConfiguredStageAdapter;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.widget.drag.DragItemCallback;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;

import app.ui.base.VmStoreActivity;

import java.util.List;

/**
 * 主材单配置页面
 */
@SuppressLint("NonConstantResourceId")
public class CallBillMMActivity extends VmStoreActivity<CallBillMmViewModel, ActivityCallBillMmBinding>
        implements View.OnClickListener {

    private ConfiguredStageAdapter adapter;
    /**
     * Kept as a field so view mode and edit mode can switch dragging off and on.
     */
    private DragItemCallback dragCallback;

    /**
     * Read once from the intent (0 when absent), and used for the view model, the adapter and the
     * preview page.
     */
    private Long grabOrderItemId;
    /**
     * Set to true only in toggleEditMode, and back to false only when stage data arrives.
     */
    private boolean isEditing;
    /**
     * Kept from the last result so toggleEditMode can redraw the same stages in edit mode without
     * reloading.
     */
    private List<CallConfiguredStageBean> configuredStageList;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        grabOrderItemId = getIntent().getLongExtra("grabOrderItemId", 0L);
        viewModel.setOrderId(grabOrderItemId);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        //标题栏
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("开主材单");

        adapter = new ConfiguredStageAdapter(activity);
        binding.stageArv.setNestedScrollingEnabled(false);
        binding.stageArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.stageArv.setAdapter(adapter);
        adapter.setConfigId(grabOrderItemId);

        // Each finished drag moves a stage inside the adapter, so getStageIds returns the new
        // order when changes are submitted.
        dragCallback = new DragItemCallback((from, to) -> adapter.moveStage(from, to));
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(dragCallback);
        mItemTouchHelper.attachToRecyclerView(binding.stageArv);

        setClickListeners(this, binding.titleLayout.back, binding.adjustStage, binding.previewListBut);
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeData();
    }

    private void observeData() {
        viewModel.getStageData().observe(this, data -> {
            loadingHelper.showContent();
            // New data always returns the page to view mode, including after a stage submission in
            // edit mode.
            isEditing = false;
            binding.previewListBut.setVisibility(View.VISIBLE);
            binding.adjustStage.setText("调整施工阶段");
            binding.adjustStage.setTextColor(Color.parseColor("#767676"));
            dragCallback.setDragEnabled(false);
            configuredStageList = data.getConfiguredStageList();
            // The second argument selects the adapter's view (0) or edit (1) layout.
            adapter.setStages(configuredStageList, 0);
            // The preview button is orange when at least one stage is editable, and grey
            // otherwise; the click handler checks the same thing again.
            if (adapter.hasEditableStage()) {
                binding.previewListBut.setBackgroundColor(Color.parseColor("#ff7031"));
                binding.previewListBut.setTextColor(Color.WHITE);
            } else {
                binding.previewListBut.setBackgroundColor(Color.parseColor("#ebebeb"));
                binding.previewListBut.setTextColor(Color.parseColor("#cfcfcf"));
            }
        });
        viewModel.getErrorData().observe(this, uiErrorBean -> {
            loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
        });
    }

    private void toggleEditMode() {
        if (!isEditing) {
            isEditing = true;
            binding.previewListBut.setVisibility(View.GONE);
            binding.adjustStage.setText("完成配置");
            binding.adjustStage.setTextColor(Color.parseColor("#ff7031"));
            dragCallback.setDragEnabled(true);
            adapter.setStages(configuredStageList, 1);
        } else {
            // While editing, a second tap sends the ids in their dragged order; isEditing stays
            // true until the next stage result resets it.
            viewModel.submitStages(activity, adapter.getStageIds());
        }
    }

    @Override
    public Class<CallBillMmViewModel> getViewModelClass() {
        return CallBillMmViewModel.class;
    }

    public static void start(Activity activity, Long grabOrderItemId) {
        Intent intent = new Intent(activity, CallBillMMActivity.class);
        intent.putExtra("grabOrderItemId", grabOrderItemId);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.tryAcquire())
            return;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.adjust_stage:
                toggleEditMode();
                break;
            case R.id.preview_list_but:
                // Opening the preview is blocked with a toast until at least one stage is
                // editable.
                if (!adapter.hasEditableStage()) {
                    ToastUtil.show(activity, "你还未配置任何阶段主材，请配置后再提交");
                    return;
                }
                CallPreviewListActivity.start(activity, grabOrderItemId);
                break;
        }
    }

    @Override
    public ActivityCallBillMmBinding createBinding() {
        return ActivityCallBillMmBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * Like the labour page, this makes the base class share the view model, looked up by the key
     * from getStoreKey.
     */
    @Override
    public boolean isSharedViewModel() {
        return true;
    }

    @Override
    public String getStoreKey() {
        return "CallBillMMActivity";
    }
}
