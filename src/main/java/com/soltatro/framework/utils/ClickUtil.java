/*
 * Both methods are the same call into ClickThrottle, so checking both for one tap lets the first
 * pass and makes the second return false.
 */
package com.soltatro.framework.utils;

/**
 * 防止重复点击，与 ClickThrottle 共用同一记录
 */
public class ClickUtil {

    public static boolean isValidClick() {
        return ClickThrottle.tryAcquire();
    }

    public static boolean isClickAllowed() {
        return ClickThrottle.tryAcquire();
    }
}
