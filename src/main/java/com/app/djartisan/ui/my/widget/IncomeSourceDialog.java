/*
 * Builds one AlertDialog2 with a fixed title, message and button; show displays that same instance
 * each time.
 */
package com.app.djartisan.ui.my.widget;

import android.app.Activity;

import frame.base.app.dialog.alert.AlertDialog2;

/**
 * Explains what the amounts on the accumulated income screen count.
 */
public class IncomeSourceDialog {

    private final AlertDialog2 dialog;

    public IncomeSourceDialog(Activity activity) {
        // The text is fixed at construction; nothing here changes it later.
        dialog = new AlertDialog2(activity)
                .setTitle("收入来源说明")
                .setMessage("收入来源包括施工工钱、服务费、平台奖励和其他补贴，明细按月份列出。")
                .setButtonText("我知道了");
    }

    public void show() {
        dialog.show();
    }
}
