/*
 * Shows a money total passed in by intent above a paged list of account detail rows grouped by
 * month, with a floating month header. start() packs the money and fromType extras. initView wires
 * the adapter, scroll listener, refresh callbacks and load-state view, then issues the first load.
 * Every fetch goes through loadData(type), whose callback replaces or appends to accountDetails,
 * regroups it with groupByMonth and hands the groups to the adapter. The scroll listener reads
 * those groups to label the header, and a month picked in the adapter sets monthTag and reloads
 * filtered by it.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.widget.IncomeSourceDialog;
import com.app.djartisan.ui.my.widget.MoneyTypeDialog;
import com.app.djartisan.ui.my.adapter.AccumulatedIncomeAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import frame.base.app.page.tracker.ActivityTracker;
import com.soltatro.framework.network.request.callback.ResultCallback;
import pl.droidsonroids.gif.GifImageView;

@SuppressLint("NonConstantResourceId")
public class AccumulatedIncomeActivity extends BaseThreadActivity {

    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.float_layout)
    AutoLinearLayout mFloatLayout;
    @BindView(R.id.data_layout)
    AutoRecyclerView mDataLayout;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.money_type)
    TextView mMoneyType;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    /**
     * Switches between the loading, content and failure views. It also supplies the page number
     * for each request through advancePage, and steps it back with previousPage after a failed
     * load-more.
     */
    private LoadStateView pageStateManager;
    /**
     * Intent extra, 0 when absent. The value 5 selects the title branch, the money-type branch and
     * the dialog opened from money_type_layout. It is also sent to the API with every request.
     */
    private int fromType;
    private AccumulatedIncomeAdapter incomeAdapter;
    /**
     * Flat list of all loaded rows. Load-more appends to it; every other load type replaces the
     * reference with the response's list.
     */
    private List<AccountDetailBean> accountDetails;
    /**
     * accountDetails split by month; the scroll listener indexes it by adapter position. It stays
     * null until the first successful load, which is why the listener checks for null.
     */
    private List<List<AccountDetailBean>> groupedDetails;
    /**
     * Month filter sent with requests. It is set by a month pick in the adapter, and cleared by a
     * first load, a pull-to-refresh and a first-load failure.
     */
    private String monthTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accumulatedincome);
        initView();
    }

    @SuppressLint("DefaultLocale")
    private void initView() {
        accountDetails = new ArrayList<>();
        mBack.setImageResource(R.mipmap.icon_back_black);
        fromType = getIntent().getIntExtra("fromType", 0);
        mTitle.setText(fromType == 5 ? "" : "");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        String money = getIntent().getStringExtra("money");
        // The money extra arrives as a string and is parsed to a long before formatting.
        mMoney.setText(MoneyUtils.formatMoney(LongUtils.parseLongOrNull(money)));
        switch (fromType) {
            case 5:
                mMoneyType.setText("");
                break;
            default:
                mMoneyType.setText("");
                break;
        }
        // The anonymous subclass reacts to month picks. An empty pick is ignored; otherwise the
        // month becomes the request filter, is shown in the floating header, and triggers a type-4
        // reload.
        incomeAdapter = new AccumulatedIncomeAdapter(activity, 2) {
            @Override
            public void onMonthSelected(String monthStr) {
                if (!TextUtils.isEmpty(monthStr)) {
                    monthTag = monthStr;
                    mMonthTv.setText(monthStr);
                    loadData(4);
                }
            }
        };
        mDataLayout.setLayoutManager(new LinearLayoutManager(activity));
        // A change duration of zero makes rebound rows redraw without a crossfade. requireNonNull
        // throws if the list has no item animator.
        Objects.requireNonNull(mDataLayout.getItemAnimator()).setChangeDuration(0);
        mDataLayout.setAdapter(incomeAdapter);
        mDataLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            @SuppressLint("")
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only at the very top, so the floating month
                // header hides there and appears once the list has moved down.
                if (!recyclerView.canScrollVertically(-1)) {
                    mFloatLayout.setVisibility(View.GONE);
                } else {
                    mFloatLayout.setVisibility(View.VISIBLE);
                }
                if (groupedDetails == null) {
                    return;
                }
                RecyclerView.LayoutManager manager = mDataLayout.getLayoutManager();
                if (manager == null) {
                    return;
                }
                // findFirstVisibleItemPosition returns -1 when no item is shown. Clamping to 0
                // keeps it a valid index for the get below.
                int firstVisibleItemPosition = Math.max(((LinearLayoutManager) manager).findFirstVisibleItemPosition(), 0);
                // The bounds check uses the adapter's count, so it relies on groupedDetails having
                // at least as many entries as the adapter has rows.
                if (firstVisibleItemPosition >= incomeAdapter.getItemCount()) {
                    return;
                }
                List<AccountDetailBean> detailBeans = groupedDetails.get(firstVisibleItemPosition);
                if (CollectionUtils.isEmpty(detailBeans)) {
                    return;
                }


                // The header takes the time tag of the first row in the topmost visible group. For
                // example, when group 2 reaches the top, group 2's tag is shown.
                mMonthTv.setText(detailBeans.get(0).getTimeTag());

            }
        });

        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more starts disabled and is switched on only after a load returns rows.
        mRefreshLayout.setEnableLoadMore(false);
        // Maps pull-down to type 2 and load-more to type 3. The header callbacks swap the GIF
        // between the released and finished images.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(3);           //上滑
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(2);           //下滑
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader smartRefreshLayout, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader smartRefreshLayout, int extendHeight, int offset) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });
        // Retry from the failure view repeats a type-1 load, which shows the loading view again
        // and drops the month filter.
        pageStateManager = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        loadData(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the red dot is refreshed each time the
        // screen returns to the foreground.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01, R.id.float_layout, R.id.money_type_layout})
    public void onViewClicked(View view) {
        // Taps arriving too soon after the last accepted one are dropped before any action runs.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.money_type_layout:
                // fromType 5 opens the income-source dialog; every other value opens the
                // money-type dialog.
                if (fromType == 5) {
                    new IncomeSourceDialog(activity).show();
                } else {
                    new MoneyTypeDialog(activity).show();
                }
                break;
            case R.id.float_layout:
                // Handled by the adapter; a resulting pick comes back through the onMonthSelected
                // override above.
                incomeAdapter.selectMonth();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
        }
    }

    /**
     * The money string and fromType passed here are read back in initView under the same extra
     * keys.
     */
    public static void start(Activity activity, String money, int fromType) {
        Intent intent = new Intent(activity, AccumulatedIncomeActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    /**
     * 加载数据
     *
     * @param type 1:首次加载 2:下拉刷新 3:加载更多 4:按月份加载
     */
    private void loadData(int type) {
        // Only a first load covers the page with the loading view. Refresh, load-more and month
        // loads keep the current content visible.
        if (type == 1) {
            pageStateManager.showLoading();
        }
        // Types 1 and 2 fetch unfiltered. Types 3 and 4 keep the current month, so load-more
        // continues within the selected month.
        if (type == 1 || type == 2) {
            monthTag = null;
        }
        // A null or empty tag is sent as null. The page argument comes from advancePage, so a
        // failed load-more must undo it.
        platform.base.core.network.api.request.pay.AccountApi.getAccountDetailList(
                fromType,
                TextUtils.isEmpty(monthTag) ? null : monthTag + "",
                pageStateManager.advancePage(type),
                new ResultCallback<PageResultBean<AccountDetailBean>>() {
                    @Override
                    public void onSuccess(ResultBean<PageResultBean<AccountDetailBean>> resultBean) {
                        // finishRefresh runs first on both success and failure, so the pull-down
                        // header closes whatever the outcome.
                        mRefreshLayout.finishRefresh();
                        PageResultBean<AccountDetailBean> data = resultBean.getData();
                        // No rows back: types 1 and 2 show the failure view and hide the header.
                        // Type 4 shows the failure view but keeps the header visible so it can
                        // still be tapped to pick another month. A type-3 load with no rows only
                        // disables load-more.
                        if (data == null || CollectionUtils.isEmpty(data.getList())) {
                            if (type == 1 || type == 2) {
                                pageStateManager.showFailure("");
                                mFloatLayout.setVisibility(View.GONE);
                            } else if (type == 4) {
                                pageStateManager.showFailure("");
                                mFloatLayout.setVisibility(View.VISIBLE);
                            }
                            mRefreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        pageStateManager.showContent();
                        // Types 2 and 4 start a fresh list, so the pager is reset; types 1 and 3
                        // leave it as it is.
                        if (type == 2 || type == 4) {
                            pageStateManager.resetPage();
                        }
                        if (type == 3) { //加载更多跟新数据
                            accountDetails.addAll(data.getList());
                        } else {
                            accountDetails = data.getList();
                        }
                        // 按时间标签分组
                        groupedDetails = AccumulatedIncomeAdapter.groupByMonth(accountDetails);
                        // The full flat list is regrouped on every success before it goes to the
                        // adapter, so the adapter's rows and groupedDetails come from the same
                        // data.
                        incomeAdapter.setGroupList(groupedDetails);
                        mRefreshLayout.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailed(String code, String mas, Object extra) {
                        mRefreshLayout.finishRefresh();
                        // Type 1, and type 2 only when the code matches the compared value, show
                        // the failure page and clear the filter. Type 3 toasts the message and
                        // steps the page back so the same page is requested again. Other cases
                        // only update load-more.
                        if (type == 1 || (type == 2 && code.equals(""))) {
                            mFloatLayout.setVisibility(View.GONE);
                            monthTag = null;
                            pageStateManager.showFailureWithHint(code, mas);
                        } else if (type == 3) {
                            if (!TextUtils.isEmpty(mas)) {
                                ToastUtil.show(activity, mas);
                            }
                            pageStateManager.previousPage();
                        }
                        // Load-more is enabled unless the code equals the compared value.
                        mRefreshLayout.setEnableLoadMore(!code.equals(""));
                    }
                });
    }
}
