/*
 * Shows one practical exam question and the applicant's recorded answer video. It lets the
 * applicant record or pick a video, upload it and submit it against the paper, material and
 * question ids read from the launching intent. Details are fetched by question id and drawn
 * according to the review state. The upload button and the re-upload link both open a chooser that
 * starts either the camera or the picker. The camera result arrives in onActivityResult and a
 * picked item arrives as an EventBus message; both fill imageAttrs and call uploadVideo, which
 * hands the stored file to submitVideo, and that ends with a quiet reload.
 */
package com.app.djartisan.ui.skill.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.TakePhotoDialog;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.bean.skill.ExamUpVideoPo;
import com.soltatro.framework.network.bean.skill.UpVideoDetailsDto;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.CameraActivity;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.photolibrary.PhotoConfig;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import exam.ExamPaperApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.upload.FileUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传实操视频
 */
public class SkillOperationVideoActivity extends BaseThreadActivity {
    /**
     * These ids are read in onCreate with a default of 0, so a missing or null extra reaches the
     * request builders as 0 rather than null.
     */
    private Long paperId;
    private Long materialId;
    private Long questionId;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.actual_title)
    TextView mActualTitle;
    @BindView(R.id.actual_require)
    TextView mActualRequire;
    @BindView(R.id.read_image)
    ImageView mReadImage;
    @BindView(R.id.read_video_play)
    ImageView mReadVideoPlay;
    @BindView(R.id.actual_content)
    TextView mActualContent;
    @BindView(R.id.add_photo)
    RKAnimationLinearLayout mAddPhoto;
    @BindView(R.id.up_video)
    ImageView mUpVideo;
    @BindView(R.id.up_video_play)
    ImageView mUpVideoPlay;
    @BindView(R.id.re_upload)
    AutoLinearLayout mReUpload;
    @BindView(R.id.opinion)
    TextView mOpinion;
    @BindView(R.id.up_video_layout)
    AutoLinearLayout mUpVideoLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;


    /**
     * Switches among the loading, failure and content layouts; its retry reloads with the loading
     * state shown.
     */
    private LoadStateView loadingHelper;
    /**
     * Holds the files waiting for upload; it is replaced wholesale by a picker result, or cleared
     * and refilled with the single recorded file before each upload.
     */
    private List<ImageAttr> imageAttrs = new ArrayList<>(1);


    private void initView() {
        mBack.setImageResource(R.mipmap.guanbi);
        mTitle.setText("上传实操视频");
        mTitle.setVisibility(View.VISIBLE);

        // Must be built before the first loadDetails call, because loadDetails(1) calls
        // showLoading on it straight away.
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadDetails(1);
            }
        };
        loadDetails(1);
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.BOTTOM;
    }

    /**
     * onMessage is an EventBus subscriber, so this screen asks the base activity for EventBus
     * binding to receive the picker and delete events.
     */
    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12021, the one passed to the camera, is handled; other results do
        // nothing after the super call.
        switch (requestCode) {
            case 12021: {
                if (data == null)
                    return;
                // The recorded file path is read only when the result code is 100; any other code
                // leaves imageAttrs and the screen as they were.
                if (resultCode == 100) {
                    try {
                        // A missing "video" extra makes new File throw, which lands in the catch,
                        // so nothing is uploaded.
                        String video = data.getStringExtra("video");
                        File file = new File(video);
                        // Cleared first so that exactly one attribute, the recorded file's
                        // absolute path, goes to the uploader.
                        imageAttrs.clear();
                        ImageAttr imageAttr = new ImageAttr();
                        imageAttr.url = file.getAbsolutePath();
                        imageAttrs.add(imageAttr);
                        uploadVideo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_operation_video);
        paperId = getIntent().getLongExtra("paperId", 0L);
        materialId = getIntent().getLongExtra("materialId", 0L);
        questionId = getIntent().getLongExtra("questionId", 0L);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(@NonNull Message message) {
        // For a picker result, the selection flags set in onSelectPhoto are reset and the list
        // from message.obj replaces imageAttrs before uploading.
        if (message.what == 12021) {
            PhotoConfig.selecting = false;
            PhotoConfig.selectFinished = true;
            imageAttrs = (List<ImageAttr>) message.obj;
            uploadVideo();
        }
        // The player screen posts 12022 after a delete; type 2 refreshes without showing the
        // loading layout, so the current content stays until the new state arrives.
        if (message.what == 12022){
            loadDetails(2);
        }
    }

    @OnClick({R.id.back, R.id.add_photo, R.id.but, R.id.re_upload})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
            // Both the close icon and the view with id but leave the screen.
            case R.id.but:
                onBackPressed();
                break;
            case R.id.re_upload:
            case R.id.add_photo: {
                new TakePhotoDialog(activity, "现场录制", "视频可录制5分钟，请提前准备好工具和材料") {
                    @Override
                    protected void onTakePhoto() {
                        // 5 * 60 * 1000 = 300000 milliseconds, which matches the five-minute limit
                        // stated in the dialog text; the result comes back through
                        // onActivityResult under 12021.
                        CameraActivity.start(SkillOperationVideoActivity.this.activity, 12021, 258, 5 * 60 * 1000);
                    }

                    @Override
                    protected void onSelectPhoto() {
                        // These flags mark a selection as in progress; onMessage resets them when
                        // the picker's 12021 event arrives.
                        PhotoConfig.selectType = 1;
                        PhotoConfig.selecting = true;
                        PhotoConfig.selectFinished = false;
                        PictureActivity.start(SkillOperationVideoActivity.this.activity, new ArrayList<>(), 12021);
                    }
                };
            }
            break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void showDetails(UpVideoDetailsDto dto) {
        mActualTitle.setText(dto.getActualTitle());
        mActualRequire.setText(dto.getActualRequire());
        ImageLoadUtils.loadImageDirect(mReadImage, dto.getReadImage());
        mReadVideoPlay.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Opens the player with fromType 0, so the player screen shows no menu button.
            SkillVideoActivity.openVideo(activity, "录制要求", dto.getTitle(), dto.getRemark(), dto.getVideo().getObjectUrl());
        });
        mActualContent.setText(dto.getActualContent());
        //UNCOMMITTED   (NO_PASS   PASS   UNCOMMITTED)
        if (dto.getPassState().equals("UNCOMMITTED")) {
            mAddPhoto.setVisibility(View.VISIBLE);
            mUpVideoLayout.setVisibility(View.GONE);
            return;
        }
        mAddPhoto.setVisibility(View.GONE);
        mUpVideoLayout.setVisibility(View.VISIBLE);
        // Reset here so that an opinion from an earlier NO_PASS load does not linger after a
        // reload.
        mOpinion.setVisibility(View.GONE);
        if (dto.getPassState().equals("NO_PASS")) {
            // The text is set even when the view stays hidden; the opinion line appears only when
            // the review left a reason.
            mOpinion.setVisibility(TextUtils.isEmpty(dto.getOpinion()) ? View.GONE : View.VISIBLE);
            mOpinion.setText("该视频未通过审核，原因如下\n" + dto.getOpinion());
        }
        ImageLoadUtils.loadFileImage(mUpVideo, dto.getUpVideo(), false);
        mUpVideoPlay.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Opens the player in its delete mode with this question id, so a delete there posts
            // 12022 back to this screen.
            SkillVideoActivity.openQuestionVideo(activity, "录制内容", "", "", dto.getUpVideo().getObjectUrl(),questionId);
        });
        // Any state other than PASS, including NO_PASS, keeps the re-upload link visible.
        if (dto.getPassState().equals("PASS")) {
            mReUpload.setVisibility(View.GONE);
        } else {
            mReUpload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询实操题目
     */
    private void loadDetails(int type) {
        // Type 2 skips the loading layout. initView and onRetry pass 1, while the refreshes after
        // a submit or a delete pass 2.
        if (type == 1) {//首次加载时显示加载中
            loadingHelper.showLoading();
        }
        ExamPaperApi.getUpVideoDetails(questionId, new ResultCallback<UpVideoDetailsDto>() {
            @Override
            public void onSuccess(ResultBean<UpVideoDetailsDto> data) {
                UpVideoDetailsDto dto = data.getData();
                // A success with no body is routed to the failure branch, so the failure layout
                // shows instead of an empty screen.
                if (dto == null) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showContent();
                showDetails(dto);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadingHelper.showFailureWithHint(code, msg);
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // With nothing to send, no dialog is opened; a picker message carrying an empty list ends
        // here.
        if (CollectionUtils.isEmpty((Collection) imageAttrs)) {
            return;
        }
        // The dialog is opened here and left open on upload success, since submitVideo dismisses
        // it after the second request; only the failure branch below closes it itself.
        LoadingDialog.show(activity, R.string.submit);
        FileUploader.getInstance().upload(imageAttrs, (code, msg, callId, list) -> {
            // Only code 1000 with at least one returned item counts as success. Only the first
            // item's url and key are submitted, so a selection of several files submits just one.
            if (code == 1000 && CollectionUtils.isNotEmpty(list)) {
                FileUpLoadBean.ListBean bean = list.get(0);
                FileBean fileBean = new FileBean();
                fileBean.setObjectUrl(bean.getObjectUrl());
                fileBean.setObjectKey(bean.getObjectKey());
                submitVideo(fileBean);
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "上传视频失败");
            }
        });
    }

    /**
     * 提交视频
     */
    private void submitVideo(FileBean fileBean) {
        // Binds the uploaded file to the paper, material and question ids taken from the launching
        // intent.
        ExamUpVideoPo examUpVideoPo = new ExamUpVideoPo();
        examUpVideoPo.setMaterialId(materialId);
        examUpVideoPo.setPaperId(paperId);
        examUpVideoPo.setQuestionId(questionId);
        examUpVideoPo.setUpVideo(fileBean);
        ExamPaperApi.upVideo(examUpVideoPo, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
                LoadingDialog.dismiss();
                // Event 92356 is posted for other subscribers before the quiet reload redraws this
                // screen with the new review state.
                EventBus.getDefault().post(EventCodeUtils.createEvent(92356));
                loadDetails(2);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }


    /**
     * The Long arguments go in as extras that onCreate reads back with getLongExtra.
     */
    public static void start(Activity activity, Long paperId, Long materialId, Long questionId) {
        Intent intent = new Intent(activity, SkillOperationVideoActivity.class);
        intent.putExtra("paperId", paperId);
        intent.putExtra("materialId", materialId);
        intent.putExtra("questionId", questionId);
        activity.startActivity(intent);
    }

}
