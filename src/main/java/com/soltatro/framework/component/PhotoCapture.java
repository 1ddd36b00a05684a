/*
 * Ties CameraHelper to an Activity. startForResult launches the camera from that activity, and
 * setSize passes the activity's result codes to onActivityResult. handleMessage accepts a photo
 * that arrives as a Message instead. Both paths end in the subclass's onCaptured.
 */
package com.soltatro.framework.component;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.photolibrary.bean.ImageAttr;

import java.io.File;
import java.util.List;

/**
 * 拍照：由页面直接打开系统相机；页面把 onActivityResult 的请求码与结果码交给 setSize，
 * 图片库以 EventBus 消息（what 为请求码，obj 为图片列表）交回的照片交给 handleMessage
 */
public abstract class PhotoCapture extends CameraHelper {

    public PhotoCapture(Activity activity) {
        super(activity);
    }

    @Override
    public PhotoCapture setRequestCode(int requestCode) {
        super.setRequestCode(requestCode);
        return this;
    }

    public void capture() {
        start();
    }

    /** 相机页面返回的请求码与结果码 */
    public void setSize(int requestCode, int resultCode) {
        onActivityResult(requestCode, resultCode);
    }

    public void handleMessage(Message msg) {
        // A message is used only when its what equals the request code and its obj is a non-empty
        // List; any other message is ignored.
        if (msg.what != getRequestCode() || !(msg.obj instanceof List) || ((List<?>) msg.obj).isEmpty()) {
            return;
        }
        // Only the first item is taken, and only when it is an ImageAttr; its url becomes the file
        // path.
        Object first = ((List<?>) msg.obj).get(0);
        if (first instanceof ImageAttr) {
            onCaptured(new File(((ImageAttr) first).url));
        }
    }

    @Override
    protected void startForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
