/*
 * Renders a nullable Double as text with String.valueOf; null gives an empty string.
 */
package com.soltatro.framework.utils;

public class NumberUtil {

    /** 经纬度等小数转为字符串，null 为 "" */
    public static String format(Double value) {
        return value == null ? "" : String.valueOf(value);
    }
}
