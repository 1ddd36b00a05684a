/*
 * Shows the billing inventory list for one grab order item and lets the user submit it. onCreate
 * reads the item id from the intent, and initView builds the list and a LoadStateView whose retry
 * runs loadPreviewData again. loadPreviewData switches between loading, failure and content.
 * submitOrder posts the same id. On success it refreshes the view model stored under
 * "CallServiceProcessActivity", posts an event, and closes both this screen and
 * CallBillMMActivity.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.call.viewmodel.CallServiceProcessViewModel;
import com.app.djartisan.ui.call2.adapter.ConstructionPlanAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.call.CallStewardBillingInventoryBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.VoiceUtil;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class CallPreviewListActivity extends BaseThreadActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_view)
    AutoRelativeLayout mTitleView;
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.state_bar)
    View mStateBar;
    private ConstructionPlanAdapter adapter;
    /**
     * Read from the "grabOrderItemId" extra, defaulting to 0 when the extra is absent; start is
     * the entry point that puts it.
     */
    private Long grabOrderItemId;
    /**
     * Created in initView just before the first load; loadPreviewData dereferences it, so the load
     * cannot run any earlier.
     */
    private LoadStateView loadingHelper;

    private void initView() {
        // -1 is MATCH_PARENT. The bar is sized to the status bar height because
        // isShowStatusBarPlaceColor returns false, so this view reserves that space itself.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, RKWindowUtil.getStatusBarHeight(activity));
        mStateBar.setLayoutParams(params);
        mStateBar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        mTitleView.setBackgroundColor(Color.parseColor("#f7f7f7"));
        mBack.setImageResource(R.mipmap.icon_nav_close);
        mTitle.setText("预览配置清单");
        mTitle.setTextColor(Color.BLACK);
        mTitle.setVisibility(View.VISIBLE);
        adapter = new ConstructionPlanAdapter(activity);
        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration stops item updates from crossfading. requireNonNull throws if the
        // list has no item animator.
        Objects.requireNonNull(mDataList.getItemAnimator()).setChangeDuration(0L);
        mDataList.setAdapter(adapter);
        // Retry from the failure layout re-runs the same request with the same item id.
        loadingHelper = new LoadStateView(mLoadingLayout,mLoadFailedLayout,mOkLayout) {
            @Override
            protected void onRetry() {
                loadPreviewData();
            }
        };
        loadPreviewData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_details);
        // getLongExtra returns a primitive, which is boxed into the Long field.
        grabOrderItemId = getIntent().getLongExtra("grabOrderItemId",0L);
        initView();
    }



    @OnClick({R.id.back, R.id.but_01, R.id.but_02})
    public void onViewClicked(View view) {
        // Returns early when ClickThrottle refuses the click, so rapid taps cannot submit the
        // order twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
            // but_01 falls through to the back case and simply leaves the screen.
            case R.id.but_01:
                onBackPressed();
                break;
            case R.id.but_02:{
                submitOrder();
                break;
            }
        }
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    public static void start(Activity activity,Long grabOrderItemId){
        Intent intent = new Intent(activity,CallPreviewListActivity.class);
        intent.putExtra("grabOrderItemId",grabOrderItemId);
        activity.startActivity(intent);
    }


    private void loadPreviewData() {
        // Loading is shown first, and the callback then moves the view to either content or
        // failure.
        loadingHelper.showLoading();
        CallDetailApi.getBillingInventory(grabOrderItemId,new ResultCallback<CallStewardBillingInventoryBean>(){
            @Override
            public void onSuccess(ResultBean<CallStewardBillingInventoryBean> result){
                CallStewardBillingInventoryBean data = result.getData();
                if (data==null|| CollectionUtils.isEmpty(data.getStewardBillingInventoryInfo())){
                    // an empty inventory is reported through the callback's error code path
                    onFailed("00009999");
                    return;
                }
               // Content is revealed before the adapter receives the list, within the same
               // callback.
               loadingHelper.showContent();
                adapter.setData(data.getStewardBillingInventoryInfo());
            }

            @Override

            public void onFailed(String code, String msg, Object info) {
                loadingHelper.showFailureWithHint(code,msg);
            }
        });
    }


    private void submitOrder() {
        // The dialog covers the whole submission and is dismissed on both the success and the
        // failure path.
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.submitOrder(grabOrderItemId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "提交成功");
                VoiceUtil.getInstance().playVoice(activity, Uri.parse(VoiceResources.rawUriMap.get("V014")));
                // Looks up the view model registered under the "CallServiceProcessActivity" key,
                // with this activity as the caller, and refreshes it so that screen's data
                // reflects the submitted order.
                VMStoreManager.getInstance().getViewModel("CallServiceProcessActivity", CallPreviewListActivity.this, CallServiceProcessViewModel.class).refresh();
                EventBus.getDefault().post(EventCodeUtils.createEvent(8257));
                // Closes this screen and CallBillMMActivity through the app manager, so leaving
                // the flow skips past both.
                RKAppManager.getAppManager().finishActivity(CallPreviewListActivity.class);
                RKAppManager.getAppManager().finishActivity(CallBillMMActivity.class);
            }

            @Override
            public void onFailed(String code, String msg, Object info) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }
}
