/*
 * Shows the balance and a month-grouped list of account details on one refreshable screen.
 * initViews wires the adapter, the scroll listener, loadStateView and the refresh listener, then
 * starts the first balance and detail requests. Every later load goes through loadBalance and
 * loadDetails, whose callbacks share mRefreshLayout, loadStateView and the detail fields. Only the
 * balance request switches between the loading, content and failure views; detail replies redraw
 * just the list, the totals and the month header.
 */
package com.app.djartisan.ui.my.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.AccumulatedIncomeActivity;
import com.app.djartisan.ui.my.adapter.AccumulatedIncomeAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.ui.user.activity.PutForwardActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import frame.base.app.network.api.staff.withdraw.StaffWithdrawApi;
import platform.base.core.network.api.request.pay.AccountApi;
import pl.droidsonroids.gif.GifImageView;

/**
 * The money tab: the account balance (hidden and shown by its eye), the withdrawal, and the account details by
 * month as AccumulatedIncomeActivity lists them: the income and expense of the details listed (layout01, layout02),
 * the month at the top of the list with its totals (float_layout), a month picked (month_layout) or all of them
 * (allLayout). Loaded again when the tab shows (9902) and on a pull; a pull up loads the next page.
 */
@SuppressLint("NonConstantResourceId")
public class SettlementFragment extends BaseFragment {
    /**
     * None of these view fields is assigned in the code here, yet initViews and the callbacks
     * dereference them, so they must hold views before initViews runs.
     */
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
    /**
     * Stays null until a balance reply carries data; until then the default click passes null
     * instead of a string.
     */
    private Long balance;
    private boolean moneyShown = true;
    private AccumulatedIncomeAdapter incomeAdapter;
    /**
     * The flat list behind the adapter; a next-page load appends to this same list object, and
     * every other load replaces it.
     */
    private List<AccountDetailBean> accountDetails = new ArrayList<>();
    private List<List<AccountDetailBean>> groupedDetails;
    /**
     * Null means all months; it is set only from a non-empty adapter pick and cleared by loads of
     * type 1 and 2.
     */
    private String monthTag;

    public static Fragment newInstance() {
        return new SettlementFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement;
    }

