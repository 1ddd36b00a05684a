/*
 * Opens the worker certification screen; all behaviour comes from BaseCertificationActivity, and
 * this subclass adds only a start helper and an EventBus subscription.
 */
package com.app.djartisan.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.soltatro.library.ui.user.activity.BaseCertificationActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：工匠认证管理
 */
public class CertificationActivity extends BaseCertificationActivity {


    public static void start(Activity context) {
        context.startActivity(new Intent(context, CertificationActivity.class));
    }

    /**
     * The subscription is declared here on the subclass and then hands every message to the base
     * class's onMessage.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        super.onMessage(message);
    }

}
