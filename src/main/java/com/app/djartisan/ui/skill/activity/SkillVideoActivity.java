/*
 * Plays one video full screen and, depending on the fromType extra, shows a menu button. That
 * button either opens the quiz for a paper and material or deletes the uploaded video for a
 * question. The three static openers differ only in fromType and in which ids they pass, and all
 * of them go through launch. onCreate copies the extras into fields before initView sizes the
 * status bar spacer, sets up the menu button and starts playback. A successful delete posts events
 * 92356 and 12022 and then closes the screen; the upload screen reloads its details on 12022.
 */
package com.app.djartisan.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.VideoPlayer;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.MenuListDialog;
import com.photolibrary.video.player.BaseVideoPlayer;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.dialog.alert.AlertDialog2;
import exam.ExamPaperApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放
 */
public class SkillVideoActivity extends BaseThreadActivity {
    private int fromType;//0从录制要求过来的  1从考试过来的上边有去答题  2上传视频进入的右上角有删除
    private String title;
    private String videoTitle;
    private String describe;
    private String videoUrl;
    /**
     * Only the ids the opener passed are meaningful. The openers pass null for the rest, and those
     * read back as 0 through getLongExtra.
     */
    private Long paperId;
    private Long materialId;
    private Long questionId;

    @BindView(R.id.statue_bar)
    View mStatueBar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu_but)
    RKAnimationButton mMenuBut;
    @BindView(R.id.video)
    VideoPlayer mVideo;


    private void initView() {
        // Sizes the placeholder view to the device's status bar height, so the title row sits
        // below the status bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mStatueBar.setLayoutParams(linearParams);
        mTitle.setText(title);
        if (fromType == 1) {//0从录制要求过来的  1从考试过来的上边有去答题  2上传视频进入的右上角有删除
            mMenuBut.setVisibility(View.VISIBLE);
            mMenuBut.setText("去答题");
        } else if (fromType == 2) {
            mMenuBut.setVisibility(View.VISIBLE);
            mMenuBut.setText("删除视频");
        } else {
            mMenuBut.setVisibility(View.GONE);
        }
        // The title and description go to the player as its extra objects, and the performClick
        // call then starts playback without a tap.
        mVideo.setUp(videoUrl, 2, new Object[]{videoTitle, describe});
        mVideo.startButton.performClick();
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.FADE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_video);
        fromType = getIntent().getIntExtra("fromType", 0);
        title = getIntent().getStringExtra("title");
        videoTitle = getIntent().getStringExtra("videoTitle");
        describe = getIntent().getStringExtra("describe");
        videoUrl = getIntent().getStringExtra("videoUrl");
        paperId = getIntent().getLongExtra("paperId", 0L);
        materialId = getIntent().getLongExtra("materialId", 0L);
        questionId = getIntent().getLongExtra("questionId", 0L);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player after the base teardown, so that playback does not outlive the
        // screen.
        BaseVideoPlayer.releaseAllVideos();
    }


    @OnClick({R.id.back, R.id.menu_but})
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu_but:
                if (fromType == 1) {
                    // Opens the quiz for the same paper and material, then closes this player so
                    // that going back from the quiz skips it.
                    SkillQuestionsActivity.start(activity, paperId, materialId);
                    onBackPressed();
                } else if (fromType == 2) {
                    // Builds a one-item menu whose text is the message's obj; tapping that item is
                    // what confirms the delete.
                    List<Message> lbMsgs = new ArrayList<>();
                    lbMsgs.add(EventCodeUtils.createEvent(1, "确认删除当前视频"));
                    new MenuListDialog<Message>(activity,
                            "", lbMsgs, Color.parseColor("#f53b3b"), Color.parseColor("#007aff")) {
                        @Override
                        protected String getItemText(Message item) {
                            // Items are built with a String obj, so this cast holds for the list
                            // above.
                            return (String) item.obj;
                        }

                        @Override
                        protected void onItemClick(Message item, int position) {
                            deleteVideo();
                        }

                    }.show();
                }
                break;
        }
    }

    /**
     * 删除视频
     */
    private void deleteVideo() {
        // The dialog stays open until either callback dismisses it.
        LoadingDialog.show(activity, R.string.submit);
        ExamPaperApi.delVideo(questionId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                // Event 92356 is posted for other subscribers, and 12022 makes the upload screen
                // quietly reload so that it no longer shows the deleted video.
                EventBus.getDefault().post(EventCodeUtils.createEvent(92356));
                EventBus.getDefault().post(EventCodeUtils.createEvent(12022));
                onBackPressed();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                // On failure the screen stays open and shows the server's message.
                new AlertDialog2(activity).setTitle(getString(R.string.prompt_message))
                        .setMessage(msg)
                        .show();
            }
        });
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    public static void openVideo(Activity activity, String title, String videoTitle, String describe, String videoUrl) {
        // fromType 0 means no menu button and no ids.
        launch(activity, 0, title, videoTitle, describe, videoUrl, null, null, null);
    }

    public static void openExamVideo(Activity activity, String title, String videoTitle, String describe, String videoUrl, Long paperId, Long materialId) {
        // fromType 1 carries the paper and material ids used by the quiz button.
        launch(activity, 1, title, videoTitle, describe, videoUrl, paperId, materialId, null);
    }

    public static void openQuestionVideo(Activity activity, String title, String videoTitle, String describe, String videoUrl, Long questionId) {
        // fromType 2 carries the question id that deleteVideo sends.
        launch(activity, 2, title, videoTitle, describe, videoUrl, null, null, questionId);
    }

    private static void launch(Activity activity, int fromType, String title, String videoTitle, String describe, String videoUrl,
                               Long paperId, Long materialId, Long questionId) {
        // The Long ids are stored as Serializable extras, null included, and onCreate reads them
        // with a default of 0.
        Intent intent = new Intent(activity, SkillVideoActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("title", title);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("describe", describe);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("paperId", paperId);
        intent.putExtra("materialId", materialId);
        intent.putExtra("questionId", questionId);
        activity.startActivity(intent);
    }
}
