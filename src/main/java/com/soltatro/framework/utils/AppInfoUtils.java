/*
 * Reads two timestamps for the running app's own package through PackageManager: the modification
 * time of the installed APK file and the package's last-update time. Both fall back to 0 when the
 * package lookup fails.
 */
package com.soltatro.framework.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.soltatro.library.app.BaseApplication;

import java.io.File;

public class AppInfoUtils {

    /**
     * 获取 apk 的最后修改时间
     *
     * @return
     */
    public static long getApkLastModified() {
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(BaseApplication.getInstance().getPackageName(), 0);
            if (appInfo != null) {
                // sourceDir is the path of the installed base APK; File.lastModified gives epoch
                // milliseconds, or 0 if the file cannot be read.
                return new File(appInfo.sourceDir).lastModified();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return 0L;
    }

    /**
     * 获取最后更新时间
     *
     * @return millis
     */
    public static long getLastUpdateTime() {
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo =
                    pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            if (packageInfo != null) {
                return packageInfo.lastUpdateTime;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0L;
    }
}
