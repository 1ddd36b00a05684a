/*
 * Converts amounts between cents and yuan with BigDecimal, so no binary rounding enters the
 * decimal digits. It also gives null-tolerant checks for whether a number holds an amount.
 */
package com.soltatro.framework.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额以分为单位传输，显示时换算成元
 */
public class MoneyUtils {

    /**
     * 分转元，去掉末尾的 0，如 1250 为 "12.5"，1200 为 "12"，null 为 "0"
     */
    public static String formatMoney(Number cents) {
        if (cents == null) {
            return "0";
        }
        // The number's toString is parsed, so a Double such as 12.5 counts as 12.5 cents and gives
        // "0.125".
        BigDecimal yuan = new BigDecimal(cents.toString()).movePointLeft(2).stripTrailingZeros();
        // The signum check turns any zero such as 0.00 into "0"; toPlainString keeps 1.2E+1 from
        // showing, so 1200 cents prints "12".
        return yuan.signum() == 0 ? "0" : yuan.toPlainString();
    }

    /** 不为 null 且大于 0 */
    public static boolean hasAmount(Number value) {
        // doubleValue lets any Number type be compared; values between 0 and 1 still count as an
        // amount.
        return value != null && value.doubleValue() > 0;
    }

    /** 不为 null 且不为 0 */
    public static boolean isNotZero(Number value) {
        return value != null && value.doubleValue() != 0;
    }

    /** 不为 null 且大于 0 */
    public static boolean isValid(Integer value) {
        return value != null && value > 0;
    }

    /**
     * 元转分，如 "12.5" 为 1250；为空或不是数字时返回 0
     */
    public static Long toCents(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0L;
        }
        try {
            // HALF_UP rounding to whole cents: "12.345" gives 1234.5 and then 1235. longValue
            // keeps only the low 64 bits of a larger number.
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
