/*
 * Shows a paged list of users, either fans or followed users depending on the fromType argument,
 * with pull-to-refresh and load-more. loadData is the single entry point and takes a mode: 1 for
 * the first load or a retry, 2 for refresh, 3 for the next page. The page number comes from
 * mStatusHelper, and one callback decides whether to replace or append rows and which loading,
 * content or failure state to show. initView must create mStatusHelper before the first loadData
 * call, and an EventBus message can trigger a refresh.
 */
package com.app.djartisan.ui.my.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.djartisan.R;
import com.app.djartisan.ui.my.adapter.FansFollowAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.follow.FollowRecommendationUserBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import foundation.base.app.network.api.business.follow.FollowApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class FansFollowFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private LoadStateView mStatusHelper;
    private FansFollowAdapter mAdapter;
    private int mFromType;

    /**
     * Receives EventBus messages on the main thread, since useEventBus returns true; a message
     * whose what is 660049 reloads as a refresh, and any other is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message m) {
        switch (m.what) {
            case 660049:
                loadData(2);
                break;
            default:
                break;
        }
    }

    public static Fragment newInstance(int fromType) {
        Fragment fragment = new FansFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Mode 1 is the only one that shows the full-screen loading view; refresh and load-more rely
     * on the refresh layout's own indicators.
     */
    private void loadData(final int type) {
        if (type == 1) {
            mStatusHelper.showLoading();
        }
        ResultCallback<PageResultBean<FollowRecommendationUserBean>> callback = new ResultCallback<PageResultBean<FollowRecommendationUserBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<FollowRecommendationUserBean>> bean) {
                // An empty or null page is routed to onFailed with code 00009999, so it is handled
                // like a failure rather than shown as an empty list.
                List<FollowRecommendationUserBean> list = bean.getData().getList();
                if (!CollectionUtils.isEmpty(list)) {
                    mStatusHelper.showContent();
                    mRefreshLayout.finishRefresh();
                    // A successful refresh resets the helper's page state, and a load-more appends
                    // rows instead of replacing the list.
                    if (type == 2) {
                        mStatusHelper.resetPage();
                    }

                    if (type == 3) {
                        mAdapter.addData(list);
                    } else {
                        mAdapter.setData(list);
                    }

                    mRefreshLayout.setEnableLoadMore(true);
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object bean) {
                mRefreshLayout.finishRefresh();
                // The failure view replaces the list only on a first load, or on a refresh that
                // returned code 00009999; other refresh failures keep the rows already shown.
                if (type == 1 || (type == 2 && code.equals("00009999"))) {
                    mStatusHelper.showFailureWithHint(code, msg);
                } else if (type == 3) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(getActivity(), msg);
                    }
                    // A failed load-more steps the page back so the next attempt requests the same
                    // page again.
                    mStatusHelper.previousPage();
                }
                // Load-more stays enabled after any error except code 00009999, which turns it
                // off.
                mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
            }
        };
        // fromType 1 requests fans; any other value, including the default 0 when no arguments
        // were set, requests the follow list.
        if (mFromType == 1) {
            FollowApi.getFansList(mStatusHelper.advancePage(type), callback);
        } else {
            FollowApi.getFollowList(mStatusHelper.advancePage(type), callback);
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mFromType = getArguments().getInt("fromType");
        }
        mAdapter = new FansFollowAdapter(activity);
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAutoRecyclerView.setAdapter(mAdapter);

        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more stays off until a page loads successfully.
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

            // The header GIF switches to the loading animation when the header is released and
            // back to loading1 when it finishes.
            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(RefreshHeader refreshHeader, int maxDragHeight, int headerHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }


        });

        // Retry from the failure view reruns the first-load mode.
        mStatusHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };

        loadData(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans_follow;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
