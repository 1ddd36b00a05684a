/*
 * Plays the give-up explanation video and offers two exits: keep serving, which just goes back, or
 * give up, which opens a reason dialog and submits the chosen reason for this order item.
 * loadVideo drives a LoadStateView that switches between loading, failure and the refresh layout
 * content, and its retry calls loadVideo again. A successful give-up posts an EventBus event and
 * closes the screen. The video player gets the first chance at the back key and is released
 * whenever the screen pauses.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.CallCancelReasonDialog;
import com.app.djartisan.databinding.ActivityGiveupVideoBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.soltatro.framework.network.bean.call.StudyVideoBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import org.greenrobot.eventbus.EventBus;

import app.artisan.call.api.CallApi;
import app.artisan.call.api.CallDetailApi;
import cn.jzvd.Jzvd;

/**
 * 放弃服务前先看放弃服务的说明视频，再决定放弃（选原因后提交）或继续服务
 */
public class GiveUpVideoActivity extends BaseThreadActivity {
    private ActivityGiveupVideoBinding binding;
    private LoadStateView loadState;
    /**
     * Read once in onCreate. A missing or null extra reads as 0, and that is the id giveUp
     * submits.
     */
    private Long orderItemId;

    public static void start(Activity activity, Long orderItemId) {
        Intent intent = new Intent(activity, GiveUpVideoActivity.class);
        intent.putExtra("orderItemId", orderItemId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiveupVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The video page reaches under the status bar; this strip keeps its top row below it.
        binding.statueBar.getLayoutParams().height = RKWindowUtil.getStatusBarHeight(activity);
        orderItemId = getIntent().getLongExtra("orderItemId", 0L);
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Both pull gestures are off; the refresh layout serves only as the content view that
        // LoadStateView shows and hides.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.backClose.setOnClickListener(v -> onBackPressed());
        // Choosing not to give up submits nothing and leaves through onBackPressed, so a
        // full-screen video first returns to normal size.
        binding.butNoGiveUp.setOnClickListener(v -> onBackPressed());
        binding.butGiveUp.setOnClickListener(v -> {
            // Ignores the tap when ClickThrottle.tryAcquire returns false, so quick repeated taps
            // do not stack reason dialogs.
            if (!ClickThrottle.tryAcquire()) return;
            // The dialog is not kept in a field. It reports the choice through onReasonSelected,
            // which starts the submit.
            new CallCancelReasonDialog(activity) {
                @Override
                protected void onReasonSelected(CallCancelReasonBean reason) {
                    giveUp(reason);
                }
            };
        });
        loadState = new LoadStateView(binding.loadingView.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout) {
            @Override
            protected void onRetry() {
                loadVideo();
            }
        };
        loadVideo();
    }

    private void loadVideo() {
        // Shown before every request, retries included, so the failure view does not stay up while
        // loading.
        loadState.showLoading();
        // The same give-up video CallDetailsActivity checks for before opening this screen.
        CallApi.getCallStudyContentByNumber("", new ResultCallback<StudyVideoBean>() {
            @Override
            public void onSuccess(ResultBean<StudyVideoBean> result) {
                StudyVideoBean data = result.getData();
                // Any missing link in data, videoObj or video counts as no video, and the failure
                // view shows a hint instead of the content.
                if (data == null || data.getVideoObj() == null || data.getVideoObj().getVideo() == null) {
                    loadState.showFailureWithHint("00009999", "暂无视频");
                    return;
                }
                loadState.showContent();
                // The operation layout stays hidden until a video URL has been handed to the
                // player.
                binding.layoutRootOperation.setVisibility(View.VISIBLE);
                // The player title comes from the layout's own title text, not from the server
                // response.
                binding.video.setUp(data.getVideoObj().getVideo().getObjectUrl(), binding.videoTitleGiveUp.getText().toString());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadState.showFailureWithHint(code, msg);
            }
        });
    }

    private void giveUp(CallCancelReasonBean reason) {
        // The loading dialog is dismissed on both outcomes. On failure the screen stays open, so
        // another reason can be chosen and submitted.
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.giveUpService(orderItemId, reason.getReasonConfigItemId(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                // Posted before finish so that listeners elsewhere learn of the give-up while this
                // screen closes.
                EventBus.getDefault().post(EventCodeUtils.createEvent(4452));
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the key, for example by leaving
        // full screen. Only when it returns false does the screen close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        // Returns false because onCreate sizes the layout's own statueBar strip to the status bar
        // height.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player on pause, so the video does not keep playing behind
        // another screen.
        Jzvd.releaseAllVideos();
    }
}
