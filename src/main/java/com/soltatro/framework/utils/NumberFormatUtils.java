/*
 * Formats numbers for display: DecimalFormat patterns for Numbers, and BigDecimal trimming for
 * numeric strings.
 */
package com.soltatro.framework.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {

    /** 最多两位小数，去掉末尾的 0，null 为 "0" */
    public static String format(Number value) {
        // Goes through double, so e.g. 3.0 gives "3" and 12.5 gives "12.5"; separators follow the
        // default locale.
        return value == null ? "0" : format(value.doubleValue(), "0.##");
    }

    /** 按 DecimalFormat 的 pattern 格式化，如 "0.#" */
    public static String format(double value, String pattern) {
        // A new DecimalFormat per call, so no instance is shared between threads.
        return new DecimalFormat(pattern).format(value);
    }

    /** 去掉小数末尾的 0，如 "12.50" 为 "12.5"，"12.0" 为 "12"；不是数字时原样返回 */
    public static String trimNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            // BigDecimal keeps the digits exactly, so only zeros after the last non-zero digit are
            // dropped, and the zero check turns "0.00" into "0".
            BigDecimal value = new BigDecimal(number).stripTrailingZeros();
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
