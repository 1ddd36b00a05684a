/*
 * Delegates to SettingsLauncher.openSettings with the given context.
 */
package com.soltatro.framework.utils;

import android.content.Context;

public class PermissionSettingUtils {

    /** 打开本应用的系统设置页，在那里打开权限 */
    public static void openPermissionSetting(Context context) {
        SettingsLauncher.openSettings(context);
    }
}
