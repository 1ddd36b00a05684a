/*
 * Shows a stage's material list and lets the user pick materials and send the picks to the view
 * model. initView reads the extras that startWithStageName writes and passes them into
 * CallConfigureStageViewModel. It also builds a MaterialAdapter whose onSelectionChanged override
 * keeps the all-select row and the submit button in step with the adapter. observeViewModel then
 * feeds each loaded material list into that adapter. onClick toggles select-all or submits the
 * selected materials.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallConfigureStageViewModel;
import com.app.djartisan.databinding.ActivityCallConfigureStageBinding;
import com.app.djartisan.ui.call2.adapter.MaterialAdapter;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;

import app.ui.base.VmStoreActivity;

/**
 * 开主材单
 */
@SuppressLint("NonConstantResourceId")
public class CallConfigureStageActivity extends VmStoreActivity<CallConfigureStageViewModel, ActivityCallConfigureStageBinding> implements View.OnClickListener {

    private MaterialAdapter materialAdapter;

    /**
     * Mirrors whether the all-select row shows the selected state. The adapter callback overwrites
     * it, and the all-select row flips it, so refreshAllSelectView must only run after it is set.
     */
    private boolean allSelected;

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        super.initView();
        String id = getIntent().getStringExtra("id");
        // A missing extra yields 0, so orderId is never null here even though it is boxed.
        Long orderId = getIntent().getLongExtra("grabOrderItemId",0);
        int type = getIntent().getIntExtra("fromType",0);
        String stageId = getIntent().getStringExtra("stageId");
        String stageName = getIntent().getStringExtra("stageName");
        viewModel.setFlowType(type);
        viewModel.setProjectId(id);
        viewModel.setStageId(stageId);
        viewModel.setOrderId(orderId);
        // A fromType of 1 labels the button "保存"; any other value, including the default 0, labels
        // it "提交".
        binding.submit.setText(type == 1 ? "保存" : "提交");
        // Sizes the stateBar placeholder to the device status-bar height, so the grey title area
        // starts below the system bar.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(param);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        // start passes an empty stageName, so that path, like a null extra, falls back to "开主材单".
        binding.titleLayout.title.setText(TextUtils.isEmpty(stageName) ? "开主材单" : stageName);
        materialAdapter = new MaterialAdapter(activity) {
            // Runs after new data arrives and after the all-select toggle. It caches isAll,
            // redraws the toggle, and recolours the submit button.
            @Override
            public void onSelectionChanged(boolean isAll) {
                allSelected = isAll;
                refreshAllSelectView();
                // Only colours change: the button stays clickable when grey, so onClick checks
                // hasSelected again.
                if (materialAdapter.hasSelected()) {
                    binding.submit.setBackgroundColor(Color.parseColor("#ff7031"));
                    binding.submit.setTextColor(Color.WHITE);
                } else {
                    binding.submit.setBackgroundColor(Color.parseColor("#ebebeb"));
                    binding.submit.setTextColor(Color.parseColor("#cfcfcf"));
                }
            }
        };
        binding.materialArv.setNestedScrollingEnabled(false);
        binding.materialArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.materialArv.setAdapter(materialAdapter);
        // One listener serves all three views, and onClick tells them apart by view id.
        setClickListeners(this, binding.titleLayout.back, binding.allSelectLayout, binding.submit);
        // Registers the loading, failure and content views that loadingHelper switches between in
        // observeViewModel.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getMaterialData().observe(this, callMaterialBean -> {
            loadingHelper.showContent();
            materialAdapter.setMaterials(callMaterialBean.getMaterialList());
            // Recomputes select-all from the new list. For example, if every loaded item is
            // already selected, the toggle reads "取消全选" and the button turns orange.
            materialAdapter.onSelectionChanged(materialAdapter.isAllSelected());
        });
        viewModel.getErrorData().observe(this, uiErrorBean -> loadingHelper.showFailureWithHint(uiErrorBean.getCode(),uiErrorBean.getErrorMsg()));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs, so a double tap cannot submit
        // twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                if (!materialAdapter.hasSelected()) {
                    ToastUtil.show(activity, "你还未选择主材，请选择后再提交");
                    return;
                }
                viewModel.submitMaterials(activity, materialAdapter.getSelectedMaterials());
                break;
            case R.id.all_select_layout:
                // Flips first, then applies the new state to every item and reuses the callback.
                // Starting from false: all items become selected, the label becomes "取消全选", and
                // the button turns orange.
                allSelected = !allSelected;
                materialAdapter.selectAll(allSelected);
                materialAdapter.onSelectionChanged(allSelected);
                break;
            default:
                break;
        }
    }

    private void refreshAllSelectView() {
        if (allSelected) {
            binding.allSelect.setText("取消全选");
            binding.allSelectIcon.setImageResource(R.mipmap.icon_checkbox_selected);
        } else {
            binding.allSelect.setText("全选");
            binding.allSelectIcon.setImageResource(R.mipmap.icon_checkbox_default);
        }
    }

    @Override
    public Class<CallConfigureStageViewModel> getViewModelClass() {
        return CallConfigureStageViewModel.class;
    }

    public static void start(Activity mActivity, String projectId,String stageId,Long orderId,int type) {
        startWithStageName(mActivity,"",projectId,stageId,orderId,type);
    }

    /**
     * The extra keys here must match the ones initView reads; orderId travels under
     * "grabOrderItemId" and type under "fromType".
     */
    public static void startWithStageName(Activity mActivity,String stageName,String projectId,String stageId,Long orderId,int type) {
        Intent intent = new Intent(mActivity, CallConfigureStageActivity.class);
        intent.putExtra("stageName",stageName);
        intent.putExtra("id", projectId);
        intent.putExtra("stageId", stageId);
        intent.putExtra("grabOrderItemId",orderId);
        intent.putExtra("fromType",type);
        mActivity.startActivity(intent);
    }

    @Override
    public ActivityCallConfigureStageBinding createBinding() {
        return ActivityCallConfigureStageBinding.inflate(LayoutInflater.from(this));
    }
}
