/*
 * Shows the user's insurance cover and lets them renew it. On creation the view is set up and two
 * requests run in sequence: getInsuranceState stores an integer status in insuranceStatus, and
 * only then getInsuranceInfo fills the name, ID number, validity dates, status label, buy button
 * and a two-column certificate grid, with insuranceStatus choosing the label. LoadStateView
 * switches between the loading, failure and content layouts, and its retry restarts the whole
 * chain from the status request. The buy button creates a renewal order and passes the returned
 * string to PayDialogActivity, then closes this screen.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.adapter.ResourceAdapter;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.insurance.InsuranceBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import framework.base.app.network.api.business.insurance.InsuranceApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class RenewalInsuranceActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_layout)
    AutoRelativeLayout mTitleLayout;
    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mFailLayout;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.id_num)
    TextView mIdNum;
    @BindView(R.id.valid_state)
    TextView mValidState;
    @BindView(R.id.insurance_deadline)
    TextView mInsuranceDeadline;
    @BindView(R.id.but)
    RKAnimationButton mBuyBtn;
    @BindView(R.id.ok_layout)
    MyScrollView mOkLayout;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    private ResourceAdapter adapter;
    private LoadStateView pageState;
    /**
     * Status from the last getInsuranceState call. loadInsurance reads it, which is why loadStatus
     * must finish before loadInsurance runs. Only 0, 1 and 2 have branches; any other value leaves
     * the status label untouched.
     */
    private int insuranceStatus;

    private void initView() {
        // Sizes the mStateBar spacer to the status bar height, since isShowStatusBarPlaceColor
        // returns false for this screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        mStateBar.setLayoutParams(params);
        mTitleLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("\u5b89\u5168\u4fdd\u969c");
        mTitle.setVisibility(View.VISIBLE);

        adapter = new ResourceAdapter(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        mAutoRecyclerView.setLayoutManager(layoutManager);
        // A zero change-animation time lets a setData refresh swap items without the default
        // cross-fade; requireNonNull throws if the view has no item animator.
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0);
        mAutoRecyclerView.setAdapter(adapter);
        pageState = new LoadStateView(mLoadingLayout, mFailLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                // Retry restarts from the status request rather than from loadInsurance, so
                // insuranceStatus is fetched again as well.
                loadStatus();
            }
        };
        loadStatus();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_insurance);
        initView();
    }

    @OnClick({R.id.back, R.id.menu01, R.id.but})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle rejects are dropped before the keyboard is hidden or any action
        // runs.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        KeyboardUtil.hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.but:
                submitRenewal();
                break;
        }
    }

    private void submitRenewal() {
        // The loading dialog is dismissed in both callbacks, so either outcome of the request
        // clears it.
        LoadingDialog.show(activity, R.string.submit);
        InsuranceApi.createRenewalOrder(new ResultCallback<ReturnString>() {
            @Override
            public void onSuccess(ResultBean<ReturnString> data) {
                LoadingDialog.dismiss();
                ReturnString returnString = data.getData();
                // Only a non-null result opens the payment screen with its value and finishes this
                // activity; a null result shows a toast and keeps the user here.
                if (returnString != null) {
                    PayDialogActivity.start(activity, returnString.getValue());
                    finish();
                } else {
                    ToastUtil.show(activity, "\u521d\u59cb\u5316\u6570\u636e\u4e3a\u7a7a");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    private void loadInsurance() {
        InsuranceApi.getInsuranceInfo(new ResultCallback<InsuranceBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResultBean<InsuranceBean> data) {
                InsuranceBean insuranceBean = data.getData();
                // A missing body is treated as a failure with code 00009999 instead of filling the
                // fields with nulls.
                if (insuranceBean == null) {
                    onFailed("00009999");
                    return;
                }
                pageState.showContent();
                mUserName.setText(insuranceBean.getRealName());
                mIdNum.setText(insuranceBean.getCardNumber());
                // The deadline text is the start date, a hyphen, then the end date. Its colour is
                // reset to black on each load before the status branches below may override it.
                mInsuranceDeadline.setText(DateUtils3.formatDate(insuranceBean.getStartTime()) + "-" + DateUtils3.formatDate(insuranceBean.getEndTime()));
                mInsuranceDeadline.setTextColor(Color.parseColor("#000000"));
                // The buy button shows only for availablePayState 1 or 2, but the status-0 branch
                // below hides it again, so a pending cover never shows it.
                if (insuranceBean.getAvailablePayState() == 1 || insuranceBean.getAvailablePayState() == 2) {
                    mBuyBtn.setVisibility(View.VISIBLE);
                } else {
                    mBuyBtn.setVisibility(View.GONE);
                }
                // Status 2 greys the deadline and gives the label its own colour. Status 1 only
                // sets the label. Status 0 replaces the deadline text with a fixed message.
                if (insuranceStatus == 2) {
                    //已过期
                    mInsuranceDeadline.setTextColor(Color.parseColor("#767676"));
                    mValidState.setText("\u5df2\u8fc7\u671f");
                    mValidState.setTextColor(Color.parseColor("#ff7031"));

                } else if (insuranceStatus == 1) {
                    //有效期
                    mValidState.setText("\u6709\u6548\u671f");
                    mValidState.setTextColor(Color.parseColor("#b0b0b0"));
                } else if (insuranceStatus == 0) {
                    //待生效
                    mBuyBtn.setVisibility(View.GONE);
                    mInsuranceDeadline.setText("\u5df2\u7533\u8bf7\u4fdd\u969c");
                    mValidState.setText("\u5f85\u751f\u6548");
                    mValidState.setTextColor(Color.parseColor("#b0b0b0"));
                }
                // An empty or missing certificate list leaves the adapter as it was, so a retry
                // does not clear a grid that was shown before.
                if (!CollectionUtils.isEmpty(insuranceBean.getCertificateFile())) {
                    adapter.setData(insuranceBean.getCertificateFile());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object bean) {
                // The failure code and message go to pageState; the status request below fails in
                // the same way.
                pageState.showFailureWithHint(code, msg);
            }
        });
    }

    private void loadStatus() {
        InsuranceApi.getInsuranceState(new ResultCallback<ReturnInt>() {
            @Override
            public void onSuccess(ResultBean<ReturnInt> data) {
                ReturnInt status = data.getData();
                if (status == null) {
                    onFailed("00009999");
                    return;
                }
                insuranceStatus = status.getValue();
                loadInsurance();
            }

            @Override
            public void onFailed(String code, String msg, Object bean) {
                pageState.showFailureWithHint(code, msg);
            }
        });
    }

    /**
     * Launches the screen with no extras, because all of its data comes from the two requests.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RenewalInsuranceActivity.class));
    }
}
