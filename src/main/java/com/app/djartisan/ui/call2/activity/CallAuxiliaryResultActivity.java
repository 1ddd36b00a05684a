/*
 * Shows the goods matched for one bill and stage, and polls until the match result is ready.
 * initView hands the two intent ids to CallBillCostViewModel, then observeData watches its cost
 * and error LiveData. A null cost result makes the handler call loadCostDetail three seconds
 * later, and the answer comes back through the same observer, so the loop runs until a non-null
 * result arrives. An empty goods list goes to the error LiveData so the failure view is shown.
 * Otherwise the content view is shown, the total price is shown and confirmed when present, and
 * the goods fill the list.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.call.viewmodel.CallBillCostViewModel;
import com.app.djartisan.databinding.ActivityCallAuxiliaryResultBinding;
import com.app.djartisan.ui.call2.adapter.GoodsResultAdapter;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.ruking.frame.library.utils.RKWindowUtil;

import app.ui.base.VmStoreActivity;

/**
 * 辅材匹配结果页
 */
@SuppressLint("NonConstantResourceId")
public class CallAuxiliaryResultActivity extends VmStoreActivity<CallBillCostViewModel, ActivityCallAuxiliaryResultBinding> implements View.OnClickListener {

    /**
     * Created in initView and refilled with each non-empty goods list from the cost observer.
     */
    private GoodsResultAdapter adapter;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        // The extra keys must match those written by start; a missing extra gives null here.
        String billNo = getIntent().getStringExtra("matchListId");
        String stageId = getIntent().getStringExtra("billingStageId");
        viewModel.setBillNo(billNo);
        viewModel.setStageId(stageId);

        // A status-bar-high spacer in the page's grey, since isShowStatusBarPlaceColor returns
        // false.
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
        binding.titleLayout.title.setText("匹配结果");

        adapter = new GoodsResultAdapter(activity);
        binding.virtualList.setLayoutManager(new LinearLayoutManager(activity));
        binding.virtualList.setAdapter(adapter);

        // Only the back button is registered; onClick handles no other view.
        setClickListeners(this, binding.titleLayout.back);
        // Registers the loading, failure and content views that loadingHelper switches between in
        // the observers below.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeData();
    }

    private void observeData() {
        viewModel.getCostData().observe(this, costAllNoBean -> {
            if (costAllNoBean == null) {
                // 结果尚未生成，3 秒后重新查询
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 3000);
                return;
            }
            // An empty goods list counts as an error: it is pushed into the error LiveData, so the
            // error observer shows the failure view.
            if (CollectionUtils.isEmpty(costAllNoBean.getGoodsList())) {
                viewModel.getErrorData().setValue(new UIErrorBean("00009999"));
                return;
            }
            loadingHelper.showContent();
            // When the price has an amount, it is shown and confirmBill is sent that amount;
            // otherwise the price row is hidden and nothing is confirmed.
            if (MoneyUtils.hasAmount(costAllNoBean.getAppTotalPrice())) {
                binding.totalPriceLayout.setVisibility(View.VISIBLE);
                binding.totalPrice.setText(MoneyUtils.formatMoney(costAllNoBean.getAppTotalPrice()));
                // Runs again each time a cost result with an amount reaches this observer.
                viewModel.confirmBill(activity, costAllNoBean.getAppTotalPrice());
            } else {
                binding.totalPriceLayout.setVisibility(View.GONE);
            }
            adapter.setGoods(costAllNoBean.getGoodsList());
        });
        // Handles both server errors and the empty-list error set above.
        viewModel.getErrorData().observe(this, uiErrorBean -> {
            loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
        });
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewModel.loadCostDetail();
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeMessages(0);
    }

    @Override
    public Class<CallBillCostViewModel> getViewModelClass() {
        return CallBillCostViewModel.class;
    }

    /**
     * Writes the two extras that initView reads back under the same keys.
     */
    public static void start(Activity activity, String matchListId, String billingStageId) {
        Intent intent = new Intent(activity, CallAuxiliaryResultActivity.class);
        intent.putExtra("matchListId", matchListId);
        intent.putExtra("billingStageId", billingStageId);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.tryAcquire())
            return;
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public ActivityCallAuxiliaryResultBinding createBinding() {
        return ActivityCallAuxiliaryResultBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
