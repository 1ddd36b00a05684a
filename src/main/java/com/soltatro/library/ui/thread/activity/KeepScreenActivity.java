/*
 * Shows a full-screen tip and keeps the screen on while this window is visible; tapping the layout
 * or the quick button finishes it.
 */
package com.soltatro.library.ui.thread.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.soltatro.library.databinding.ActivityKeepScreenBinding;

/**
 * 屏幕常驻：本页打开期间屏幕保持常亮；点一下退出
 */
public class KeepScreenActivity extends BaseThreadActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, KeepScreenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityKeepScreenBinding bind = ActivityKeepScreenBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // The flag belongs to this window only, so it goes away with the window and no cleanup is
        // needed on close.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bind.itemTip.setText("屏幕常驻已开启，点击任意位置退出");
        bind.layout.setOnClickListener(v -> finish());
        bind.itemQuick.setOnClickListener(v -> finish());
    }
}
