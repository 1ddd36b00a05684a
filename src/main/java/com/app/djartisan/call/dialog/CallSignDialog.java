/*
 * Arrival check-in dialog. The caller supplies the order detail and coordinates, then calls
 * show(), which switches the sign button to its active state. Tapping the button takes a photo
 * through PhotoCapture, and a good capture is uploaded with FileUploader. The first uploaded
 * file's URL and key go to CallApi.callSignIn with the order item id and the coordinates. On
 * success the dialog closes, a voice resource is played, the subclass is notified, and the
 * house-type screen opens in its steward or regular form.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.ui.call2.activity.CallSelectHouseTypeActivity;
import com.app.djartisan.ui.call2.activity.CheckInExampleActivity;
import com.soltatro.framework.component.PhotoCapture;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnLong;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.widget.DialerHelper;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.artisan.call.api.CallApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.upload.FileUploader;

import java.io.File;

/**
 * 到场签到弹窗
 */
public abstract class CallSignDialog {
    private final Activity activity;
    private final RKDialog dialog;

    private final RKAnimationButton signButton;
    private final TextView signText;
    private final ImageView signImage;
    private final TextView exampleText;

    private PhotoCapture photoDialog;
    /* 签到详情 */
    private CallServiceDetailBean signDetail;
    /* 纬度 */
    private double latitude;
    /* 经度 */
    private double longitude;

    @SuppressLint("HandlerLeak")
    public CallSignDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_call_sign, null);
        signButton = view.findViewById(R.id.sign_in_but);
        signText = view.findViewById(R.id.sign_in_text);
        signImage = view.findViewById(R.id.sign_in_image);
        exampleText = view.findViewById(R.id.see_example);
        ImageView hint = view.findViewById(R.id.hint);

        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRoundCornerTopLeft(36)
                        .setRoundCornerTopRight(36)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(view)
                .build();

        if (photoDialog == null) {
            // A null file only shows a toast and uploads nothing, so the user can capture again.
            photoDialog = new PhotoCapture(activity) {
                @Override
                protected void onCaptured(File file) {
                    /* 上传照片 */
                    if (file == null) {
                        ToastUtil.show(activity, "拍摄失败，请重新拍摄");
                        return;
                    }
                    uploadPhoto(new File(file.getPath()));
                }
            }.setRequestCode(1201);
        }

        // The close icon only dismisses the dialog; onSignCompleted is not called.
        hint.setOnClickListener(view12 -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        }
    }

    public abstract void onSignCompleted();

    @SuppressLint("CheckResult")
    private void triggerCapture() {
        if (photoDialog != null) {
            photoDialog.capture();
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshSignView() {
        signImage.setImageResource(R.mipmap.icon_call_select);
        signText.setText("已进入签到范围：" + signDetail.getAddress());
        signButton.setTextColor(Color.WHITE);
        signButton.setBackgroundColor(Color.parseColor("#ff7031"));
        signButton.getRKViewAnimationBase().setOnClickable(true);
        signButton.getRKViewAnimationBase().setAnimationEffect(true);
        signButton.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            triggerCapture();
        });
        exampleText.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            CheckInExampleActivity.start(activity);
        });
    }

    /**
     * Must be set before show() and before a capture completes, since the address, the order item
     * id and the steward flag are all read from it.
     */
    public void setDetail(CallServiceDetailBean signDetail) {
        this.signDetail = signDetail;
    }

    /**
     * The coordinates start at 0.0 and are sent as stored, so they should be set before the sign
     * request.
     */
    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 显示签到弹窗
     */
    public void show() {
        refreshSignView();

        if (dialog != null) {
            dialog.show();
        }
    }

    private void uploadPhoto(File file) {
        // This loading dialog stays open through submitSign and is closed by the upload failure
        // branch or by either sign-in callback.
        LoadingDialog.show(activity, R.string.submit);
        FileUploader.getInstance().upload(file, (what, process, msg, data) -> {
            // The upload only counts as done when what equals 1000 and data is non-empty. Every
            // other callback closes the loading dialog and shows an error. Only the first returned
            // item is used.
            if (what == 1000 && CollectionUtils.isNotEmpty(data)) {
                FileUpLoadBean.ListBean list = data.get(0);
                FileBean fileData = new FileBean();
                fileData.setObjectUrl(list.getObjectUrl());
                fileData.setObjectKey(list.getObjectKey());
                submitSign(fileData);
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "上传图片失败");
            }
        });
    }

    private void submitSign(FileBean fileData) {
        // Longitude is passed before latitude here.
        CallApi.callSignIn(signDetail.getGrabOrderItemId(), longitude, latitude, fileData, new ResultCallback<ReturnLong>() {
            @Override
            public void onSuccess(ResultBean<ReturnLong> returnData) {
                LoadingDialog.dismiss();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Passes the URI of the "V007" entry in VoiceResources.rawUriMap to DialerHelper.
                DialerHelper.getInstance().dial(activity, Uri.parse(VoiceResources.rawUriMap.get("V007")));
                onSignCompleted();
                // An isSteward value of 1 opens the steward form of the house-type screen; any
                // other value opens the regular one.
                if (signDetail.getIsSteward() == 1) {
                    CallSelectHouseTypeActivity.startForSteward(activity, signDetail.getGrabOrderItemId());
                } else {
                    CallSelectHouseTypeActivity.start(activity, signDetail.getGrabOrderItemId());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                // The dialog stays open, so the user can take a new photo and try again.
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);

            }
        });
    }

    /**
     * Passes the photo size on to PhotoCapture, which the constructor always creates.
     */
    public void setPhotoSize(int w, int h) {
        if (photoDialog != null) {
            photoDialog.setSize(w, h);
        }
    }

    /**
     * Must be fed messages from the host so PhotoCapture can finish a capture and call onCaptured.
     */
    public void handleMessage(Message msg) {
        photoDialog.handleMessage(msg);
    }
}
