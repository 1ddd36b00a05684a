/*
 * Null-tolerant helpers for Integer values and integer text, where null, empty or unparsable input
 * is treated as 0 rather than thrown.
 */
package com.soltatro.framework.utils;

import android.text.TextUtils;

public class IntUtils {
    /** 判断一个整数是否为 null 或者 0 */
    public static boolean isNullOrZero(Integer value) {
        return value == null || value == 0;
    }

    /** 判断一个整数是否为 非null 且 非0 */
    public static boolean isNotNullOrZero(Integer value) {
        return !isNullOrZero(value);
    }

    /** 判断一个整数是否大于0 */
    public static boolean isPositive(Integer value) {
        // Goes through toPrimitive, so null counts as 0 and is not positive.
        return toPrimitive(value) > 0;
    }

    /** 拆箱为 int，为 null 时返回 0 */
    public static int toPrimitive(Integer value) {
        return value == null ? 0 : value;
    }

    /** 判断一个整数是否大于0 */
    public static boolean isPositive(String value) {
        return parseIntOrZero(value) > 0;
    }

    /** 将字符串解析为整数，无法解析时，返回 0 */
    public static int parseIntOrZero(String text) {
        if (TextUtils.isEmpty(text)) return 0;

        try {
            // Accepts only plain decimal int text; "12.5", " 7" or a value beyond int range throws
            // and yields 0.
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将Object 解析为 整型数，0表示解析失败
     * @param target 要解析的Object
     * @return
     */
    public static int parseObjectIntOrZero(Object target) {
        if(target == null)
            return 0;
        try {
            // The object's string form must itself be int text: a Double 3.0 becomes "3.0" and
            // parses to 0.
            return Integer.parseInt(StringUtils.toStringSafe(target));
        } catch (Exception e) {
            return 0;
        }
    }


}
