/*
 * Reads the device's ANDROID_ID from secure settings as the device identifier.
 */
package com.soltatro.framework.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /** 设备标识（ANDROID_ID） */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Since Android 8 this value differs per app signing key and user, and it changes after a
        // factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
