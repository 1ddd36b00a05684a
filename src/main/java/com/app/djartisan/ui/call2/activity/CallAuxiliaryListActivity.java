/*
 * Shows a list of items for one bill and offers two actions: brand preferences, and matching the
 * list against goods. Both actions need a match-list id (showId). initView reads the extras, sends
 * billId to CallAuxiliaryViewModel as the keyword, builds the title bar and list, and attaches
 * observers for list, error and bill data. When showId is still empty, a click records which
 * action it was in goToWhere and asks the view model for the user's bill. The bill observer then
 * stores the ids and opens the dialog that goToWhere selects. Opening the page and each action
 * click are logged as analytics events.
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
import com.app.djartisan.call.dialog.CallBrandDialog;
import com.app.djartisan.call.viewmodel.CallAuxiliaryViewModel;
import com.app.djartisan.databinding.ActivityCallAuxiliaryListBinding;
import com.app.djartisan.ui.call2.adapter.CallAuxiliaryAdapter;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import com.soltatro.framework.dialog.LoadingDialogUtil;
import app.ui.base.VmStoreActivity;
import app.artisan.call.api.GoodsBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 辅材清单
 */


@SuppressLint("NonConstantResourceId")
public class CallAuxiliaryListActivity extends VmStoreActivity<CallAuxiliaryViewModel, ActivityCallAuxiliaryListBinding>
        implements View.OnClickListener {

    /*业务事件页面打开事件*/
    private static final String KEY_OPEN_PAGE = "key_open_page";
    /*业务事件点击品牌喜好*/
    private static final String KEY_CLICK_LIKE = "key_click_like";
    /*业务事件匹配商城点击*/
    private static final String KEY_CLICK_COST_LIST = "key_click_cost_list";

    private CallAuxiliaryAdapter listAdapter;

    /**
     * Sent as stage_name with every analytics event.
     */
    private String stageName;
    /**
     * Passed on to the result screen after a successful match.
     */
    private String billingStageId;

    /**
     * Remembers which button asked for the bill: 1 for preferences, 2 for the match list. The bill
     * observer reads it, and with 0 it opens nothing.
     */
    private int goToWhere;
    /**
     * Stays empty until the bill loads. Once it is set, both buttons act at once without asking
     * the view model again.
     */
    private String showId;
    private String groupId;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        trackEvent(KEY_OPEN_PAGE);
        // The bill id is the keyword the view model's list query runs with.
        String billId = getIntent().getStringExtra("billId");
        stageName = getIntent().getStringExtra("stageName");
        billingStageId = getIntent().getStringExtra("billingStageId");
        viewModel.setKeyword(billId);

        // The status-bar placeholder is off, so this view is sized to the status bar and coloured
        // to match the title bar.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        binding.stateBar.setLayoutParams(layoutParams);
        binding.stateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f7f7f7"));
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("辅材清单");

        binding.titleLayout.menuText.setTextColor(Color.BLACK);
        binding.titleLayout.menuText.setText("偏好设置");

        listAdapter = new CallAuxiliaryAdapter(activity);
        binding.virtualList.setLayoutManager(new LinearLayoutManager(activity));
        binding.virtualList.setAdapter(listAdapter);
        setClickListeners(this, binding.titleLayout.back, binding.titleLayout.menuText, binding.seeCostListBut);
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
            case R.id.menuText://偏好设置
                trackEvent(KEY_CLICK_LIKE);
                // The first tap without a showId only loads the bill; the dialog opens later from
                // the bill observer.
                if (TextUtils.isEmpty(showId)) {//如果没有showId,则getBillData() 获取
                    goToWhere = 1;
                    viewModel.loadUserBill(activity);
                } else {//有直接跳转弹框
                    // With a known showId, the brand dialog is built right away, and its messages
                    // are shown as toasts on this screen.
                    new CallBrandDialog(activity, showId, groupId) {
                        @Override
                        public void showToast(String msg) {
                            ToastUtil.show(CallAuxiliaryListActivity.this.activity, msg);
                        }
                    };
                }
                break;
            case R.id.see_cost_list_but://查看匹配商城清单
                trackEvent(KEY_CLICK_COST_LIST);
                // The same deferral as the preference button, but the bill observer will open the
                // match-list dialog instead.
                if (TextUtils.isEmpty(showId)) {//如果没有showId,则getBillData() 获取
                    goToWhere = 2;
                    viewModel.loadUserBill(activity);

                } else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a blocking loading dialog, then asks the goods API to match everything under showId.
     * Success opens the result screen with showId and billingStageId, failure shows the server
     * message as a toast, and the loading dialog is dismissed in both cases.
     */
    final void submit() {
        LoadingDialogUtil.show(activity);
        GoodsBillApi.INSTANCE.matchAllGoods( showId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialogUtil.dismiss();
                CallAuxiliaryResultActivity.start(activity, showId, billingStageId);

            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }


    /**
     * @param activity       上下文
     * @param name           阶段名称
     * @param billId
     * @param sptId
     * @param billingStageId 阶段id
     * @param houseId        房子id
     */
    public static void start(Activity activity, String name, String billId, String sptId, String billingStageId, String houseId) {
        Intent intent = new Intent(activity, CallAuxiliaryListActivity.class);
        intent.putExtra("stageName", name);
        intent.putExtra("billId", billId);
        intent.putExtra("sptId", sptId);
        intent.putExtra("billingStageId", billingStageId);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);

    }

    private void observeViewModel() {
        // A new list switches the screen to content and replaces the adapter rows.
        viewModel.getListData().observe(this, bean -> {
            loadingHelper.showContent();
            listAdapter.setItems(bean.getList());
        });
        viewModel.getErrorData().observe(this, bean -> loadingHelper.showFailureWithHint(bean.getCode(), bean.getErrorMsg()));
        // Stores the ids first so later taps skip the bill load, then acts on goToWhere. For
        // example, tapping the cost-list button with no showId sets goToWhere to 2, so when the
        // bill arrives, MatchListBrandDialog opens with an AuxiliaryListListener as its confirm
        // listener.
        viewModel.getBillData().observe(this, bean -> {
            showId = bean.getMatchListId();
            groupId = bean.getMatchGroupId();
            if (goToWhere == 1) {
                new PreferenceBrandDialog(this, activity, showId, groupId);
            } else if (goToWhere == 2) {
                new MatchListBrandDialog(this, activity, showId, groupId).setOnConfirmListener(new AuxiliaryListListener(this));
            }
        });
    }

    @Override
    public Class<CallAuxiliaryViewModel> getViewModelClass() {
        return CallAuxiliaryViewModel.class;
    }

    @Override
    public ActivityCallAuxiliaryListBinding createBinding() {
        return ActivityCallAuxiliaryListBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * dj_no is added only when a user is cached. city_code and stage_name are always put in, even
     * when null, and then the event is sent under the given key.
     */
    private void trackEvent(String key) {
        Map<String, String> eventData = new HashMap<>();
        if (UserCache.getInstance().getUser() != null) {
            eventData.put("dj_no", UserCache.getInstance().getUser().getSoltatroNo());
        }
        eventData.put("city_code", CacheManager2.getInstance().getCityCode());
        eventData.put("stage_name", stageName);
        MobclickAgent.onEvent(activity, key, eventData);
    }


    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
