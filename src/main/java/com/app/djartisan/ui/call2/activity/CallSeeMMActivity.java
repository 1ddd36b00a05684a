/*
 * Shows the main material items of one order, grouped by stage: a horizontal stage strip sits
 * above a vertical list of materials. initView stores the order id in the view model, sets up both
 * adapters, and hands the state layouts to the base class. loadBillingData then observes the view
 * model's material and error data. Picking a stage calls onStageSelected, which swaps the material
 * list to that stage's items.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityCallSeeMmBinding;
import com.app.djartisan.call.viewmodel.CallSeeMaterialViewModel;
import com.app.djartisan.ui.call2.adapter.CallMaterialAdapter;
import com.app.djartisan.ui.call2.adapter.CallStageAdapter;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.StringUtils;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.ui.base.VmStoreActivity;

@SuppressLint("NonConstantResourceId")
public class CallSeeMMActivity extends VmStoreActivity<
        CallSeeMaterialViewModel,
        ActivityCallSeeMmBinding> implements View.OnClickListener {

    /**
     * Receives a new list whenever the first stage is shown on load or another stage is picked.
     */
    private CallMaterialAdapter materialAdapter;
    private CallStageAdapter stageAdapter;

    private void loadBillingData() {
        // The observer is tied to this activity's lifecycle, and every emission rebuilds the stage
        // strip and the material list from scratch.
        viewModel.getSeeMaterialData().observe(this, data -> {
            loadingHelper.showContent();
            binding.materialNum.setText(StringUtils.toStringSafe(data.getMaterialNumber()));
            if (CollectionUtils.isEmpty(data.getBillingStageList())) {
                binding.stageArv.setVisibility(View.GONE);
            } else {
                // With one stage the strip is hidden but that stage's materials still show; with
                // three stages the strip is shown and the first stage is preselected.
                if (data.getBillingStageList().size() == 1) {
                    binding.stageArv.setVisibility(View.GONE);
                } else {
                    binding.stageArv.setVisibility(View.VISIBLE);
                }
                // Flags the first stage as selected before the list reaches the adapter, so the
                // preselected stage matches the materials shown below.
                CallConfiguredStageBean stage = data.getBillingStageList().get(0);
                stage.setSelect(true);
                stageAdapter.setData(data.getBillingStageList());
                // An empty stage hides the material list rather than leaving rows from a previous
                // stage visible.
                if (CollectionUtils.isEmpty(stage.getMaterialItem())) {
                    binding.materialArv.setVisibility(View.GONE);
                } else {
                    binding.materialArv.setVisibility(View.VISIBLE);
                    materialAdapter.setData(stage.getMaterialItem());
                }
            }
        });

        // Errors switch to the failure layout, showing the code and message carried by the error
        // data.
        viewModel.getErrorData().observe(this, data -> {
           loadingHelper.showFailureWithHint(data.getCode(),data.getErrorMsg());
        });
    }
    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public Class<CallSeeMaterialViewModel> getViewModelClass() {
        return CallSeeMaterialViewModel.class;
    }

    @Override
    public ActivityCallSeeMmBinding createBinding() {
        return ActivityCallSeeMmBinding.inflate(LayoutInflater.from(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        // Defaults to 0 when the intent has no "grabOrderItemId" extra.
        Long grabOrderItemId = getIntent().getLongExtra("grabOrderItemId", 0L);
        viewModel.setOrderId(grabOrderItemId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(params);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("开主材单");
        materialAdapter = new CallMaterialAdapter(activity);
        stageAdapter = new CallStageAdapter(activity) {
            @Override
            public void onStageSelected(CallConfiguredStageBean stage) {
                // A null stage hides the material list and leaves the adapter's data untouched.
                if (stage == null) {
                    binding.materialArv.setVisibility(View.GONE);
                    return;
                }
                if (CollectionUtils.isEmpty(stage.getMaterialItem())) {
                    binding.materialArv.setVisibility(View.GONE);
                } else {
                    binding.materialArv.setVisibility(View.VISIBLE);
                    materialAdapter.setData(stage.getMaterialItem());
                }
            }
        };
        binding.materialArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.stageArv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        binding.materialArv.setNestedScrollingEnabled(false);
        binding.stageArv.setNestedScrollingEnabled(false);
        binding.materialArv.setAdapter(materialAdapter);
        binding.stageArv.setAdapter(stageAdapter);
        // Only the back button is registered, and onClick handles only that id.
        setClickListeners(this, binding.titleLayout.back);
        // The loading, failure and content layouts are passed on before loadBillingData registers
        // the observers that switch between them through loadingHelper.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        loadBillingData();
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    public static void start(Activity activity,Long grabOrderItemId) {
        Intent intent = new Intent(activity, CallSeeMMActivity.class);
        intent.putExtra("grabOrderItemId",grabOrderItemId);
        activity.startActivity(intent);

    }
}
