/*
 * Shows a two-column grid of house decoration types from CallHouseTypeViewModel. When started for
 * a steward, it also shows two rows of choices for fast renewal and degree of wear. initView sets
 * the view model's order id and flow type 1, wires the choice buttons to fields that record the
 * picks, and observes the type list and errors to switch between loading, failure and content.
 * submit checks the picks and passes the type name, renewal value and wear value to
 * viewModel.submitHouseType.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallHouseTypeViewModel;
import com.app.djartisan.databinding.ActivityCallSelectHouseTypeBinding;
import com.app.djartisan.ui.call2.adapter.HouseTypeAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.call2.CallHouseTypeBean;
import com.soltatro.framework.utils.ClickThrottle;

import app.ui.base.VmStoreActivity;

/**
 * 服务前选择房屋装修类型；管家还要选是否快速翻新与磨损程度。提交后进入服务流程
 */
public class CallSelectHouseTypeActivity extends VmStoreActivity<CallHouseTypeViewModel, ActivityCallSelectHouseTypeBinding> {

    private HouseTypeAdapter typeAdapter;
    private CallHouseTypeBean selectedType;
    private boolean steward;
    /**
     * -1 means no renewal answer yet; renewalNo sets 0 and renewalYes sets 1.
     */
    private int fastRenewal = -1;
    /**
     * 0 means no wear picked yet; the three wear buttons set 1, 2 or 3.
     */
    private int degreeOfWear;

    /**
     * start and startForSteward differ only in the steward flag, which shows the extra choices and
     * makes them required.
     */
    public static void start(Activity activity, Long orderItemId) {
        launch(activity, orderItemId, false);
    }

    public static void startForSteward(Activity activity, Long orderItemId) {
        launch(activity, orderItemId, true);
    }

    private static void launch(Activity activity, Long orderItemId, boolean steward) {
        Intent intent = new Intent(activity, CallSelectHouseTypeActivity.class);
        intent.putExtra("orderItemId", orderItemId);
        intent.putExtra("steward", steward);
        activity.startActivity(intent);
    }

    @Override
    public ActivityCallSelectHouseTypeBinding createBinding() {
        return ActivityCallSelectHouseTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<CallHouseTypeViewModel> getViewModelClass() {
        return CallHouseTypeViewModel.class;
    }

    @Override
    public void initView() {
        steward = getIntent().getBooleanExtra("steward", false);
        // 0 is used when the intent carries no order id.
        viewModel.setOrderId(getIntent().getLongExtra("orderItemId", 0L));
        viewModel.setFlowType(1);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("选择房屋类型");
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());
        binding.stewardLayout.setVisibility(steward ? View.VISIBLE : View.GONE);
        RKAnimationButton[] renewal = {binding.renewalNo, binding.renewalYes};
        RKAnimationButton[] wear = {binding.wear1, binding.wear2, binding.wear3};
        for (int i = 0; i < renewal.length; i++) {
            // A per-iteration copy, because each lambda needs its own effectively final value.
            int value = i;
            renewal[i].setOnClickListener(v -> {
                fastRenewal = value;
                highlight(renewal, value);
            });
        }
        for (int i = 0; i < wear.length; i++) {
            // Wear values start at 1, so wear3 sets 3; the highlighted index is value - 1.
            int value = i + 1;
            wear[i].setOnClickListener(v -> {
                degreeOfWear = value;
                highlight(wear, value - 1);
            });
        }
        typeAdapter = new HouseTypeAdapter(activity) {
            @Override
            public void onTypeSelected(CallHouseTypeBean bean, boolean first) {
                selectedType = bean;
            }
        };
        binding.typeList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.typeList.setAdapter(typeAdapter);
        binding.confirmBut.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            submit();
        });
        // Registers the loading, failure and content views that loadingHelper switches between.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        viewModel.getHouseTypeData().observe(this, page -> {
            loadingHelper.showContent();
            typeAdapter.setTypes(page.getList());
        });
        viewModel.getErrorData().observe(this, error -> loadingHelper.showFailureWithHint(error.getCode(), error.getErrorMsg()));
        // The loading state stays until the first type list or error arrives through the observers
        // above.
        loadingHelper.showLoading();
    }

    private void submit() {
        if (selectedType == null) {
            ToastUtil.show(activity, "请选择房屋类型");
            return;
        }
        // Only stewards must answer both extra questions, e.g. a picked renewal with wear still 0
        // stops here.
        if (steward && (fastRenewal < 0 || degreeOfWear == 0)) {
            ToastUtil.show(activity, "请选择装修方式与磨损程度");
            return;
        }
        LoadingDialog.show(activity, R.string.submit);
        // Math.max turns the unset -1 into 0 for non-stewards, who never see the renewal buttons;
        // their wear stays 0.
        viewModel.submitHouseType(activity, selectedType.getArtDecorateTypeName(), Math.max(fastRenewal, 0), degreeOfWear);
    }

    /**
     * Paints the button at index orange with white text and all the others grey with dark text, so
     * one button per row looks selected.
     */
    private static void highlight(RKAnimationButton[] buttons, int index) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBackgroundColor(Color.parseColor(i == index ? "#ff7031" : "#f2f2f2"));
            buttons[i].setTextColor(i == index ? Color.WHITE : Color.parseColor("#232323"));
        }
    }
}
