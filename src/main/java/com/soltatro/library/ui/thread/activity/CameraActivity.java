/*
 * Launches the system camera for a photo or a video, either at once or from a three-button
 * chooser, and hands back the saved file's path. The target file is fixed before launch and kept
 * in outFile and video. Both are saved across recreation, so onActivityResult can still find the
 * file if this activity is rebuilt while the camera app is in front.
 */
package com.soltatro.library.ui.thread.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.soltatro.library.R;

import java.io.File;

/**
 * 拍照 / 录像：用系统相机拍，文件存到应用的图片目录。照片以 "take_photo"（路径）、RESULT_OK 交回；
 * 视频以 "video"（路径）、结果码 RESULT_VIDEO 交回
 */
public class CameraActivity extends Activity {

    /** 只拍照、只录像、两者都可 */
    public static final int ONLY_CAPTURE = 257;
    public static final int ONLY_RECORDER = 258;
    public static final int BOTH = 259;
    /**
     * Distinct from RESULT_OK so the caller can tell a video result from a photo one.
     */
    public static final int RESULT_VIDEO = 100;

    private static final String EXTRA_STATE = "state";
    private static final String EXTRA_DURATION = "duration";
    private static final String KEY_OUT_FILE = "out_file";
    private static final String KEY_VIDEO = "video";

    private File outFile;
    private boolean video;

    public static void startForResult(Activity activity, int requestCode) {
        start(activity, requestCode, BOTH, 0);
    }

    /**
     * @param state    ONLY_CAPTURE、ONLY_RECORDER 或 BOTH
     * @param duration 录像的最长时间（毫秒），0 为不限
     */
    public static void start(Activity activity, int requestCode, int state, int duration) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_STATE, state);
        intent.putExtra(EXTRA_DURATION, duration);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int state = getIntent().getIntExtra(EXTRA_STATE, BOTH);
        // A saved file means capture already launched the camera before recreation, so a
        // single-mode start only needs the restored file and does not launch a second time; in
        // BOTH mode the chooser layout is shown again.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_OUT_FILE) != null) {
            outFile = new File(savedInstanceState.getString(KEY_OUT_FILE));
            video = savedInstanceState.getBoolean(KEY_VIDEO);
            if (state != BOTH) {
                return;
            }
        }
        if (state == ONLY_CAPTURE) {
            capture(false);
        } else if (state == ONLY_RECORDER) {
            capture(true);
        } else {
            setContentView(R.layout.activity_camera);
            findViewById(R.id.take_photo).setOnClickListener(v -> capture(false));
            findViewById(R.id.take_video).setOnClickListener(v -> capture(true));
            findViewById(R.id.cancel).setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outFile != null) {
            outState.putString(KEY_OUT_FILE, outFile.getAbsolutePath());
            outState.putBoolean(KEY_VIDEO, video);
        }
    }

    private void capture(boolean video) {
        this.video = video;
        // Files go to the app's external pictures folder, or to internal storage when that is
        // unavailable; the millisecond-timestamp name keeps successive captures apart.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        outFile = new File(dir, System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", outFile);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        int duration = getIntent().getIntExtra(EXTRA_DURATION, 0);
        if (video && duration > 0) {
            // The limit is in whole seconds, so integer division turns 15500 ms into 15 and
            // anything under 1000 ms into 0.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, duration / 1000);
        }
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked because this activity starts only one request. A missing
        // or empty file counts as no capture, and finishing without setResult leaves the default
        // RESULT_CANCELED.
        if (resultCode == RESULT_OK && outFile != null && outFile.exists() && outFile.length() > 0) {
            Intent result = new Intent();
            if (video) {
                result.putExtra("video", outFile.getAbsolutePath());
                setResult(RESULT_VIDEO, result);
            } else {
                result.putExtra("take_photo", outFile.getAbsolutePath());
                setResult(RESULT_OK, result);
            }
        }
        finish();
    }
}
