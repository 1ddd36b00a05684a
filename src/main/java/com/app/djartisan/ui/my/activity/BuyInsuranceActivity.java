/*
 * Shows a worker's insurance details and lets them buy the policy. Creating the view fetches the
 * name, ID number and yearly price into the content panel, with LoadStateView switching between
 * the loading, failure and content layouts; its retry calls the same fetch again. The buy button
 * creates an insurance order and hands the returned value to the payment dialog before closing
 * this screen. Every click first passes through ClickThrottle and hides the keyboard, so rapid
 * repeated taps are ignored.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.insurance.InsuranceBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.core.content.ContextCompat;

import com.soltatro.framework.dialog.LoadingDialog;
import framework.base.app.network.api.business.insurance.InsuranceApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.web.link.AgreementLinks;
import frame.base.app.page.tracker.ActivityTracker;

/**
 * 购买保险
 */
@SuppressLint("NonConstantResourceId")
public class BuyInsuranceActivity extends BaseThreadActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.title_layout)
    AutoRelativeLayout mTitleLayout;
    @BindView(R.id.state_bar)
    View mStateBar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.id_num)
    TextView mIdNum;
    @BindView(R.id.insurance_price)
    TextView mInsurancePrice;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mFailLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    /**
     * Built in initView before the first load; both the retry hook and loadInsurance's callbacks
     * depend on it, so it must exist before any load starts.
     */
    private LoadStateView loadingHelper;

    private void initView() {
        //右上角图标
        mMenu01.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);

        //状态bar高度得到适配
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity)
        );
        mStateBar.setLayoutParams(params);
        //标题颜色背景
        mTitleLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
        mBack.setImageResource(R.mipmap.icon_back_black);
        //标题栏的标题
        mTitle.setText("安全保障");
        mTitle.setVisibility(View.VISIBLE);
        // The anonymous subclass's onRetry calls loadInsurance again, so a tap on the failure
        // layout repeats exactly the first load.
        loadingHelper = new LoadStateView(mLoadingLayout, mFailLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadInsurance();
            }
        };
        // Must come after loadingHelper is assigned, because both outcomes of the load report
        // through it.
        loadInsurance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_insurance);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新红点的显示
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01, R.id.but, R.id.see_detail})
    public void onViewClicked(View view) {
        //防重复点击
        if (!ClickThrottle.tryAcquire())
            return;
        //收起键盘
        KeyboardUtil.hideKeyboard(activity);
        switch (view.getId()) {
            //返回按钮
            case R.id.back:
                onBackPressed();
                break;
            //右上角跳转入口
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.see_detail:
                AgreementLinks.openInsuranceAgreement(activity);
                break;
            case R.id.but:
                submitOrder();
                break;
        }
    }


    public static void start(Activity context) {
        context.startActivity(new Intent(context, BuyInsuranceActivity.class));
    }

    private void submitOrder() {
        // The loading dialog is dismissed on both the success and the failure path, so it never
        // stays up once the request ends.
        LoadingDialog.show(activity, R.string.submit);
        InsuranceApi.createInsuranceOrder(new ResultCallback<ReturnString>() {
            @Override
            public void onSuccess(ResultBean<ReturnString> bean) {
                LoadingDialog.dismiss();
                final ReturnString data = bean.getData();
                if (data != null) {
                    // The returned string value is the only thing passed to the payment screen;
                    // this screen finishes right after, so the back key from payment does not
                    // return here.
                    PayDialogActivity.start(activity, data.getValue());
                    BuyInsuranceActivity.this.finish();
                } else {
                    // A success response with no data opens no payment and keeps the user on this
                    // page with a toast.
                    ToastUtil.show(activity, "初始化数据为空");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadInsurance() {
        InsuranceApi.getInsuranceInfo(new ResultCallback<InsuranceBean>() {
            @Override
            public void onSuccess(ResultBean<InsuranceBean> bean) {
                final InsuranceBean data = bean.getData();
                // Content is shown only when data is present; a null body goes to the
                // single-argument onFailed with a fixed code instead of filling the fields.
                if (data != null) {
                    loadingHelper.showContent();
                    mUserName.setText(data.getRealName());
                    mIdNum.setText(data.getCardNumber());
                    // The formatted amount gets the per-year unit appended, so a yearly price of
                    // 100 shows as the formatted amount followed by "元/年".
                    mInsurancePrice.setText(MoneyUtils.formatMoney(data.getInsuranceMoney()) + "元/年");
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                // Passes the server code and message to the failure layout, whose retry runs
                // loadInsurance again.
                loadingHelper.showFailureWithHint(code, msg);
            }
        });
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
