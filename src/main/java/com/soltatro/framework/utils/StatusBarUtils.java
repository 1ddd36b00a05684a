/*
 * Passes the status-bar icon colour choice straight to RKWindowUtil.setStatusBarFontIconDark.
 */
package com.soltatro.framework.utils;

import android.app.Activity;

import com.ruking.frame.library.utils.RKWindowUtil;

public class StatusBarUtils {

    /** light 为 true 时状态栏用深色图标（浅色背景上），否则用浅色图标 */
    public static void setLightStatusBar(Activity activity, boolean light) {
        RKWindowUtil.setStatusBarFontIconDark(activity, light);
    }
}
