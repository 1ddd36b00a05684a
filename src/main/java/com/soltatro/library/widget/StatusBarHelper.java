/*
 * Sets the status bar to white and asks RKWindowUtil for dark icons; Window.setStatusBarColor
 * needs API 21 or later.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;

import com.ruking.frame.library.utils.RKWindowUtil;

/**
 * 白色状态栏、深色图标
 */
public class StatusBarHelper {

    public static void apply(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        RKWindowUtil.setStatusBarFontIconDark(activity, true);
    }
}
