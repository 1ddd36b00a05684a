// Replacement for RKFrame's crash handler (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Installed as the default handler of uncaught exceptions: it logs the crash, closes the open
 * screens, opens the given activity in a new task, and hands the exception on to the handler it
 * replaced.
 */
public class RKCrashHandler implements Thread.UncaughtExceptionHandler {
    private static RKCrashHandler instance;
    private final Context context;
    private final Class<?> restartActivity;
    private final Thread.UncaughtExceptionHandler previous;

    private RKCrashHandler(Context context, Class<?> restartActivity) {
        this.context = context.getApplicationContext();
        this.restartActivity = restartActivity;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized RKCrashHandler getInstance(Context context, Class<?> restartActivity) {
        if (instance == null) instance = new RKCrashHandler(context, restartActivity);
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("RKCrashHandler", "uncaught exception in " + thread.getName(), ex);
        try {
            RKAppManager.getAppManager().finishAllActivity();
            if (restartActivity != null) {
                context.startActivity(new Intent(context, restartActivity)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } catch (Exception e) {
            Log.e("RKCrashHandler", "restart failed", e);
        }
        if (previous != null) previous.uncaughtException(thread, ex);
    }
}