    @Override
    protected void initViews() {
        mCumulativeMoney.setOnClickListener(this::onViewClicked);
        incomeAdapter = new AccumulatedIncomeAdapter(activity, 2) {
            @Override
            public void onMonthSelected(String monthStr) {
                if (!TextUtils.isEmpty(monthStr)) {
                    monthTag = monthStr;
                    loadDetails(4);
                }
            }
        };
        mDataLayout.setLayoutManager(new LinearLayoutManager(activity));
        mDataLayout.setAdapter(incomeAdapter);
        mDataLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition returns -1 when there are no rows, so it is clamped
                // to 0; the position then indexes groupedDetails, so the header follows the group
                // at the top as the list scrolls.
                int first = Math.max(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), 0);
                if (groupedDetails != null && first < groupedDetails.size()) {
                    showMonth(groupedDetails.get(first).get(0).getTimeTag(), groupedDetails.get(first));
                }
            }
        });
        // Retry repeats the full first load with the loading view, the same pair of calls
        // initViews makes at its end.
        loadStateView = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadBalance(true);
                loadDetails(1);
            }
        };
        // Load more stays off until a details page arrives with rows.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBalance(false);
                loadDetails(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDetails(3);
            }
        });
        // Both requests start one after the other, and each reply calls finishRefresh.
        loadBalance(true);
        loadDetails(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // loadStateView is assigned only in initViews, so the null check drops this message until
        // the views are wired; the reload runs without the loading view.
        if (message.what == 9902 && loadStateView != null) {
            loadBalance(false);
            loadDetails(2);
        }
    }

    private void loadBalance(boolean showLoading) {
        // Only the first load and retry show the loading view; pulls and messages refresh in
        // place.
        if (showLoading) {
            loadStateView.showLoading();
        }
        StaffWithdrawApi.getWithdrawalInfo(new ResultCallback<WithdrawalInfoBean>() {
            @Override
            public void onSuccess(ResultBean<WithdrawalInfoBean> result) {
                mRefreshLayout.finishRefresh();
                // A reply without data is routed into onFailed, so it shows the same failure view
                // as a request error.
                if (result.getData() == null) {
                    onFailed("00009999", "暂无账户数据");
                    return;
                }
                balance = result.getData().getBalanceAmount();
                showMoney();
                loadStateView.showContent();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                mRefreshLayout.finishRefresh();
                loadStateView.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }

    /**
     * Loads the account details as AccumulatedIncomeActivity does.
     *
     * @param type 1: first load 2: pull down (all months) 3: next page 4: the month picked
     */
    private void loadDetails(int type) {
        // Clearing monthTag makes a first load and a pull ask for all months; types 3 and 4 keep
        // the month in force.
        if (type == 1 || type == 2) {
            monthTag = null;
        }
        // The page number comes from loadStateView.advancePage for this type; the first argument
        // is always 0.
        AccountApi.getAccountDetailList(0, monthTag, loadStateView.advancePage(type), new ResultCallback<PageResultBean<AccountDetailBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<AccountDetailBean>> result) {
                mRefreshLayout.finishRefresh();
                PageResultBean<AccountDetailBean> data = result.getData();
                // An empty next page keeps the rows already listed; any other empty reply clears
                // the list and totals. In every empty case load more is switched off.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    if (type != 3) {
                        showDetails(new ArrayList<>());
                    }
                    mRefreshLayout.setEnableLoadMore(false);
                    return;
                }
                if (type == 2 || type == 4) {
                    loadStateView.resetPage();
                }
                // E.g. after a first page of 20 rows, a next page of 5 appends to accountDetails
                // and shows 25 rows, while a pull or a month pick starts a fresh list holding only
                // its own rows.
                List<AccountDetailBean> details = type == 3 ? accountDetails : new ArrayList<>();
                details.addAll(data.getList());
                showDetails(details);
                mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                mRefreshLayout.finishRefresh();
                // Only a failed next page calls previousPage; other types leave the page state as
                // advancePage set it, and the rows on screen stay as they were.
                if (type == 3) {
                    loadStateView.previousPage();
                }
                // A failure without a message is silent; a details failure never shows the failure
                // view.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(activity, msg);
                }
            }
        });
    }

    /** Lists the details grouped by their month, with the income and expense of them all, and heads the first month. */
    private void showDetails(List<AccountDetailBean> details) {
        accountDetails = details;
        groupedDetails = AccumulatedIncomeAdapter.groupByMonth(details);
        incomeAdapter.setGroupList(groupedDetails);
        // The head totals cover every detail loaded so far across all listed months, not just the
        // first month.
        long[] totals = totals(details);
        mLayout01Tv01.setText(MoneyUtils.formatMoney(totals[0]));
        mLayout02Tv01.setText(MoneyUtils.formatMoney(totals[1]));
        // With no groups the empty list is passed, so the header shows the picked month, or null
        // when none is picked, with zero totals.
        List<AccountDetailBean> first = groupedDetails.isEmpty() ? details : groupedDetails.get(0);
        showMonth(first.isEmpty() ? monthTag : first.get(0).getTimeTag(), first);
        // The month header hides only when nothing is listed and no month is picked; an empty
        // picked month still shows its header.
        mFloatLayout.setVisibility(first.isEmpty() && monthTag == null ? View.GONE : View.VISIBLE);
    }

    /** The month at the top of the list, with its expense and income. */
    private void showMonth(String month, List<AccountDetailBean> details) {
        long[] totals = totals(details);
        mTime.setText(month);
        mOutMoneyTotal.setText("支出 " + MoneyUtils.formatMoney(totals[1]) + "  收入 " + MoneyUtils.formatMoney(totals[0]));
    }

    /** The income (the amounts above 0) and the expense (those below 0) of the details, in cents. */
    private static long[] totals(List<AccountDetailBean> details) {
        long[] totals = new long[2];
        for (AccountDetailBean detail : details) {
            // A null amount counts as 0, and 0 lands in the income slot without changing it; e.g.
            // amounts 500, -200, null and -50 give income 500 and expense 250.
            long money = detail.getMoney() == null ? 0 : detail.getMoney();
            totals[money < 0 ? 1 : 0] += Math.abs(money);
        }
        return totals;
    }

    private void showMoney() {
        mMoney.setText(moneyShown ? MoneyUtils.formatMoney(balance) : "****");
        mMoneyImage.setImageResource(moneyShown ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
    }

    public void onViewClicked(View view) {
        // When ClickThrottle refuses, the click is dropped before any case runs.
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
            case R.id.month_layout:
                incomeAdapter.selectMonth();
                break;
            case R.id.allLayout:
                // Acts like a pull: it clears the picked month and reloads all months without the
                // loading view.
                loadDetails(2);
                break;
            default:
                // Any other id opens the income screen with the balance as text, or null before it
                // has loaded.
                AccumulatedIncomeActivity.start(activity, balance == null ? null : String.valueOf(balance), 0);
                break;
        }
    }
}
