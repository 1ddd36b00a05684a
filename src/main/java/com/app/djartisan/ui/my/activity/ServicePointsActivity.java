/*
 * Lists service point records under a points total that the launcher passes in. start puts the
 * total into the serviceIntegral extra, onCreate shows it, and initView wires a pull-to-refresh
 * list whose refresh, load-more and retry actions all go through loadPage with a mode of 1, 2 or
 * 3. loadPage gets the page number from pageState, then replaces or appends adapter data, while
 * pageState also switches between the loading, failure and list layouts.
 */
package com.app.djartisan.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.adapter.ServicePointsAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.ServicePointsBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.artisan.clockin.api.CraftsmanApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@Deprecated
public class ServicePointsActivity extends BaseThreadActivity {

    @BindView(R.id.serviceIntegral)
    TextView mServiceIntegral;
    @BindView(R.id.state)
    View mState;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private LoadStateView pageState;
    private ServicePointsAdapter adapter;

    private void initView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mState.setLayoutParams(params);
        adapter = new ServicePointsAdapter(activity);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAutoRecyclerView.setAdapter(adapter);
        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load more stays off until a page has loaded. onSuccess turns it on, and onFailed turns
        // it off once the empty-list code comes back.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(2);
            }

            // The header gif resource is swapped to loading when the user releases the pull, and
            // back to loading1 when the refresh finishes.
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int height, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });

        pageState = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                // Retry uses mode 1, so the loading layout is shown again before the request.
                loadPage(1);
            }
        };
        loadPage(1);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_points);
        Intent intent = getIntent();
        // The extra is shown as it is. A launch without it gives null, which setText shows as
        // empty text.
        String serviceIntegral = intent.getStringExtra("serviceIntegral");
        mServiceIntegral.setText(serviceIntegral);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.track(mRedImage);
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
        }
    }

    public static void start(Activity activity, String serviceIntegral) {
        Intent intent = new Intent(activity, ServicePointsActivity.class);
        intent.putExtra("serviceIntegral", serviceIntegral);
        activity.startActivity(intent);
    }

    // 1 首次加载，2 下拉刷新，3 加载更多
    private void loadPage(int page) {
        // Only the first load shows the full loading layout; refresh and load more rely on the
        // refresh layout's own indicators.
        if (page == 1) {
            pageState.showLoading();
        }
        // advancePage receives the mode, and its return value is the page number sent to the API;
        // previousPage below undoes it when a load more fails.
        CraftsmanApi.getServicePointsList(pageState.advancePage(page),
                new ResultCallback<PageResultBean<ServicePointsBean>>() {
                    @Override
                    public void onSuccess(ResultBean<PageResultBean<ServicePointsBean>> data) {
                        List<ServicePointsBean> records = data.getData().getList();
                        // An empty or missing list is not shown as content. It is sent to onFailed
                        // with code 00009999, which the failure branch uses to switch load more
                        // off.
                        if (CollectionUtils.isEmpty(records)) {
                            onFailed("00009999");
                            return;
                        }
                        pageState.showContent();
                        mRefreshLayout.finishRefresh();
                        // After a successful refresh pageState.resetPage is called, and the
                        // adapter data is then replaced rather than appended.
                        if (page == 2) {
                            pageState.resetPage();
                        }
                        // Mode 3 appends to the list; modes 1 and 2 replace it, so a refresh drops
                        // the pages loaded earlier.
                        if (page == 3) {
                            adapter.addData(records);
                        } else {
                            adapter.setData(records);
                        }
                        mRefreshLayout.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailed(String code, String msg, Object bean) {
                        mRefreshLayout.finishRefresh();
                        // Mode 1 always shows the failure layout. Mode 2 shows it only for an
                        // empty result, so a refresh that fails for any other reason keeps the
                        // current list on screen.
                        if (page == 1 || (page == 2 && code.equals("00009999"))) {
                            pageState.showFailureWithHint(code, msg);
                        } else if (page == 3) {
                            // A failed load more keeps the list, shows any message as a toast and
                            // calls previousPage to undo the advancePage made for this request.
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.show(activity, msg);
                            }
                            pageState.previousPage();
                        }
                        // Example: a load more returns an empty list, so onFailed gets code
                        // 00009999, the page is stepped back and load more is switched off. Any
                        // other code switches it back on so the user can try again.
                        mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
                    }
                });
    }
}
