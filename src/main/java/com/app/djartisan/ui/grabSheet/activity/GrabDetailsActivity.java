/*
 * Shows one dispatched order that a craftsman can grab, and submits the grab request. The order id
 * is read from the launching intent. loadDetail fetches the details using the cached location, or
 * starts a LocationRequester that calls the load again when a fix arrives. A successful response
 * goes through bindDetail, which fills the header and hands off to bindSkill, bindTabs and
 * bindGrabButton. The grab button either runs a countdown that reloads when it ends, or opens a
 * confirmation dialog whose callback receives this activity and the bean. The countdown timer, the
 * location requester and the fragment list are shared between these steps.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.TwoButtonTextDialog;
import com.app.djartisan.ui.grabSheet.fragment.ArtificialFragment;
import com.app.djartisan.ui.grabSheet.fragment.DesignChartFragment;
import com.app.djartisan.ui.grabSheet.fragment.PositionFragment;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ClipboardUtils;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.TabLayoutUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.WrapContentHeightViewPager;
import com.soltatro.library.widget.view.adapter.FragmentTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import app.map.location.LocationRequester;
import frame.base.app.page.tracker.ActivityTracker;
import app.artisan.clockin.api.CraftsmanApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("NonConstantResourceId")
public class GrabDetailsActivity extends BaseThreadActivity {
    
    
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.but_layout)
    AutoLinearLayout mButLayout;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.tabs_layout)
    AutoLinearLayout mTabsLayout;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager mViewpager;
    @BindView(R.id.tv_workBillId)
    TextView tvWorkBillId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.but_copy)
    RKAnimationButton butCopy;
    @BindView(R.id.grab_but)
    RKAnimationButton mGrabBut;
    @BindView(R.id.skill_package)
    RKAnimationButton mSkillBut;
    @BindView(R.id.tv_cancel_info)
    TextView tvCancelInfo;
    @BindView(R.id.tabs2)
    TabLayout mTabs2;
    @BindView(R.id.viewpagerLayout)
    AutoLinearLayout mViewpagerLayout;
    @BindView(R.id.scrollView)
    MyScrollView mScrollView;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.ok_layout)
    AutoRelativeLayout mOkLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.owner_name)
    TextView mOwnerName;
    @BindView(R.id.distance)
    TextView mDistance;
    @BindView(R.id.houseName)
    TextView mHouseName;
    @BindView(R.id.order_total)
    TextView mWorkerTotal;
    
    /**
     * Replaced in requestLocation after stopping the previous one, and stopped in onDestroy.
     */
    private LocationRequester locationListener;
    /**
     * Pages in tab order. A ViewPager position is used directly as an index here by the page
     * listener, so the order must match the adapter. bindTabs clears and refills it on every bind.
     */
    private List<Fragment> fragments;
    /**
     * Read once in onCreate and sent with both the detail request and the grab request.
     */
    private String dispatchOrderId;//派单ID
    private LoadStateView pageState;
    /**
     * Null whenever no countdown is running; cancelCountDown resets it.
     */
    private GrabCountDownTimer countDownTimer;
    /**
     * Indices must line up with the fragments that bindTabs adds in the same order.
     */
    public static final String[] tabTitles = new String[]{"人工费用", "工地位置"};
    public static final String[] tabTitlesWithDesign = new String[]{"人工费用", "设计图纸", "工地位置"};
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grabdetails);
        // Must be set before initView, because initView ends with loadDetail(1), which sends this
        // id.
        dispatchOrderId = getIntent().getStringExtra("dispatchOrderId");
        initView();
    }
    
    
    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        // Drops a click that comes too soon after a previous one. The grab button uses the same
        // throttle.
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
        fragments = new ArrayList<>();
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("详情");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);
        mTabsLayout.setVisibility(View.GONE);
        // Shows the mTabsLayout bar once the scroll reaches the top of the pager area. For
        // example, with a top of 600, a scroll of 450 gives 0.75 and the bar stays hidden, while
        // 600 gives 1 and it shows. If the top is 0, float division gives Infinity for any
        // positive scroll, so the bar shows; a scroll of 0 gives NaN, so it stays hidden.
        mScrollView.setOnCustomScrollChangeListener((x, y, ox, oy) -> {
            float offset = mViewpagerLayout.getTop();// viewpager 区域的顶部位置
            float scroll = mScrollView.getScrollY();// 滚动高度
            if (scroll / offset >= 1) {
                // The visibility checks skip setVisibility calls when nothing would change.
                if (mTabsLayout.getVisibility() == View.GONE) {
                    mTabsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (mTabsLayout.getVisibility() == View.VISIBLE) {
                    mTabsLayout.setVisibility(View.GONE);
                }
            }
        });
        mGifImageView.setImageResource(R.mipmap.loading1);
        // Only pull-to-refresh is used, so the empty onLoadMore never runs.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            
            }
            
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Type 2 leaves the current content on screen instead of switching to the loading
                // layout.
                loadDetail(2);
            }
            
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader footer, boolean isDragging) {
                // The header image switches to R.mipmap.loading on release and back to loading1
                // when the header finishes.
                mGifImageView.setImageResource(R.mipmap.loading1);
            }
            
            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader footer, int headerHeight, int extendHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
            
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
            
            }
        });
        // Switches among the loading, failed and content layouts. Retrying from the failed layout
        // reloads with the full loading state.
        pageState = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadDetail(1);
            }
        };
        loadDetail(1);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the message indicator is updated each time the page returns to
        // the foreground.
        ActivityTracker.refreshRedDot(mRedImage);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from calling loadDetail after the
        // activity is gone.
        cancelCountDown();
        if (locationListener != null) {
            locationListener.stop();
        }
    }
    
    
    private void bindSkill(GrabDetailBean data) {
        SptBaseBean spt = data.getSpt();
        if (spt != null) {
            mSkillBut.setVisibility(View.VISIBLE);
            // Fallback colors are used when the server sends empty values. Any value the server
            // does send must be a format Color.parseColor accepts, such as #RRGGBB, or that call
            // throws.
            String fontColor = "#F57341";
            if (!TextUtils.isEmpty(spt.getSptColour())) {
                fontColor = spt.getSptColour();
            }
            String bgColor = "#FFFFFF";
            if (!TextUtils.isEmpty(spt.getSptBgColour())) {
                bgColor = spt.getSptBgColour();
            }
            mSkillBut.setBackgroundColor(Color.parseColor(bgColor));
            mSkillBut.setTextColor(Color.parseColor(fontColor));
            mSkillBut.setText(spt.getSptName());
        } else {
            mSkillBut.setVisibility(View.GONE);
        }
        
    }
    
    @SuppressLint("SetTextI18n")
    private void bindDetail(GrabDetailBean data) {
        mOwnerName.setText(data.getOwnerName());
        mDistance.setText(data.getDistance());
        mHouseName.setText(data.getHouseName());
        // The total is shown only when MoneyUtils.hasAmount reports an amount; otherwise the row
        // is hidden.
        if (MoneyUtils.hasAmount(data.getTotalAmount())) {
            mWorkerTotal.setVisibility(View.VISIBLE);
            mWorkerTotal.setText(MoneyUtils.formatMoney(data.getTotalAmount()));
        } else {
            mWorkerTotal.setVisibility(View.GONE);
        }
        // The grab label is shown in the cancel-info view only when it is non-empty.
        if (!TextUtils.isEmpty(data.getGrabLabel())) {
            tvCancelInfo.setVisibility(View.VISIBLE);
            tvCancelInfo.setText(data.getGrabLabel());
        } else {
            tvCancelInfo.setVisibility(View.GONE);
        }
        bindSkill(data);
        bindTabs(data);
        bindGrabButton(data);
        tvWorkBillId.setText(data.getWorkBillNo());
        tvTime.setText(data.getCreateDate());
        // The listener is set again on each bind and captures this response's bill number, so a
        // copy always uses the latest data.
        butCopy.setOnClickListener((v) -> {
            ClipboardUtils.copyText(activity, data.getWorkBillNo());
            ToastUtil.show(activity, "复制成功");
        });
    }
    
    /**
     * Shows the loading dialog, then sends the order id with the cached address and coordinates.
     * Both are null when there is no cached location. On success it opens the work order details
     * for the returned workBillId and finishes this page.
     */
    final void grabOrder(GrabDetailBean grabDetail) {
        LoadingDialog.show(activity, R.string.submit);
        MapLocationBean locationBean = LocationCache.getInstance().getLocation();
        CraftsmanApi.grabOrder(dispatchOrderId
                , locationBean == null ? null : locationBean.getAddress()
                , locationBean == null ? null : LocationBean.builder()
                        .lat(locationBean.getLatitude())
                        .lng(locationBean.getLongitude())
                        .build()
                , new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(ResultBean<Object> data) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, "抢单成功");
                        WorkOrderDetailsActivity.Companion.startWithFormTypeOne(activity, grabDetail.getWorkBillId());
                        finish();
                    }
                    
                    @Override
                    public void onFailed(String code, String message, Object data) {
                        LoadingDialog.dismiss();
                        if (code.equals("10614009")) {// 已被别人抢单 -> 点击按钮后按钮置灰 ，文案改为“已被工匠抢单”
                            // The countdown is stopped first so that a later tick cannot overwrite
                            // the new button text. The event with code 4408 is posted to any
                            // EventBus subscribers.
                            cancelCountDown();
                            mGrabBut.setBackgroundColor(Color.parseColor("#BBBBBB"));
                            mGrabBut.setTextColor(Color.WHITE);
                            mGrabBut.getRKViewAnimationBase().setOnClickable(false);
                            EventBus.getDefault().post(EventCodeUtils.createEvent(4408));
                            mGrabBut.setText("已被工匠抢单");
                        }
                        // The server message is shown as a toast for every failure code, not only
                        // the one handled above.
                        ToastUtil.show(activity, message);
                    }
                });
    }
    
    private void requestLocation(int loadType) {
        // Only one requester is kept alive; the old one is stopped before it is replaced.
        if (locationListener != null) {
            locationListener.stop();
        }
        locationListener = new LocationRequester(activity) {
            @Override
            public void onLocation(@org.jetbrains.annotations.NotNull MapLocationBean bean) {
                // The bean passed in is not used. loadDetail reads LocationCache again, using the
                // same loadType as the original call.
                loadDetail(loadType);
            }
            
            @Override
            public void onLocationUnavailable() {
                // The failure code "1001" comes from this page, not the server. The retry action
                // then goes back through loadDetail(1).
                pageState.showFailureWithHint("1001", "定位失败，请检查是否打开定位权限后重新加载");
            }
        };
    }
    
    public static void start(Activity activity, String dispatchOrderId) {
        Intent intent = new Intent(activity, GrabDetailsActivity.class);
        // The extra key must match the one read in onCreate.
        intent.putExtra("dispatchOrderId", dispatchOrderId);
        activity.startActivity(intent);
    }
    
    // 解决tabs切换高度问题
    private void setupPageListener() {
        // When a page is selected, its fragment's root view is measured with no size limits, and
        // the pager height is set to the measured height. This way the pager does not keep the
        // height of the page shown before.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            
            }
            
            @Override
            public void onPageSelected(int position) {
                try {
                    // Assumes that every entry is a BaseFragment with a rootView. A failed cast or
                    // a null view goes to the catch block and leaves the height unchanged.
                    BaseFragment fragment = (BaseFragment) fragments.get(position);
                    View view = fragment.rootView;
                    view.measure(View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
                    int height = view.getMeasuredHeight();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    mViewpager.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            @Override
            public void onPageScrollStateChanged(int i) {
            
            }
        });
    }
    
    
    private void bindGrabButton(GrabDetailBean data) {
        // grabCountDown is passed to CountDownTimer as milliseconds. While it runs, the button
        // uses muted colors and cannot be clicked; the ticks fill in its text.
        if (MoneyUtils.hasAmount(data.getGrabCountDown())) {
            // The timer is kept in the field so that cancelCountDown can stop it before the next
            // rebind.
            countDownTimer = new GrabCountDownTimer(data.getGrabCountDown(), mGrabBut);
            mGrabBut.setBackgroundColor(Color.parseColor("#FDE3D9"));
            mGrabBut.setTextColor(Color.parseColor("#FABBA3"));
            countDownTimer.start();
            mGrabBut.getRKViewAnimationBase().setOnClickable(false);
        } else {
            mGrabBut.getRKViewAnimationBase().setOnClickable(true);
            mGrabBut.setBackgroundColor(Color.parseColor("#F57341"));
            mGrabBut.setTextColor(Color.WHITE);
            mGrabBut.setText("立即抢单");
            mGrabBut.setOnClickListener((v) -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // Inside the lambda, this is the activity. The dialog shows the confirm text and
                // the warning against offline deals.
                new TwoButtonTextDialog(activity, new GrabDetailCallback(this, data)
                        , "确定抢单吗？"
                        , "严禁工匠将施工订单转为线下交易, 一经发现, 平台将给予工匠停单处罚"
                        , "取消"
                        , "确定抢单");
                
            });
        }
    }
    
    /**
     * Ticks once per second. For example, 65000 ms gives ticks at about 65000, 64000 and so on,
     * each writing "排队中，还剩" plus the formatted remaining time.
     */
    private class GrabCountDownTimer extends CountDownTimer {
        
        private static final int TICK_INTERVAL_MS = 1000;
        private final TextView countDownView;
        
        GrabCountDownTimer(long millisInFuture, TextView countDownView) {
            super(millisInFuture, TICK_INTERVAL_MS);
            this.countDownView = countDownView;
        }
        
        @Override
        public void onFinish() {
            // The reload rebinds the button, which becomes clickable only if the new response has
            // no countdown amount.
            if (!isDestroyed()) {
                // 直接重新加载数据
                loadDetail(2);
            }
        }
        
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (countDownView != null) {
                    if (millisUntilFinished > 0) {
                        countDownView.setText("排队中，还剩" + DateUtils3.formatCountDown(millisUntilFinished));
                    } else {
                        // If a tick ever reports no time left, the timer cancels itself and
                        // reloads instead of showing a zero countdown.
                        cancel();
                        loadDetail(2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Setting the field to null makes repeated calls harmless, for example from both the success
     * path and onDestroy.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    
    private void loadDetail(int loadType) {
        // Only type 1 switches to the full-page loading layout; type 2 keeps what is on screen.
        if (loadType == 1) {
            pageState.showLoading();
        }
        MapLocationBean locationBean = LocationCache.getInstance().getLocation();
        if (locationBean == null) {
            // Returns without making a request; the requester's callback starts the load again.
            requestLocation(loadType);
            return;
        }
        CraftsmanApi.getGrabOrderDetail(dispatchOrderId
                , LocationBean.builder()
                        .lat(locationBean.getLatitude())
                        .lng(locationBean.getLongitude())
                        .build()
                , new ResultCallback<GrabDetailBean>() {
                    @Override
                    public void onSuccess(ResultBean<GrabDetailBean> data) {
                        // The old timer is cancelled before binding, because bindGrabButton may
                        // start a new one. This keeps at most one timer running.
                        cancelCountDown();
                        GrabDetailBean detailBean = data.getData();
                        if (detailBean == null) {
                            // Empty data is reported through onFailed with code 00009999 and is
                            // not bound. This return skips finishRefresh and showContent below.
                            onFailed("00009999");
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        pageState.showContent();
                        bindDetail(detailBean);
                    }
                    
                    @Override
                    public void onFailed(String code, String message, Object data) {
                        cancelCountDown();
                        mRefreshLayout.finishRefresh();
                        pageState.showFailureWithHint(code, message);
                    }
                });
    }
    
    private void bindTabs(GrabDetailBean data) {
        // The list is cleared so that it matches the adapter about to be built. With design images
        // there are three pages; without them, two.
        fragments.clear();
        if (!CollectionUtils.isEmpty(data.getDesignImages())) {
            // 两个 tab 布局用于滚动时切换显示和隐藏
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesWithDesign[0]));
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesWithDesign[1]));
            mTabs2.addTab(mTabs2.newTab().setText(tabTitlesWithDesign[2]));
            mTabs2.setupWithViewPager(mViewpager);
            mTabs.addTab(mTabs.newTab().setText(tabTitlesWithDesign[0]));
            mTabs.addTab(mTabs.newTab().setText(tabTitlesWithDesign[1]));
            mTabs.addTab(mTabs.newTab().setText(tabTitlesWithDesign[2]));
            mTabs.setupWithViewPager(mViewpager);
            fragments.add(ArtificialFragment.newInstance(data));
            fragments.add(DesignChartFragment.newInstance(data));
            fragments.add(PositionFragment.newInstance(data));
            // The adapter gets the same title list whose entries were used for the tabs above.
            FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitlesWithDesign));
            mViewpager.setAdapter(adapter);
        } else {
            mTabs2.addTab(mTabs2.newTab().setText(tabTitles[0]));
            mTabs2.addTab(mTabs2.newTab().setText(tabTitles[1]));
            mTabs2.setupWithViewPager(mViewpager);
            mTabs.addTab(mTabs.newTab().setText(tabTitles[0]));
            mTabs.addTab(mTabs.newTab().setText(tabTitles[1]));
            mTabs.setupWithViewPager(mViewpager);
            fragments.add(ArtificialFragment.newInstance(data));
            fragments.add(PositionFragment.newInstance(data));
            FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
            mViewpager.setAdapter(adapter);
        }
        // Both tab layouts are bound to the same pager, so a selection in either one moves both.
        TabLayoutUtils.setupTabs(activity, mTabs, mViewpager);
        TabLayoutUtils.setupTabs(activity, mTabs2, mViewpager);
        // Attaches the height-adjusting listener, which reads the fragments list filled above.
        setupPageListener();
    }
}
