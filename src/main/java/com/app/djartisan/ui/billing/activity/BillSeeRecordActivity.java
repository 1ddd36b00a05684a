/*
 * Lists the viewing records of one bill, whose id arrives through start as the "billId" intent
 * extra. onCreate stores that id, then initView sets up the list, the refresh header and the
 * LoadStateView before running the first load. loadRecords fetches the whole record list in one
 * request, with no page number. Each success replaces the adapter's rows, and every failure or
 * empty result shows the failure view, whichever type started the load.
 */
package com.app.djartisan.ui.billing.activity;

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
import com.app.djartisan.ui.billing.adapter.SeeBillRecordAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.billing.SeeBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import core.base.app.net.api.bill.remote.BillingApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * 查看开单记录
 */
public class BillSeeRecordActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Read from the intent in onCreate before initView runs, and passed both to the adapter and to
     * every request; it is null if the extra is absent.
     */
    private String billId;
    private SeeBillRecordAdapter recordAdapter;
    private LoadStateView loadingHelper;

    @SuppressLint("SetTextI18n")
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("查看开单记录");
        mTitle.setVisibility(View.VISIBLE);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAutoRecyclerView.setNestedScrollingEnabled(false);
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0);
        // The adapter is given the bill id along with the rows.
        recordAdapter = new SeeBillRecordAdapter(activity, billId);
        mAutoRecyclerView.setAdapter(recordAdapter);
        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more is never enabled in this class, because the request returns the full list
        // rather than pages.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No request is made here; the callback only ends any refresh still running.
                mRefreshLayout.finishRefresh();//屏蔽上拉刷新
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader footerDefinition, boolean fromUser) {
                // When the header finishes, the image goes back to loading1, the one set during
                // setup.
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader footerDefinition, int height, int maxDragHeight) {
                // Releasing the header shows the loading image until onHeaderFinish restores
                // loading1.
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });
        // Built before loadRecords(1) below because loadRecords calls showLoading on it; its retry
        // repeats the initial load.
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadRecords(1);
            }
        };
        loadRecords(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_record_list);
        billId = getIntent().getStringExtra("billId");
        initView();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * 启动该页面
     */
    public static void start(Activity activity, String billId) {
        Intent intent = new Intent(activity, BillSeeRecordActivity.class);
        // Uses the same "billId" key that onCreate reads.
        intent.putExtra("billId", billId);
        activity.startActivity(intent);
    }

    /**
     * 加载数据
     *
     * @param type 类型： 1.初始加载 2.刷新
     */
    private void loadRecords(int type) {
        // Type 1 is the initial load or a retry and type 2 is a refresh. Only type 1 calls
        // showLoading before the request.
        if (type == 1) {
            loadingHelper.showLoading();
        }
        // The request carries only the bill id, with no page number or house id.
        BillingApi.getSeeBillRecords(billId, new ResultCallback<PageResultBean<SeeBillBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<SeeBillBean>> result) {
                PageResultBean<SeeBillBean> pageResultBean = result.getData();
                if (pageResultBean != null && !CollectionUtils.isEmpty(pageResultBean.getList())) {
                    //获取数据
                    loadingHelper.showContent();
                    mRefreshLayout.finishRefresh();
                    // setRecords replaces the whole list on both the initial load and a refresh.
                    recordAdapter.setRecords(pageResultBean.getList());//第一次加载或刷新
                } else {//没有更多了
                    // Empty or missing data takes the failure path with code "00009999".
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // Runs for every failure without checking type, so a failed or empty refresh also
                // swaps the rows already shown for the failure view.
                loadingHelper.showFailureWithHint(code, msg);
                // Finishing the refresh in both callbacks ends the pull-to-refresh whether or not
                // rows came back.
                mRefreshLayout.finishRefresh();
            }
        });
    }
}
