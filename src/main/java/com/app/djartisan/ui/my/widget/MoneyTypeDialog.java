/*
 * Holds a single AlertDialog2, configured once in the constructor with fixed texts, and shows it
 * on request.
 */
package com.app.djartisan.ui.my.widget;

import android.app.Activity;

import frame.base.app.dialog.alert.AlertDialog2;

/**
 * Explains what the amounts on the accumulated income screen count.
 */
public class MoneyTypeDialog {

    private final AlertDialog2 dialog;

    public MoneyTypeDialog(Activity activity) {
        // The message is static, so every show gives the same explanation.
        dialog = new AlertDialog2(activity)
                .setTitle("收入类型说明")
                .setMessage("累计收入为已结算到账的工钱、奖励等收入，提现、罚款等支出不计入。")
                .setButtonText("我知道了");
    }

    public void show() {
        dialog.show();
    }
}
