/*
 * Shows a paged, pull-to-refresh list of rectification records and opens a record's detail screen
 * on tap. onCreate reads the house id and source type from the intent, then initView wires the
 * toolbar, the list adapter, the refresh layout and a LoadStateView before the first
 * loadRecords(1) call. Every fetch goes through loadRecords. Its type argument (1 first load or
 * retry, 2 pull refresh, 3 load more) decides the loading view, the page handling and whether rows
 * replace or extend the list. The page counter lives in loadingHelper, so initView must create it
 * before any load runs.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.accept.RectifyBean;
import com.soltatro.framework.network.bean.accept.ToolsRectifyRecordListBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;

import core.base.app.network.api.request.record.RectifyRecordRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import pl.droidsonroids.gif.GifImageView;

/**
 * Record list screen; the source type from the intent picks between a house-scoped request and an
 * unscoped one.
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class RectificationRecordActivity extends BaseThreadActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.acceptance_result_crv)
    CommonRecyclerView mRecyclerView;
    @BindView(R.id.notice)
    TextView mNotice;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFail;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.layout)
    AutoLinearLayout mOkLayout;
    /**
     * Unread-message dot beside the message button, updated in onResume.
     */
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Owns the loading, failure and content views plus the current page number; advancePage,
     * resetPage and previousPage in loadRecords move that page.
     */
    private LoadStateView loadingHelper;
    /**
     * Sent only with the house-scoped request, that is when fromType is 1.
     */
    private String houseId;
    // 跳转来源
    private int fromType;
    // 适配器
    private RectifyRecordAdapter adapter;

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        // Throttled so a quick double tap doesn't open the message screen twice or back out twice.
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

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);

        mTitle.setText("");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // 初始化适配器
        adapter = new RectifyRecordAdapter(mRecyclerView, mRecyclerView);
        adapter.removeDecoration();
        mRecyclerView.setAdapter(adapter);
        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load more stays off until the first successful fetch turns it on, so an empty screen
        // can't trigger a load-more request.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshFooter, boolean isDragging) {
                // The idle GIF is restored when the header finishes; the one set in
                // onHeaderReleased plays while the refresh runs.
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int height, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });
        // Retry from the failure view repeats a first load, which shows the loading view again.
        loadingHelper = new LoadStateView(mLoading, mLoadFail, mOkLayout) {
            @Override
            protected void onRetry() {
                loadRecords(1);
            }
        };
        loadRecords(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_record);
        // Keys must match those written by start(); a missing fromType falls back to 0, which
        // takes the unscoped request.
        houseId = getIntent().getStringExtra("houseId");
        fromType = getIntent().getIntExtra("fromType", 0);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread indicator each time the screen returns to the foreground.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    /**
     * Builds the intent that onCreate reads; houseId is only used later when fromType is 1.
     */
    public static void start(Activity activity, String houseId, int fromType) {
        Intent intent = new Intent(activity, RectificationRecordActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    /**
     * 获取验收分页的接口
     */
    @SuppressLint("")
    private void loadRecords(int type) {
        // Only a first load or a retry swaps to the full-screen loading view; refresh and
        // load-more keep the list visible and rely on the refresh layout's own indicators.
        if (type == 1) {
            loadingHelper.showLoading();
        }
        ResultCallback<ToolsRectifyRecordListBean> callback = new ResultCallback<ToolsRectifyRecordListBean>() {
            @Override
            public void onSuccess(ResultBean<ToolsRectifyRecordListBean> result) {
                ToolsRectifyRecordListBean toolsRectifyRecordListBean = result.getData();
                // Missing data or an empty list is pushed into the failure path rather than drawn
                // as an empty list, so the same state handling applies.
                if (toolsRectifyRecordListBean == null || CollectionUtils.isEmpty(toolsRectifyRecordListBean.getRectifyList())) {
                    onFailed("");
                    return;
                }
                // The page counter is reset only once a refresh succeeds, so a failed refresh
                // leaves it untouched.
                if (type == 2) {
                    loadingHelper.resetPage();
                }
                loadingHelper.showContent();
                mRefreshLayout.finishRefresh();
                // The tip banner belongs to the first page, so load-more results leave it as it
                // was.
                if (type == 1 || type == 2) {
                    if (TextUtils.isEmpty(toolsRectifyRecordListBean.getTip())) {
                        mNotice.setVisibility(View.GONE);
                    } else {
                        mNotice.setVisibility(View.VISIBLE);
                        mNotice.setText(SpanUtils.withHintIcon(activity, toolsRectifyRecordListBean.getTip()));
                    }
                }
                // Load-more appends its page; a first load and a refresh replace all rows.
                if (type == 3) {
                    adapter.addItems(toolsRectifyRecordListBean.getRectifyList());
                } else {
                    adapter.setItems(toolsRectifyRecordListBean.getRectifyList());
                }
                mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onFailed(String code, String info, Object obj) {
                mRefreshLayout.finishRefresh();
                // First loads always show the failure view; a refresh shows it only for the one
                // code checked here, otherwise the old rows stay on screen.
                if (type == 1 || (type == 2 && code.equals(""))) {
                    loadingHelper.showFailureWithHint(code, info);
                }else if(type==3){
                    if(!TextUtils.isEmpty(info)){
                        ToastUtil.show(activity,info);
                    }
                    // Steps the page back after a failed load-more so the next attempt requests
                    // the same page again.
                    loadingHelper.previousPage();
                }
                // The same code check decides whether further load-more is allowed after the
                // failure.
                mRefreshLayout.setEnableLoadMore(!code.equals(""));
            }
        };
        if (fromType == 1) {
            // advancePage(type) returns the page to request for this kind of load; only the
            // house-scoped call also sends houseId.
            RectifyRecordRequest.getHouseRecords(this.loadingHelper.advancePage(type), houseId, callback);
        } else {
            RectifyRecordRequest.getRecords(this.loadingHelper.advancePage(type), callback);
        }
    }

    /**
     * Binds each RectifyBean to a row showing node name, rectification time and a state label
     * chosen by whether the state is 1.
     */
    private class RectifyRecordAdapter extends CommonRecyclerAdapter<RectifyBean> {

        public RectifyRecordAdapter(CommonRecyclerView commonRecyclerView, ViewGroup viewGroup) {
            super(null, commonRecyclerView, viewGroup, 1, 0);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.adapter_accptance_record_layout;
        }

        @Override
        protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup viewGroup) {

        }

        @Override
        protected void bindItem(CommonViewHolder holder, RectifyBean bean, int p) {
            RKAnimationLinearLayout layout = holder.findView(R.id.layout);
            TextView nodeName = holder.findView(R.id.node_name);
            TextView nodeTime = holder.findView(R.id.node_time);
            TextView nodeState = holder.findView(R.id.node_state);

            nodeName.setText(bean.getTechnologyName());  // 节点名称
            nodeTime.setText(bean.getRectifyTime()); // 整改时间
            nodeState.setText(bean.getRectifyState()== 1 ? "": ""); // 整改状态


            // A row tap opens the detail screen for this record's rectify id, throttled like the
            // toolbar buttons.
            layout.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // 查看整改详情
                RectificationActivity.start(RectificationRecordActivity.this.activity, bean.getRectifyId(),1);
            });
        }

        @Override
        protected void onItemClick(int position) {

        }
    }

}
