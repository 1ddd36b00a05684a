/*
 * Runs one photo capture with the system camera. start picks a timestamped .jpg file in the app's
 * pictures directory, shares it through the app's FileProvider and hands the intent to the
 * subclass's startForResult. The file waits in outFile until onActivityResult gets the matching
 * request code with RESULT_OK; that call clears outFile and passes the file to onCaptured.
 */
package com.soltatro.framework.component;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用系统相机拍一张照片，存到应用的图片目录；子类负责启动相机页面并接收拍好的文件
 */
public abstract class CameraHelper {

    protected final Activity activity;
    private int requestCode = 1;
    private String namePrefix = "";
    private File outFile;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public CameraHelper setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** 照片文件名的前缀 */
    public CameraHelper setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix == null ? "" : namePrefix;
        return this;
    }

    /** 打开相机 */
    public void start() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // getExternalFilesDir returns null when external storage is not available, so the
            // internal files directory is used instead.
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        // The prefix "room_" gives a name like room_<millis>.jpg; the timestamp keeps a new shot
        // from overwriting an earlier one.
        outFile = new File(dir, namePrefix + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForResult(intent, requestCode);
    }

    /** 相机页面返回时调用：拍好时交出照片文件，取消时什么也不做 */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || outFile == null) {
            return;
        }
        File file = outFile;
        // Cleared before the callback, so a repeated result for the same request cannot deliver
        // the file twice.
        outFile = null;
        // A camera that reports OK without writing the photo leaves the file missing or empty, and
        // that case is passed on as null.
        onCaptured(file.exists() && file.length() > 0 ? file : null);
    }

    protected int getRequestCode() {
        return requestCode;
    }

    protected abstract void startForResult(Intent intent, int requestCode);

    /** 拍好的照片；相机没有写出照片时为 null */
    protected abstract void onCaptured(File outFile);
}
