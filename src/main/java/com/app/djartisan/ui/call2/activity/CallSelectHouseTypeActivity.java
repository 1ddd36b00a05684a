package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallHouseTypeViewModel;
import com.app.djartisan.ui.call2.adapter.HouseTypeAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.call2.CallHouseTypeBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.ui.base.VmStoreActivity;

/**
 * 服务前选择房屋装修类型；管家还要选是否快速翻新与磨损程度。提交后进入服务流程
 */
public class CallSelectHouseTypeActivity extends VmStoreActivity<CallHouseTypeViewModel, CallSelectHouseTypeActivity.Views> {

    private HouseTypeAdapter typeAdapter;
    private CallHouseTypeBean selectedType;
    private boolean steward;
    private int fastRenewal = -1;
    private int degreeOfWear;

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

    /** 布局 activity_call_select_house_type 的视图 */
    static class Views implements ViewBinding {
        final View root;
        final View back;
        final TextView title;
        final AutoLinearLayout loading;
        final AutoLinearLayout loadFail;
        final AutoLinearLayout okLayout;
        final AutoRecyclerView typeList;
        final View stewardLayout;
        final RKAnimationButton[] renewal;
        final RKAnimationButton[] wear;
        final RKAnimationButton confirmBut;

        Views(View root) {
            this.root = root;
            back = root.findViewById(R.id.back);
            title = root.findViewById(R.id.title);
            loading = root.findViewById(R.id.loading);
            loadFail = root.findViewById(R.id.load_fail);
            okLayout = root.findViewById(R.id.ok_layout);
            typeList = root.findViewById(R.id.type_list);
            stewardLayout = root.findViewById(R.id.steward_layout);
            renewal = new RKAnimationButton[]{root.findViewById(R.id.renewal_no), root.findViewById(R.id.renewal_yes)};
            wear = new RKAnimationButton[]{root.findViewById(R.id.wear_1), root.findViewById(R.id.wear_2), root.findViewById(R.id.wear_3)};
            confirmBut = root.findViewById(R.id.confirm_but);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public Views createBinding() {
        return new Views(getLayoutInflater().inflate(R.layout.activity_call_select_house_type, null));
    }

    @Override
    public Class<CallHouseTypeViewModel> getViewModelClass() {
        return CallHouseTypeViewModel.class;
    }

    @Override
    public void initView() {
        steward = getIntent().getBooleanExtra("steward", false);
        viewModel.setOrderId(getIntent().getLongExtra("orderItemId", 0L));
        viewModel.setFlowType(1);
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setText("选择房屋类型");
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.stewardLayout.setVisibility(steward ? View.VISIBLE : View.GONE);
        for (int i = 0; i < binding.renewal.length; i++) {
            int value = i;
            binding.renewal[i].setOnClickListener(v -> {
                fastRenewal = value;
                highlight(binding.renewal, value);
            });
        }
        for (int i = 0; i < binding.wear.length; i++) {
            int value = i + 1;
            binding.wear[i].setOnClickListener(v -> {
                degreeOfWear = value;
                highlight(binding.wear, value - 1);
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
        setLayouts(binding.loading, binding.loadFail, binding.okLayout);
        viewModel.getHouseTypeData().observe(this, page -> {
            loadingHelper.showLoading();
            typeAdapter.setTypes(page.getList());
        });
        viewModel.getErrorData().observe(this, error -> loadingHelper.showFailureWithHint(error.getCode(), error.getErrorMsg()));
        loadingHelper.showContent();
    }

    private void submit() {
        if (selectedType == null) {
            ToastUtil.show(activity, "请选择房屋类型");
            return;
        }
        if (steward && (fastRenewal < 0 || degreeOfWear == 0)) {
            ToastUtil.show(activity, "请选择装修方式与磨损程度");
            return;
        }
        LoadingDialog.show(activity, R.string.submit);
        viewModel.submitHouseType(activity, selectedType.getArtDecorateTypeName(), Math.max(fastRenewal, 0), degreeOfWear);
    }

    private static void highlight(RKAnimationButton[] buttons, int index) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBackgroundColor(Color.parseColor(i == index ? "#ff7031" : "#f2f2f2"));
            buttons[i].setTextColor(i == index ? Color.WHITE : Color.parseColor("#232323"));
        }
    }
}
