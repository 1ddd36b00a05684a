package com.app.djartisan.ui.my.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.AccumulatedIncomeActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.ui.user.activity.PutForwardActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import frame.base.app.network.api.staff.withdraw.StaffWithdrawApi;
import pl.droidsonroids.gif.GifImageView;

/**
 * The money tab: the account balance (hidden and shown by its eye), the withdrawal and the income and expense
 * details. Loaded again when the tab shows (9902) and on a pull.
 */
@SuppressLint("NonConstantResourceId")
public class SettlementFragment extends BaseFragment {
    ImageView mMoneyImage;
    TextView mMoney;
    TextView mLayout01Tv01;
    TextView mLayout01Tv02;
    AutoLinearLayout mLayout01;
    TextView mLayout02Tv01;
    TextView mLayout02Tv02;
    AutoLinearLayout mLayout02;
    View mStateBar;
    RKAnimationButton mCumulativeMoney;
    AutoRecyclerView mDataLayout;
    AutoLinearLayout mFloatLayout;
    TextView mTime;
    TextView mOutMoneyTotal;
    AutoLinearLayout mLoadingLayout;
    AutoLinearLayout mLoadFailedLayout;
    GifImageView mGifImageView;
    SmartRefreshLayout mRefreshLayout;
    AutoRelativeLayout mOkLayout;

    private LoadStateView loadStateView;
    private Long balance;
    private boolean moneyShown = true;

    public static Fragment newInstance() {
        return new SettlementFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement;
    }

    @Override
    protected void initViews() {
        mLayout01.setVisibility(View.GONE);
        mLayout02.setVisibility(View.GONE);
        mCumulativeMoney.setOnClickListener(this::onViewClicked);
        loadStateView = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadBalance(true);
            }
        };
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBalance(false);
            }
        });
        loadBalance(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        if (message.what == 9902 && loadStateView != null) {
            loadBalance(false);
        }
    }

    private void loadBalance(boolean showLoading) {
        if (showLoading) {
            loadStateView.showContent();
        }
        StaffWithdrawApi.getWithdrawalInfo(new ResultCallback<WithdrawalInfoBean>() {
            @Override
            public void onSuccess(ResultBean<WithdrawalInfoBean> result) {
                mRefreshLayout.finishRefresh();
                if (result.getData() == null) {
                    onFailed("00009999", "暂无账户数据");
                    return;
                }
                balance = result.getData().getBalanceAmount();
                showMoney();
                loadStateView.showLoading();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                mRefreshLayout.finishRefresh();
                loadStateView.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }

    private void showMoney() {
        mMoney.setText(moneyShown ? MoneyUtils.formatMoney(balance) : "****");
        mMoneyImage.setImageResource(moneyShown ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
    }

    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.moneyImage:
                moneyShown = !moneyShown;
                showMoney();
                break;
            case R.id.but:
                startActivity(new Intent(activity, PutForwardActivity.class));
                break;
            case R.id.back:
                activity.onBackPressed();
                break;
            default:
                AccumulatedIncomeActivity.start(activity, balance == null ? null : String.valueOf(balance), 0);
                break;
        }
    }
}
