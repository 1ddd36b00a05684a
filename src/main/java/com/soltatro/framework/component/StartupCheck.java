/*
 * Starts the update check for the configured app type through AppUpdateDialog.checkAppUpdate.
 */
package com.soltatro.framework.component;

import android.app.Activity;

import app.init.AppConfig;

/**
 * 进入首页时检查新版本，有新版本时弹出升级窗
 */
public class StartupCheck {

    /** onStartup 为 true 时是启动后的自动检查 */
    public static void run(Activity activity, boolean onStartup) {
        AppUpdateDialog.checkAppUpdate(activity, AppConfig.getAppType());
    }
}
