/*
 * Hosts a WebContainer over the activity_public_web layout and acts as its WebPageListener, so the
 * container reports titles and file-chooser requests back here. A file request parks the page's
 * callback in fileCallback or filesCallback and shows an UploadOptionDialog; answer() then
 * delivers the dialog's result. While a callback waits, activity results go to the dialog;
 * otherwise they go to the container.
 */
package com.soltatro.framework.web.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.web.client.WebContainer;
import app.web.client.WebPageListener;
import f.b.a.u.upload.MediaSelectCallback;
import f.b.a.u.upload.UploadOptionDialog;

/**
 * 通用网页：WebContainer（含 JS 桥）打开 "url"，页面标题作标题，页面给了分享参数时显示分享按钮；
 * 网页选文件时弹出拍照 / 视频 / 文件 / 相册选择，结果交回网页。打开的页面交回的结果（"data"）经容器传给网页
 */
public class PublicWebActivity extends BaseThreadActivity implements WebPageListener {

    private WebContainer container;
    private TextView title;
    private UploadOptionDialog chooser;
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> filesCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_web);
        View root = findViewById(R.id.web_linear);
        title = findViewById(R.id.title);
        // The title bar is always shown; the share button starts hidden and is handed to the
        // container together with its click action.
        title.setVisibility(View.VISIBLE);
        ImageView back = findViewById(R.id.back);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> onBackPressed());
        ImageView share = findViewById(R.id.menu01);
        share.setVisibility(View.GONE);
        container = new WebContainer(this, root);
        container.setLayouts((AutoFrameLayout) findViewById(R.id.web_full), (AutoLinearLayout) root);
        container.setShareButton(share);
        share.setOnClickListener(v -> container.share());
        container.setWebListener(this);
        container.loadUrlDefault(getIntent().getStringExtra("url"));
    }

    @Override
    public void onProgress(int code) {
    }

    @Override
    public void onFileChooser(ValueCallback<Uri[]> filePathCall) {
        // Multi-select request from the page, answered with a Uri array.
        filesCallback = filePathCall;
        showChooser();
    }

    @Override
    public void onFileCallback(ValueCallback<Uri> filePathUri) {
        // Single-file request from the page, answered with one Uri or null.
        fileCallback = filePathUri;
        showChooser();
    }

    @Override
    public void onTitleReceived(WebView view, String titleString) {
        title.setText(TextUtils.isEmpty(titleString) ? "" : titleString);
    }

    private void showChooser() {
        // Builds a new dialog for each request; chooser keeps the latest one so that
        // onActivityResult can forward results to it.
        chooser = new UploadOptionDialog();
        chooser.createDialog(this, new MediaSelectCallback() {
            @Override
            public void onUriSelected(Uri uri) {
                answer(uri == null ? null : new Uri[]{uri});
            }

            @Override
            public void onUrisSelected(Uri[] uris) {
                answer(uris);
            }
        });
        chooser.showDialog();
    }

    /** 每个等待中的选择回调只答一次；单选取第一个，多选没有选中时给空数组 */
    private void answer(Uri[] uris) {
        if (fileCallback != null) {
            // Picking two files gives a single-file request the first Uri and a multi-select
            // request both Uris; a null or empty pick gives null and an empty array respectively.
            fileCallback.onReceiveValue(uris == null || uris.length == 0 ? null : uris[0]);
            // Clearing stops the same callback from being answered twice and makes
            // onActivityResult stop routing results to the dialog.
            fileCallback = null;
        }
        if (filesCallback != null) {
            filesCallback.onReceiveValue(uris == null ? new Uri[0] : uris);
            filesCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A waiting callback means the result comes from the dialog's camera, video, file or
        // gallery picker; otherwise it belongs to a page that the container opened.
        if (chooser != null && (fileCallback != null || filesCallback != null)) {
            chooser.onActivityResult(requestCode, resultCode, data);
            return;
        }
        container.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one right after onCreate.
        container.loadDefaultPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        container.loadHomePage();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (container.getWebView().canGoBack()) {
            container.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the activity's own teardown.
        container.destroyWebView();
        super.onDestroy();
    }
}
