/*
 * Shows the detail of one work event, fetched by the id passed in the launching Intent. onCreate
 * sets the layout and then calls initView, which reads the id, sets up the header and status-bar
 * spacer, builds a LoadStateView and starts the first load. loadData sends the id to
 * OrderApi.getWorkEventDetail and fills the name, explanation and optional image from the reply,
 * while the LoadStateView switches among the loading, failure and content layouts. Its retry hook
 * calls loadData again with the same id.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.order.WorkEventDetailBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.photolibrary.image.ImageLoader;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import frame.base.app.page.tracker.ActivityTracker;
import core.common.app.net.api.service.order.OrderApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 工匠_动态详情
 */
@SuppressLint("NonConstantResourceId")
public class ArtisanWorkEventDetailActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.statue_bar)
    View mStatueBar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFail;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    /**
     * Read from the "mEventsId" extra that start writes; it is null if the screen was launched
     * without it, and it is sent unchanged on the first load and on every retry.
     */
    private String eventsId;
    private LoadStateView stateController;

    private void initView() {
        eventsId = getIntent().getStringExtra("mEventsId");
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("交底项");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // Sizes the spacer view to the status bar's height so the header sits below the status
        // bar; isShowStatusBarPlaceColor returns false for this screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mStatueBar.setLayoutParams(params);

        // The loading, failure and content layouts are passed in that order, and onRetry re-runs
        // loadData so the failure layout can fetch the data again.
        stateController = new LoadStateView(mLoading,mLoadFail,mOkLayout) {
            @Override
            protected void onRetry() {
                loadData();
            }
        };
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artisan_work_evnet_detail);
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
        // Runs on every resume, not only after creation, so the red_image view is handed to
        // ActivityTracker each time the screen comes back to the front.
        ActivityTracker.track(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        // When tryAcquire returns false the tap is dropped before the switch, so neither back nor
        // the message center runs for that tap.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                // 跳转消息中心
                NewsActivity.start(activity);
                break;
        }
    }

    /**
     * The extra key written here must match the key initView reads, or eventsId ends up null.
     */
    public static void start(Activity activity, String eventsId) {
        Intent intent = new Intent(activity, ArtisanWorkEventDetailActivity.class);
        intent.putExtra("mEventsId", eventsId);
        activity.startActivity(intent);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * 请求数据
     */
    @SuppressLint("SetTextI18n")
    private void loadData() {
        // Shows the loading layout at the start of each call, including calls from retry.
        stateController.showLoading();
        OrderApi.getWorkEventDetail(eventsId, new ResultCallback<WorkEventDetailBean>() {
                    @Override
                    public void onSuccess(ResultBean<WorkEventDetailBean> bean) {
                        WorkEventDetailBean workEventDetailBean = bean.getData();
                        // A successful reply with no data goes to the failure layout with the
                        // fixed code "00009999" instead of leaving the fields empty.
                        if (workEventDetailBean == null) {
                            stateController.showFailure("00009999");
                        } else {
                            stateController.showContent();
                            mName.setText(workEventDetailBean.getEventsName());
                            mContent.setText(workEventDetailBean.getEventsExplain());
                            // A null or empty image URL hides the ImageView. Otherwise the view is
                            // made visible and loaded with default_image as the placeholder.
                            if (TextUtils.isEmpty(workEventDetailBean.getEventsImage())){
                                mImage.setVisibility(View.GONE);
                            }else {
                                mImage.setVisibility(View.VISIBLE);
                                ImageLoader.load(activity, workEventDetailBean.getEventsImage(), mImage, R.mipmap.default_image);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg, Object obj) {
                        // The server's code and message are passed straight to the failure layout,
                        // which offers retry.
                        stateController.showFailureWithHint(code, msg);
                    }
                });
    }
}
