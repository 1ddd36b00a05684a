/*
 * Opens the certification page as soon as the screen is created and then finishes, so this
 * activity never shows content of its own.
 */
package com.soltatro.library.ui.user.activity;

import android.os.Bundle;
import android.os.Message;

import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import app.web.link.PageRouter;

/**
 * 工匠认证：认证资料的填写与审核进度在 H5 页（PageRouter.openCraftsmanCertification）里，
 * 本页打开它后即关闭。onMessage 留给子类接收的 EventBus 消息
 */
public abstract class BaseCertificationActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageRouter.openCraftsmanCertification(activity);
        // Finishing right after the router call keeps this screen from staying open behind
        // whatever that call shows.
        finish();
    }

    /**
     * Empty by default, so subclasses override it only when they need the messages.
     */
    public void onMessage(Message message) {
    }
}
