package cn.jiguang.api;

import android.content.Context;

/**
 * Stand-in for JPush (a push service that cannot be reached here), written from its one caller: the page
 * reports do nothing.
 */
public class JCoreInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
