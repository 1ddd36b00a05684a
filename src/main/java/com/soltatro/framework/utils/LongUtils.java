/*
 * Null-tolerant helpers for Long values and long text, mapping null, empty or unparsable input to
 * 0.
 */
package com.soltatro.framework.utils;

import android.text.TextUtils;

public class LongUtils {
    /**
     * 判断一个长整数是否为 null 或者 0
     */
    public static boolean isNullOrZero(Long value) {
        return value == null || value == 0;
    }

    /**
     * 判断一个长整数是否为 非null 且 非0
     */
    public static boolean isNotNullOrZero(Long value) {
        return !isNullOrZero(value);
    }

    /**
     * 判断一个长整数是否大于0
     */
    public static boolean isPositive(Long value) {
        return toPrimitive(value) > 0;
    }

    /**
     * 拆箱为 long，为 null 时返回 0
     */
    public static long toPrimitive(Long value) {
        return value == null ? 0 : value;
    }

    /**
     * 判断一个字符串表示的数值是否大于0
     */
    public static boolean isPositive(String value) {
        // parseLongOrNull yields 0 for empty or bad text, so the unboxing here always gets a value
        // and such input is not positive.
        return parseLongOrNull(value) > 0;
    }

    /**
     * 将一个字符串转换为对应的长整数，为空或转换失败返回 0
     */
    public static Long parseLongOrNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }

        try {
            // Text such as "1e3" or "1.0" throws NumberFormatException and ends as 0.
            return Long.valueOf(value);
        } catch (Exception e) {
            return 0L;
        }
    }
}
