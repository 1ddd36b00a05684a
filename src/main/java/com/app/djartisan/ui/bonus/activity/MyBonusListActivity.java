/*
 * Shows a paged list of records fetched by AwardArbitramentNetwork, with pull-to-refresh,
 * load-more and a retry screen. initView wires the adapter, the refresh listener and a
 * LoadStateView, then starts the first load. Every request goes through loadData(mode): 1 is the
 * first load or a retry, 2 is a pull refresh and 3 is load-more. The page number comes from
 * loadHelper. Refresh and first load replace the adapter's items, while load-more appends them. An
 * empty page is routed into onFailed with a fixed code, which turns load-more off.
 */
package com.app.djartisan.ui.bonus.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.bonus.adapter.MyBonusListAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.arbitrament.AwardArbitramentBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import frame.base.app.page.tracker.ActivityTracker;
import framework.base.app.network.api.module.award.AwardArbitramentNetwork;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MyBonusListActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;

    /**
     * One adapter for the screen's lifetime; loadData either swaps its list or appends to it.
     */
    private MyBonusListAdapter adapter;
    @BindView(R.id.red_image)
    View mRedImage;
    /**
     * Switches between the loading, failure and content layouts, and supplies the page numbers
     * that loadData sends.
     */
    private LoadStateView loadHelper;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyBonusListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonuslist);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the dot is redrawn after returning from another screen such as
        // NewsActivity.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("我的奖罚");
        mTitle.setVisibility(View.VISIBLE);

        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        adapter = new MyBonusListAdapter(activity);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAutoRecyclerView.setAdapter(adapter);
        mGifImageView.setImageResource(R.mipmap.loading1);

        // Load-more stays off until a non-empty page arrives, so the user cannot page past a list
        // that never loaded.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, boolean isSuccess) {
                // The header image is swapped on release and swapped back once the header
                // finishes, whether or not the refresh succeeded.
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, int height, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });

        loadHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                // Retrying repeats the first load, including the full loading view.
                loadData(1);
            }
        };
        loadData(1);
    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        // Taps that come too soon after an earlier one are dropped, so a double tap cannot open
        // two screens.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
        }
    }

    /*获取数据*/
    private void loadData(int mode) {
        // Only the first load or a retry covers the list with the loading view; refresh and
        // load-more keep the current rows visible.
        if (mode == 1) {
            loadHelper.showLoading();
        }
        // The page number is derived from the mode, so each mode moves loadHelper's page state
        // before the request is sent.
        AwardArbitramentNetwork.getAwardAndArbitramentPage(loadHelper.advancePage(mode), new ResultCallback<PageResultBean<AwardArbitramentBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<AwardArbitramentBean>> result) {
                List<AwardArbitramentBean> list = result.getData().getList();
                // An empty or null list is handled as a failure with the same fixed code that
                // onFailed checks. For example, a load-more that returns nothing skips the
                // adapter, steps the page back and turns load-more off.
                if (CollectionUtils.isEmpty(list)) {
                    onFailed("00009999");
                    return;
                }
                loadHelper.showContent();
                mRefreshLayout.finishRefresh();
                // After a successful pull refresh, the page state is reset so the next load-more
                // continues from the refreshed first page.
                if (mode == 2) {
                    loadHelper.resetPage();
                }
                // Load-more appends to the rows already shown; modes 1 and 2 replace them.
                if (mode == 3) {
                    adapter.addItems(list);
                } else {
                    adapter.setItems(list);
                }
                mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onFailed(String code, String errorMsg, Object resultObject) {
                // The refresh header is closed on every failure, or it would keep spinning.
                mRefreshLayout.finishRefresh();
                // The failure layout replaces the list for a failed first load, or for a refresh
                // that came back empty. Other refresh failures leave the old rows on screen.
                if (mode == 1 || (mode == 2 && code.equals("00009999"))) {
                    loadHelper.showFailureWithHint(code, errorMsg);
                } else if (mode == 3) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.show(activity, errorMsg);
                    }
                    // A failed load-more rolls the page state back, so the next attempt does not
                    // skip a page.
                    loadHelper.previousPage();
                }
                // Only the empty-list code turns load-more off. Other errors leave it on so the
                // user can pull up again to retry.
                mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
            }
        });
    }

}
