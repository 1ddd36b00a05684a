/*
 * Checks a set of runtime permissions through ContextCompat.
 */
package com.soltatro.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /** permissions 中有任一项还没有授权 */
    public static boolean anyPermissionDenied(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array gives false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
