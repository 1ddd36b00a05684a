/*
 * Asks AppUpdateDialog.checkAppUpdate whether a newer version exists for the app type from
 * AppConfig.
 */
package com.soltatro.framework.component;

import android.app.Activity;

import app.init.AppConfig;

/**
 * 设置页“检查更新”：查询新版本，有新版本时弹出升级窗
 */
public class UpdateChecker {

    /** onStartup 为 false 时是用户手动检查 */
    public static void check(Activity activity, boolean onStartup) {
        AppUpdateDialog.checkAppUpdate(activity, AppConfig.getAppType());
    }
}
