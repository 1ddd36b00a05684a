/*
 * Plays one learning video full page, with the URL and title taken from the Intent; the back key
 * goes to the player first. When materialId is above 0, opening the screen reports the material as
 * watched through CallApi.lookVideo, and a success posts an EventBus event. The player is released
 * on every pause.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.djartisan.databinding.ActivityLearnVideoNewBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import org.greenrobot.eventbus.EventBus;

import app.artisan.call.api.CallApi;
import cn.jzvd.Jzvd;

/**
 * 学习视频播放。materialId 大于 0 时是呼叫订单学习的视频：打开即记为已观看，之后通知学习列表刷新
 */
public class LearnVideoNewActivity extends BaseThreadActivity {

    /**
     * @param materialId 学习资料 id，0 表示只播放
     * @param detailId   所属学习详情 id
     */
    public static void start(Activity activity, Long materialId, String url, String title, String detailId) {
        Intent intent = new Intent(activity, LearnVideoNewActivity.class);
        intent.putExtra("materialId", materialId);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("detailId", detailId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLearnVideoNewBinding binding = ActivityLearnVideoNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The video page reaches under the status bar; this strip keeps its top row below it.
        binding.statueBar.getLayoutParams().height = RKWindowUtil.getStatusBarHeight(activity);
        String title = getIntent().getStringExtra("title");
        // The same title is shown above the player and passed to it.
        binding.videoTitleBig.setText(title);
        binding.backClose.setOnClickListener(v -> onBackPressed());
        binding.video.setUp(getIntent().getStringExtra("url"), title);
        long materialId = getIntent().getLongExtra("materialId", 0L);
        // Only positive ids are reported. The 0 default, used when the extra is missing or null,
        // plays the video without reporting it.
        if (materialId > 0) {
            // The report is sent as soon as the screen opens, not when the video ends. Only
            // success is handled here.
            CallApi.lookVideo(materialId, new ResultCallback<Object>() {
                @Override
                public void onSuccess(ResultBean<Object> result) {
                    EventBus.getDefault().post(EventCodeUtils.createEvent(92356));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // True means the player consumed the key, for example by leaving full screen; only
        // otherwise does the screen close.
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
        // Stops playback on pause so the video does not keep playing behind another screen.
        Jzvd.releaseAllVideos();
    }
}
