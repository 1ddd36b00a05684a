/*
 * Builds and shows a ConfirmDialog with a fixed WeChat binding title, message and button text, and
 * passes the caller's click listener as its confirm action.
 */
package com.soltatro.library.core.account.dialog;

import android.app.Activity;
import android.view.View;

import frame.base.app.widget.dialog.ConfirmDialog;

/**
 * Asks whether to bind a WeChat account; "去绑定" runs the caller's listener.
 */
public class BindWechatDialog {

    public static void show(Activity activity, View.OnClickListener onBind) {
        new ConfirmDialog(activity)
                .setTitle("绑定微信")
                .setMessage("绑定微信后可使用微信登录")
                .setConfirmText("去绑定")
                .setOnConfirmListener(onBind)
                .show();
    }
}
