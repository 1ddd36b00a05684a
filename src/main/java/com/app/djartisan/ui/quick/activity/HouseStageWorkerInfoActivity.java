/*
 * Loads and shows one artisan's details for a given house stage: avatar, skill tag, ratings,
 * clock-in status and acceptance counts, with a button to call them. initView reads the stage id,
 * worker id and house name from the intent, then calls loadArtisanInfo(1). On success that stores
 * the response in artisanInfo and calls fillViews. The phone button reads the same artisanInfo. An
 * event-bus message with what 4407 reloads the data in place, without showing the loading panel.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.housestage.HouseStageArtisanInfoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.PhoneUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.net.request.house.stage.GoodsAllotRequest;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 工匠信息
 **/
@SuppressLint("NonConstantResourceId")
public class HouseStageWorkerInfoActivity extends BaseThreadActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.layout)
    MyScrollView mOkLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFail;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;

    @BindView(R.id.item_image)
    RKAnimationImageView mItemImg;
    @BindView(R.id.item_name)
    TagTextView mItemName;
    @BindView(R.id.item_score)
    TextView mItemScore;
    @BindView(R.id.is_clock)
    TextView mIsClock;
    @BindView(R.id.clock_days)
    TextView mClockDays;
    @BindView(R.id.accept_num)
    TextView mAcceptNum;

    /**
     * Both ids come only from the intent and are passed as they are to getStageArtisanInfo.
     */
    private String houseStageId, workerId;
    /**
     * Null until the first successful load. fillViews and the phone button depend on it.
     */
    private HouseStageArtisanInfoBean artisanInfo;
    private LoadStateView loadingHelper;

    private void initView() {
        String houseName = getIntent().getStringExtra("houseName");
        houseStageId = getIntent().getStringExtra("houseStageId");
        workerId = getIntent().getStringExtra("workerId");
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText(TextUtils.isEmpty(houseName) ? "" : houseName);
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);


        // Retry goes through the same path as the first load (mode 1), so the loading panel is
        // shown again.
        loadingHelper = new LoadStateView(mLoading, mLoadFail, mOkLayout) {
            @Override
            protected void onRetry() {
                loadArtisanInfo(1);
            }
        };
        loadArtisanInfo(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_stage_worker_info);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles only what 4407, using mode 2, so content already on screen stays visible while it
     * refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        switch (event.what) {
            case 4407:
                loadArtisanInfo(2);
                break;
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread-message badge each time the screen comes back to the front.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01, R.id.item_phone, 2131297419})
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                HouseStageWorkerInfoActivity.this.onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.item_phone:
                // Dials only after a load has succeeded and returned a non-empty mobile number.
                // Before that, or with no number, it shows a toast instead.
                if (artisanInfo != null && !TextUtils.isEmpty(artisanInfo.getMobile())) {
                    PhoneUtils.dialPhone(activity, artisanInfo.getMobile());
                } else {
                    ToastUtil.show(activity, "未获取到工匠联系电话");
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillViews() {
        // Callers must set artisanInfo first; it is assigned just before this call in onSuccess.
        ImageLoadUtils.loadImage(mItemImg, artisanInfo.getAvatarUrl(), false);
        List<TagTextView.TagBean> titles = new ArrayList<>();
        // When the server sends no colour, the tag falls back to #D6A17D, with white text and a
        // corner value of 4.
        titles.add(new TagTextView.TagBean(artisanInfo.getSkillPackageTypeName(), Color.parseColor(TextUtils.isEmpty(artisanInfo.getSkillPackageTypeColour()) ? "#D6A17D" : artisanInfo.getSkillPackageTypeColour()), Color.WHITE, 4));
        mItemName.setTagText(artisanInfo.getRealName(), titles);
        // The rate is multiplied by 100.0 and printed as a double. For example, 0.5 shows as
        // "50.0%".
        mItemScore.setText("好评率\t" + artisanInfo.getGoodEvaluateRate() * 100.0 + "%" + "\t\t服务分\t" + artisanInfo.getServiceIntegral() + "\t\t总单数\t" + artisanInfo.getTotalMethods());
        // Only a value of 1 shows 是; every other value shows 否.
        mIsClock.setText(artisanInfo.getIsClockInHouseToday() == 1 ? "是" : "否");
        mClockDays.setText(String.valueOf(artisanInfo.getClockDays()));
        // Shown as completed over total. For example, 3 and 5 give "3/5".
        mAcceptNum.setText(artisanInfo.getCompleteAcceptCount() + "/" + artisanInfo.getAllAcceptCount());
    }

    /**
     * The extra keys here must match the ones initView reads back.
     */
    public static void launch(Activity activity, String houseName, String houseStageId, String workerId) {
        Intent intent = new Intent(activity, HouseStageWorkerInfoActivity.class);
        intent.putExtra("houseStageId", houseStageId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("workerId", workerId);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void loadArtisanInfo(int r) {
        // Mode 1 shows the loading panel first. Any other mode fetches quietly behind the current
        // content.
        if (r == 1) {
            loadingHelper.showLoading();
        }
        GoodsAllotRequest.getStageArtisanInfo(houseStageId, workerId, new ResultCallback<HouseStageArtisanInfoBean>() {
            @Override
            public void onSuccess(ResultBean<HouseStageArtisanInfoBean> result) {
                HouseStageArtisanInfoBean houseStageArtisanInfoBean = result.getData();
                // A missing payload goes to the callback's one-argument onFailed, so fillViews is
                // never reached with null data.
                if (houseStageArtisanInfoBean == null) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showContent();
                // The result is stored before fillViews runs, because fillViews reads only from
                // artisanInfo.
                artisanInfo = houseStageArtisanInfoBean;
                fillViews();
            }

            @Override
            public void onFailed(String code, String info, Object bean) {
                loadingHelper.showFailureWithHint(code, info);
            }
        });

    }

}
