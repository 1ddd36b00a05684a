// Replacement for RKFrame's logger (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.utils;

import android.util.Log;

/** Writes to the Android log. */
public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }
}
