/*
 * Throttles clicks through one static timestamp shared by every caller in the process. Any two
 * guarded buttons therefore block each other within the interval. tryAcquireWithInterval reads and
 * updates the timestamp under the class lock, so two threads cannot both pass for the same window.
 */
package com.soltatro.framework.utils;

import android.os.SystemClock;

/**
 * 防止重复点击：两次点击间隔不足时，后一次不算
 */
public class ClickThrottle {

    /** 默认最小点击间隔（毫秒） */
    private static final long DEFAULT_INTERVAL = 500;

    /**
     * 0 means no click has been accepted yet; it holds SystemClock.elapsedRealtime, which does not
     * jump when the wall clock is changed.
     */
    private static long lastClickTime;

    /**
     * 距上次有效点击已过默认间隔时返回 true，并记下这次点击
     */
    public static boolean tryAcquire() {
        return tryAcquireWithInterval(DEFAULT_INTERVAL);
    }

    /**
     * 距上次有效点击已过 interval 毫秒时返回 true，并记下这次点击；否则返回 false，不改变记录
     */
    public static synchronized boolean tryAcquireWithInterval(long interval) {
        long now = SystemClock.elapsedRealtime();
        // Clicks at 1000, 1300 and 1600 ms give true, false (300 < 500, record kept at 1000) and
        // true (600 >= 500); a clock value below the record is let through.
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
