/*
 * Shows a bottom dialog with a photo picker for signing a delivery order. On submit it requires at
 * least one photo and uploads them all through FileUploader. It then turns the uploaded objects
 * into ImageBeans and sends them with orderDeliveryId to OrderApi.confirmReceive. A LoadingDialog
 * stays up from the start of the upload until the confirmation answers, and onActionDone runs only
 * after a successful sign.
 */
package com.app.djartisan.ui.grabSheet.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.R;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

import core.common.app.net.api.service.order.OrderApi;
import frame.base.app.upload.FileUploader;

/**
 * Signs a delivery order for the owner: photos of the goods, uploaded, then the receipt confirmed for the order.
 * The host hands its results and messages to getResultHandler(), the photo picker of the open dialog.
 */
public abstract class ActionDialog {

    private final Activity activity;
    /**
     * Read only when sign runs, so setOrderDeliveryId can come any time before submit.
     */
    private String orderDeliveryId;
    /**
     * Null before show and again after a successful sign, so getResultHandler may return null.
     */
    private PhotoPicker photoPicker;

    public ActionDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOrderDeliveryId(String orderDeliveryId) {
        this.orderDeliveryId = orderDeliveryId;
    }

    public PhotoPicker getResultHandler() {
        return photoPicker;
    }

    /**
     * Each call builds a new view, picker and dialog, replacing any earlier picker.
     */
    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_delivery, null);
        ViewGroup flow = view.findViewById(R.id.flow);
        photoPicker = new PhotoPicker(activity, flow) {
        };
        RKDialog dialog = new RKDialog.Builder(activity).setBottomDisplay(true).setCancelable(true).setCustomView(view).show();
        view.findViewById(R.id.but).setOnClickListener(v -> {
            // ClickThrottle drops taps that come too close together, so one press starts one
            // upload.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            List<String> photos = photoPicker.getPhotos();
            // With no photos the dialog stays open and only a toast asks for at least one image.
            if (CollectionUtils.isEmpty(photos)) {
                ToastUtil.show(activity, "请至少上传一张图片");
                return;
            }
            LoadingDialog.show(activity, R.string.submit);
            // Uploads every photo. Code 1000 goes on to sign, and any other code closes the
            // loading dialog and shows an upload-failed toast, leaving the dialog open.
            FileUploader.getInstance().upload(photos, photos.size(), false, (code, progress, msg, data) -> {
                if (code == 1000) {
                    sign(dialog, data);
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "图片上传失败");
                }
            });
        });
    }

    private void sign(RKDialog dialog, List<FileUpLoadBean.ListBean> data) {
        List<ImageBean> images = new ArrayList<>();
        // Null data still confirms, with an empty image list.
        if (data != null) {
            for (FileUpLoadBean.ListBean bean : data) {
                ImageBean image = new ImageBean();
                image.setImageUrl(bean.getObjectUrl());
                image.setImageKey(bean.getObjectKey());
                image.setImageName(bean.getObjectName());
                images.add(image);
            }
        }
        OrderApi.confirmReceive(null, orderDeliveryId, images, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "签收成功");
                // The dialog closes only here. After a failed confirm it stays open with its
                // photos, so the user can submit again.
                dialog.dismiss();
                // Cleared so the host stops sending results to a closed picker.
                photoPicker = null;
                onActionDone();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                // The server message is shown as it came.
                ToastUtil.show(activity, msg);
            }
        });
    }

    public abstract void onActionDone();
}
