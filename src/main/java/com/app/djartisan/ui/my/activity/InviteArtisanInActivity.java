/*
 * Lists artisans invited through the current user and offers two ways to invite more: sharing the
 * user's avatar through ShareUtils, or sharing a poster whose URL comes from the list response.
 * initView wires the list, the pull-to-refresh callbacks and a LoadStateView whose retry repeats
 * the first load, then starts loading. Every load goes through loadData, whose type decides how
 * results are merged into the adapter and how failures are shown. posterUrl is shared state
 * written by each response and read by the poster button.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.widget.PosterShareHelper;
import com.app.djartisan.ui.my.adapter.InviteArtisanAdapter;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.share.InviteArtisanBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import share.ShareApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;
import app.common.core.share.goods.utils.ShareUtils;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("NonConstantResourceId")
public class InviteArtisanInActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.red_image)
    View mRedImage;


    /**
     * Switches between the loading, failed and content layouts and supplies the page number sent
     * with each request.
     */
    private LoadStateView stateLayoutHelper;
    private InviteArtisanAdapter adapter;
    private String posterUrl;

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("邀请工匠入驻");
        mTitle.setVisibility(View.VISIBLE);
        adapter = new InviteArtisanAdapter(activity);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration stops the item animator from cross-fading rows when they are
        // rebound; requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(mAutoRecyclerView.getItemAnimator()).setChangeDuration(0L);
        mAutoRecyclerView.setAdapter(adapter);
        mGifImageView.setImageResource(R.mipmap.loading1);
        /*
         * 刷新
         * */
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
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader footer, boolean success) {
                // The header's two image resources are swapped here: the released header shows
                // R.mipmap.loading and a finished header goes back to R.mipmap.loading1.
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int offset, int footerHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });
        stateLayoutHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        loadData(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_artisan_in);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.track(mRedImage);
    }

    @OnClick({R.id.back, R.id.create_poster, R.id.invite_friend_in})
    public void onViewClicked(View view) {
        // A click that the shared throttle rejects is dropped before any branch runs.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.invite_friend_in:
                UserBean userBean = UserCache.getInstance().getUser();
                // With no cached user the share still runs, with an empty image URL.
                String imageUrl = "";
                if (userBean != null) {
                    imageUrl = userBean.getAvatarUrl();
                }
                ShareUtils.share(imageUrl);
                break;
            case R.id.create_poster:
                // posterUrl is only set by a data response from loadData, so before the first
                // response arrives the button shows a toast instead of sharing.
                if (TextUtils.isEmpty(posterUrl)) {
                    ToastUtil.show(activity, "未获取到海报信息");
                    return;
                }
                PosterShareHelper.share(activity, posterUrl);
                break;
        }
    }


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviteArtisanInActivity.class));
    }

    /**
     * type 加载类型：1 首次加载，2 下拉刷新，3 加载更多
     */
    private void loadData(int type) {
        if (type == 1) {
            stateLayoutHelper.showLoading();
        }
        // The page number comes from LoadStateView for this load type, and on a failed load-more
        // previousPage is called below.
        ShareApi.queryManagerShareList(stateLayoutHelper.advancePage(type), new ResultCallback<InviteArtisanBean>() {
            @Override
            public void onSuccess(ResultBean<InviteArtisanBean> dataBean) {
                InviteArtisanBean data = dataBean.getData();
                // A missing or empty list is passed to onFailed with the code that the failure
                // handler compares against, so empty pages take the same path as errors. posterUrl
                // is still kept when data exists, which leaves the poster button usable.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailed("00009999");
                    if (data != null) {
                        posterUrl = data.getUrl();
                    }
                    return;
                }
                // The page counter is reset only after a refresh succeeds, so a failed refresh
                // leaves the earlier paging state alone.
                if (type == 2) {
                    stateLayoutHelper.resetPage();
                }
                mRefreshLayout.finishRefresh();
                stateLayoutHelper.showContent();
                posterUrl = data.getUrl();
                // Load-more appends to the adapter; the first load and refresh replace its
                // contents.
                if (type == 3) {
                    adapter.addArtisans(data.getList());
                } else {
                    adapter.setArtisans(data.getList());
                }
                mRefreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                mRefreshLayout.finishRefresh();
                // A full failure screen is shown for a failed first load, and for a refresh that
                // came back empty. Any other refresh failure only stops the header and keeps the
                // old rows.
                if (type == 1 || (type == 2 && code.equals("00009999"))) {
                    stateLayoutHelper.showFailureWithHint(code, msg);
                } else if (type == 3) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(activity, msg);
                    }
                    // Called so that the next pull-up requests the same page again.
                    stateLayoutHelper.previousPage();
                }
                // Example: a load-more that returns an empty list gets the empty code here, so
                // load-more is switched off; any other error code leaves it on for a retry.
                mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
            }
        });
    }
}
