package com.netease.nimlib.sdk.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for NetEase NIM (an IM server that cannot be reached here), written from its callers.
 */
public class NIMUtil {

    /** Whether this process is the app's main one (named after its package). */
    public static boolean isMainProcess(Context context) {
        // Before API 28 every process counts as the main one in this stub, whereas NIM's check
        // looks up the process name.
        String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return process == null || process.equals(context.getPackageName());
    }
}
