/*
 * Opens the system app-details settings page for this app's own package, using a package: Uri
 * built from context.getPackageName().
 */
package com.soltatro.framework.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（权限在这里打开）
 */
public class SettingsLauncher {

    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // This flag is needed when context is not an Activity, because such a context cannot start
        // an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
