/*
 * Shows the contact list for one house in a pull-to-refresh list. onCreate reads houseId from the
 * intent, and initView sets up the adapter, the refresh listeners and the load-state view, then
 * calls loadMailList(1). Pull-to-refresh calls loadMailList(2) and the retry button calls
 * loadMailList(1). loadMailList picks its request by the app type from AppConfig and gives a
 * non-empty result to MailListAdapter; an empty or failed result shows the failure view. Load-more
 * is turned off and the request takes no page argument, so each load fetches the list in one call.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.adapter.MailListAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.init.AppConfig;
import frame.base.app.page.tracker.ActivityTracker;
import lib.base.core.network.api.artisan.house.ThumbsUpApi;
import lib.base.core.network.api.common.house.HouseApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.Collection;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 通讯录
 */
@SuppressLint("NonConstantResourceId")
public class MailListActivity extends BaseThreadActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    private MailListAdapter mailAdapter;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;//红点
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;

    private LoadStateView loadingHelper;
    /**
     * Intent extra given both to the adapter and to the list query.
     */
    private String houseId;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("通讯录");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        mailAdapter = new MailListAdapter(activity, houseId);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration makes updated rows redraw without a cross-fade. requireNonNull
        // throws if the list has no item animator.
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0);
        mAutoRecyclerView.setAdapter(mailAdapter);

        // The header GIF switches to R.mipmap.loading once the header is released and back to
        // loading1 when the refresh finishes.
        mGifImageView.setImageResource(R.mipmap.loading1);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean isSuccess) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Type 2 relies on the refresh header for progress, so the full-page loading
                // layout is not shown.
                loadMailList(2);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int height, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) { }
        });
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                // Type 1 brings back the full loading layout, because the failure view replaced
                // the list.
                loadMailList(1);
            }
        };
        loadMailList(1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maillist);
        houseId = getIntent().getStringExtra("houseId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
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
            default:
                break;
        }
    }

    public static void startMailList(Activity activity, String houseId) {
        Intent intent = new Intent(activity, MailListActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }

    /**
     * type 1 (first load or retry) shows the loading layout before the request. Type 2
     * (pull-to-refresh) leaves the current list on screen until the result arrives.
     */
    private void loadMailList(int type) {
        if (type == 1) {
            loadingHelper.showLoading();
        }
        ResultCallback<PageResultBean<MailListBean>> resultCallback = new ResultCallback<PageResultBean<MailListBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<MailListBean>> data) {
                PageResultBean<MailListBean> result = data.getData();
                // An empty list goes through onFailed("00009999"), which stops the refresh header
                // and shows the failure hint like any other error.
                if (result == null || CollectionUtils.isEmpty((Collection) result.getList())) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showContent();
                // The refresh layout's finishRefresh() is called on both the success and the failure path.
                mRefreshLayout.finishRefresh();
                mailAdapter.setMailList(result.getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // Finishing the refresh here as well keeps the header from spinning after a failed
                // pull-to-refresh.
                mRefreshLayout.finishRefresh();
                loadingHelper.showFailureWithHint(code, msg);
            }
        };
        // 按应用类型选择接口
        int appType = AppConfig.getAppType();
        // App types 1 and 5 use HouseApi and type 2 uses ThumbsUpApi. For any other value no
        // request is sent and neither callback runs.
        switch (appType) {
            case 1:
            case 5:
                HouseApi.queryMailList(houseId, resultCallback);
                break;
            case 2:
                ThumbsUpApi.queryMailList(houseId, resultCallback);
                break;
        }
    }
}
