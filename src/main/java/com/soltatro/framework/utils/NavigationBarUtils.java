/*
 * Detects a navigation bar by comparing the full display size with the size the app is given.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class NavigationBarUtils {

    /** 屏幕底部显示着虚拟导航栏（整屏高度大于可用高度） */
    public static boolean hasNavigationBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        // Width is checked as well because in landscape the bar can sit at the side and take width
        // instead of height.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }
}
