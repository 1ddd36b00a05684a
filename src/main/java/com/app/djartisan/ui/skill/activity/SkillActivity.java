/*
 * Shows the skill certification front page inside a pull-to-refresh layout. It has two two-column
 * grids, one for not grouped and one for grouped certifications, each with its own description
 * text. loadFrontPage fetches the page through SkillCertificationApi. It is called with 1 on first
 * load and on retry, and with 2 on pull-to-refresh and on EventBus messages 660019 and 92356.
 * Tapping a certification in either grid fetches its details through loadCertificationInfo and
 * opens SkillPackageDialog, and the grouped grid also plays voice V010. The city button opens city
 * selection.
 */
package com.app.djartisan.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.ui.skill.adapter.SkillTypeAdapter;
import com.app.djartisan.ui.skill.widget.SkillPackageDialog;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto;
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto;
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.SelectionCityActivity;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.DialerHelper;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import com.soltatro.framework.dialog.LoadingDialog;
import exam.SkillCertificationApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * <p>
 * 技能认证平台（已弃用）
 */

@Deprecated
public class SkillActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.not_grouped_desc)
    TextView mNotGroupedDesc;

    @BindView(R.id.not_grouped_certification_list)
    AutoRecyclerView mNotGroupedCertificationList;

    @BindView(R.id.grouped_desc)
    TextView mGroupedDesc;

    @BindView(R.id.grouped_certification_list)
    AutoRecyclerView mGroupedCertificationList;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;

    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.title_city_but)
    AutoLinearLayout mTitleCityBut;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_city_tv)
    TextView mTitleCityTv;
    @BindView(R.id.title_city_iv)
    ImageView mTitleCityIv;
    /**
     * Both adapters are filled by loadFrontPage through addItems and pass taps on to
     * loadCertificationInfo.
     */
    private SkillTypeAdapter notGroupedAdapter;
    private SkillTypeAdapter groupedAdapter;
    /**
     * Uses the refresh layout as its content view; retry calls loadFrontPage(1).
     */
    private LoadStateView loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);
        // Runs after setContentView because it works on the views of this layout.
        initView();
    }

    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("技能认证");
        mTitle.setVisibility(View.VISIBLE);
        mTitleCityIv.setColorFilter(Color.parseColor("#333333"));
        mTitleCityBut.setVisibility(View.VISIBLE);
        notGroupedAdapter = new SkillTypeAdapter(activity) {
            @Override
            protected void onSkillClick(SkillTypeCertificationDto item) {
                loadCertificationInfo(item);
            }
        };

        // Two certifications per row.
        mNotGroupedCertificationList.setLayoutManager(new GridLayoutManager(activity, 2));
        //屏蔽recycler默认动画效果
        Objects.requireNonNull(mNotGroupedCertificationList.getItemAnimator()).setChangeDuration(0L);
        // Nested scrolling is turned off so the grid moves with the outer refresh layout instead
        // of scrolling on its own.
        mNotGroupedCertificationList.setNestedScrollingEnabled(false);
        mNotGroupedCertificationList.setAdapter(notGroupedAdapter);

        groupedAdapter = new SkillTypeAdapter(activity) {
            @Override
            protected void onSkillClick(SkillTypeCertificationDto item) {
                loadCertificationInfo(item);
                // Only the grouped grid plays voice V010, after starting the load; the URI comes
                // from VoiceResources.rawUriMap.
                DialerHelper.getInstance().play(SkillActivity.this.activity, Uri.parse(VoiceResources.rawUriMap.get("V010")));
            }
        };

        mGroupedCertificationList.setLayoutManager(new GridLayoutManager(activity, 2));
        //屏蔽recycler默认动画效果
        Objects.requireNonNull(mGroupedCertificationList.getItemAnimator()).setChangeDuration(0L);
        mGroupedCertificationList.setNestedScrollingEnabled(false);
        mGroupedCertificationList.setAdapter(groupedAdapter);
        mGifImageView.setImageResource(R.mipmap.loading1);

        //初始化刷新控件
        mRefreshLayout.setEnableLoadMore(false);
        // Load more is disabled, so pull-down refresh is the only gesture used. The header gif
        // switches to the loading resource when released and back to loading1 when the refresh
        // finishes.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int height, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Uses state 2, so the loading view does not cover the current content during a
                // pull-down refresh.
                loadFrontPage(2);
            }
        });

        //加载状态布局
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadFrontPage(1);
            }
        };
        // First load uses state 1, which shows the loading view until the request returns.
        loadFrontPage(1);
    }

    @Override
    public boolean isBindEventBusHere() {
        // Returns true so this activity takes part in EventBus delivery, which onMessage depends
        // on.
        return true;
    }

    /**
     * Delivered on the main thread. Messages 660019 and 92356 reload the page as a refresh without
     * the loading view, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        switch (event.what) {
            case 660019:
            case 92356:
                loadFrontPage(2);
                break;
        }
    }


    @OnClick({R.id.back, R.id.title_city_but})
    public void onViewClicked(View view) {
        // A refused click is dropped, so a double tap cannot open city selection twice or go back
        // twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.title_city_but:
                readyGo(SelectionCityActivity.class);
                break;
        }
    }

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SkillActivity.class);
        context.startActivity(intent);
    }

    /**
     * 点击拉取认证信息
     */
    private void loadCertificationInfo(SkillTypeCertificationDto bean) {
        // The loading dialog stays up until the callback answers. Success with items dismisses it
        // before opening the dialog, and empty data is reported with onFailed("00009999"). The
        // three-argument onFailed dismisses it and shows the message s as a toast.
        LoadingDialog.show(activity, R.string.load);
        SkillCertificationApi.getAppSkillCertificationInfo(bean.getId(), new ResultCallback<ReturnList<AppSkillCertificationInfoDto>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<AppSkillCertificationInfoDto>> resultBean) {
                ReturnList<AppSkillCertificationInfoDto> data = resultBean.getData();
                // Needs non-null data and a non-empty list; the dialog gets the tapped item's name
                // and that list.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    LoadingDialog.dismiss();
                    new SkillPackageDialog(SkillActivity.this.activity, bean.getName(), data.getList());
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String s, Object o) {
                LoadingDialog.dismiss();
                ToastUtil.show(SkillActivity.this.activity, s);
            }
        });
    }

    /**
     * 拉去一级页面信息
     *
     * @param state 1 时先显示加载状态，2 为刷新
     */
    private void loadFrontPage(int state) {
        // The city name is read from CacheManager2 on every call, refreshes included.
        mTitleCityTv.setText(CacheManager2.getInstance().getCityName());//title栏目切换城市显示
        if (state == 1) {
            // State 2 skips this, so existing content stays visible while the refresh header shows
            // progress.
            loadingHelper.showLoading();
        }
        SkillCertificationApi.getSkillPackageFrontPage(new ResultCallback<SkillCertificationFrontPageDto>() {
            @Override
            public void onSuccess(ResultBean<SkillCertificationFrontPageDto> resultBean) {
                SkillCertificationFrontPageDto data = resultBean.getData();
                // Content is shown when at least one of the two lists has items. For example, an
                // empty grouped list with two not-grouped items still shows the page. Null data,
                // or both lists empty, gives the failure view with the no-skills hint.
                if (data != null && (!CollectionUtils.isEmpty(data.getGroupedCertificationList())
                        || !CollectionUtils.isEmpty(data.getNotGroupedCertificationList()))) {
                    loadingHelper.showContent();
                    mRefreshLayout.finishRefresh();
                    mNotGroupedDesc.setText(data.getNotGroupedDesc());
                    notGroupedAdapter.addItems(data.getNotGroupedCertificationList());

                    mGroupedDesc.setText(data.getGroupedDesc());
                    groupedAdapter.addItems(data.getGroupedCertificationList());
                } else {
                    loadingHelper.showFailureWithHint("00009999", "当前城市暂无可认证的技能");
                }
            }

            @Override
            public void onFailed(String code, String s, Object o) {
                // Shows the server's code and message in the failure view and ends any running
                // pull-down refresh.
                loadingHelper.showFailureWithHint(code, s);
                mRefreshLayout.finishRefresh();
            }
        });
    }


}
