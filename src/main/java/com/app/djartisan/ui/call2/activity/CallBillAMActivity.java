/*
 * Lists construction stages and their prices for an order, in one of three modes picked by the
 * fromType extra. Mode 1 configures labour and shows the submit button, mode 2 shows auxiliary
 * materials, and mode 3 shows labour bills already configured. initView sets the headings and
 * passes order id, city code, keyword and flow type to CallBillAmViewModel. The stage observer
 * then fills CallStageAdapter, sums the prices and sets the bottom bar. Submitting needs a stage
 * with goods and a confirmation in a dialog.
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
import com.app.djartisan.call.dialog.CallConfirmDialog;
import com.app.djartisan.call.viewmodel.CallBillAmViewModel;
import com.app.djartisan.databinding.ActivityCallBillAmBinding;
import com.app.djartisan.ui.call2.adapter.CallStageAdapter;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.MoneyUtils;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;

import app.ui.base.VmStoreActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工阶段配置清单页
 */
@SuppressLint("NonConstantResourceId")
public class CallBillAMActivity extends VmStoreActivity<CallBillAmViewModel, ActivityCallBillAmBinding>
        implements View.OnClickListener {

    private CallStageAdapter adapter;
    /**
     * Read once in initView, and used by the adapter, the stage observer and the title.
     */
    private int fromType;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        // Falls back to 0 when the extra is absent.
        Long orderId = getIntent().getLongExtra("grabOrderItemId", 0L);
        String cityCode = getIntent().getStringExtra("sptId");
        String keyword = getIntent().getStringExtra("houseDecorateTypeId");
        String houseId = getIntent().getStringExtra("houseId");
        // A value of 0 or anything outside 1..3 matches no case: the headings keep their layout
        // text, the flow type becomes 1, the title is the labour one, the submit button stays
        // hidden and the prefix reads the budget label.
        fromType = getIntent().getIntExtra("fromType", 0);
        switch (fromType) {
            case 1://配置人工
                // In mode 1 the heading depends on the decoration type id: "1" shows the
                // stage-matching text, and any other value, null included, shows the labour text.
                if ("1".equals(keyword)) {
                    binding.stageTitle.setText("阶段匹配");
                    binding.subtitle.setText("根据您的需求收集，已匹配各阶段相应商品；如若需要增加或删除商品，可进行编辑修改");
                } else {
                    binding.stageTitle.setText("配置人工");
                    binding.subtitle.setText("根据业主实际装修需求开具各阶段所需人工施工项目；如若需要增加或删除商品，可进行编辑修改");
                }
                break;
            case 2://辅材阶段
                binding.stageTitle.setText("辅材阶段");
                binding.subtitle.setText("根据您选择的人工商品，系统已自动生成施工阶段的辅材清单，查看可了解各阶段的辅材费用");
                break;
            case 3://人工单
                binding.stageTitle.setText("已配置的人工单");
                binding.subtitle.setText("您已经为业主配置了以下施工阶段所需的人工项目清单，可点击查看详情");
                break;
        }
        viewModel.setOrderId(orderId);
        viewModel.setCityCode(cityCode);
        viewModel.setKeyword(keyword);
        // Only mode 2 uses flow type 2; every other mode, 0 included, uses flow type 1.
        viewModel.setFlowType(fromType == 2 ? 2 : 1);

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
        binding.titleLayout.title.setText(fromType == 2 ? "辅材清单" : "开人工单");

        // The adapter gets fromType too, so its rows can depend on the mode.
        adapter = new CallStageAdapter(activity, fromType);
        binding.stageArv.setNestedScrollingEnabled(false);
        binding.stageArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.stageArv.setAdapter(adapter);
        adapter.setCallId(orderId);
        adapter.setHouseId(houseId);

        setClickListeners(this, binding.titleLayout.back, binding.submitBut);
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeData();
    }

    private void observeData() {
        viewModel.getStageData().observe(this, data -> {
            loadingHelper.showContent();
            // Holds only the stages that already have a bill id; it is shown only in mode 3.
            List<CallConfiguredStageBean> list = new ArrayList<>();
            long totalPrice = 0;
            // The total adds every stage whose price hasAmount accepts, whether or not it has a
            // bill id. For example, stages priced 100 and 250 plus one without an amount give 350,
            // even in mode 3 where only billed stages are listed.
            for (CallConfiguredStageBean bean : data.getList()) {
                if (MoneyUtils.hasAmount(bean.getListTotalPrice()))
                    totalPrice += bean.getListTotalPrice();
                if (!TextUtils.isEmpty(bean.getBillId()))
                    list.add(bean);
            }
            if (fromType == 3) {
                adapter.setStages(list);
            } else {
                adapter.setStages(data.getList());
            }
            binding.totalPrice.setText(MoneyUtils.formatMoney(totalPrice));
            // Only mode 1 can submit, so the submit button and its divider are shown only there.
            if (fromType == 1) {
                binding.submitBut.setVisibility(View.VISIBLE);
                binding.split.setVisibility(View.VISIBLE);
                binding.prefix.setText("总预算:");
            } else {
                binding.submitBut.setVisibility(View.GONE);
                binding.split.setVisibility(View.GONE);
                if (fromType == 2) {
                    binding.prefix.setText("预估总价:");
                } else {
                    binding.prefix.setText("总预算:");
                }
            }
            binding.priceBottomLayout.setVisibility(View.VISIBLE);
            // In mode 2 the whole price bar is hidden when the summed total has no amount; the
            // other modes always show it.
            if (fromType == 2 && !MoneyUtils.hasAmount(totalPrice)) {
                binding.priceBottomLayout.setVisibility(View.GONE);
            }
        });
        viewModel.getErrorData().observe(this, uiErrorBean -> loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg()));
    }

    @Override
    public Class<CallBillAmViewModel> getViewModelClass() {
        return CallBillAmViewModel.class;
    }

    public static void start(Activity activity, Long orderId, String cityCode, String decorateTypeId,
                             String houseId, int fromType) {
        Intent intent = new Intent(activity, CallBillAMActivity.class);
        intent.putExtra("grabOrderItemId", orderId);
        intent.putExtra("sptId", cityCode);
        intent.putExtra("houseDecorateTypeId", decorateTypeId);
        intent.putExtra("houseId", houseId);
        intent.putExtra("fromType", fromType);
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
            case R.id.submit_but:
                // Submitting is blocked with a toast unless the adapter reports at least one stage
                // with goods.
                if (!adapter.hasGoodsStage()) {
                    ToastUtil.show(activity, "暂无阶段选择了商品");
                    return;
                }
                // submitBill runs only after the user confirms in the dialog.
                CallConfirmDialog confirmDialog = new CallConfirmDialog(activity) {
                    @Override
                    public void onConfirm() {
                        viewModel.submitBill(activity);
                    }
                };
                confirmDialog.show();
                break;
        }
    }

    @Override
    public ActivityCallBillAmBinding createBinding() {
        return ActivityCallBillAmBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * Together with getStoreKey, this makes the base class share the view model, and it is looked
     * up by that key.
     */
    @Override
    public boolean isSharedViewModel() {
        return true;
    }

    @Override
    public String getStoreKey() {
        return "CallBillAMActivity";
    }
}
