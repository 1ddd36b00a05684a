package com.soltatro.framework.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {
    /** 转换为double */
    public static double toDouble(BigDecimal value) {
        return (value == null) ? 0 : value.doubleValue();
    }

    /** 转换为int */
    public static int toInt(BigDecimal value) {
        // intValue truncates toward zero and keeps only the low 32 bits, e.g. 2.9 gives 2 and -2.9
        // gives -2.
        return (value == null) ? 0 : value.intValue();
    }

    /** 远离零方向取整后转换为int */
    public static int toRoundedInt(BigDecimal value) {
        // ROUND_UP rounds away from zero, e.g. 1.2 gives 2 and -1.2 gives -2.
        return (value == null) ? 0 : value.setScale(0, BigDecimal.ROUND_UP).intValue();
    }

    /** 转换为String */
    public static String formatString(BigDecimal value) {
        // The value is formatted through a double, so digits beyond double precision are lost.
        return (value == null) ? "" : NumberFormatUtils.format(toDouble(value), "0.####");
    }

    /**
     * 比较两个数字，如果 {@code a > b}，返回 1，如果相等返回 0，否则 {@code a < b} 返回 -1。
     * 如果a或b为null或空字符串，返回2
     * @param a
     * @param b
     * @return
     */
    public static int compareStrings(String a, String b) {
        // 2 lies outside -1/0/1, so it cannot be mistaken for a comparison result. Non-numeric
        // text still throws NumberFormatException.
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return 2;
        }

        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);

        // compareTo ignores scale, so "1.0" and "1.00" compare as 0.
        return aDecimal.compareTo(bDecimal);
    }

    /**
     * 分别减去每个 bigDecimal，结果小于 0 时返回 0
     * {@code a - int1 - int2 - ...}
     *
     * @param a           被减数
     * @param bigDecimals 要减数的一个或多个数字
     * @return 结果
     */
    public static BigDecimal subtractAll(BigDecimal a, BigDecimal... bigDecimals) {
        return subtractNonNegative(true, a, bigDecimals);
    }

    /**
     * 两个字符串相减，结果小于 0 时返回 0，如果有无法解析的字符，会抛异常
     * {@code a - b}
     *
     * @param a 字符串a
     * @param b 字符串b
     * @return a-b 的结果
     */
    public static BigDecimal subtractStrings(String a, String b) {
        // Null or non-numeric input throws here instead of counting as zero, unlike the BigDecimal
        // overloads.
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);

        return subtractAll(aDecimal, bDecimal);
    }

    /**
     * 分别减去每个 bigDecimal
     * {@code a - int1 - int2 - ...}，最终结果小于 0 且 {@code nonNegative} 为 true 时返回 0
     *
     * @param nonNegative 结果不允许为负
     * @param a           被减数
     * @param bigDecimals 要减数的一个或多个数字
     * @return 结果
     */
    public static BigDecimal subtractNonNegative(Boolean nonNegative, BigDecimal a, BigDecimal... bigDecimals) {
        // Null operands count as zero, both for a and for each value subtracted.
        if (a == null) {
            a = BigDecimal.ZERO;
        }
        if (bigDecimals != null) {
            for (BigDecimal b : bigDecimals) {
                if (b == null) {
                    b = BigDecimal.ZERO;
                }
                a = a.subtract(b);
            }
        }

        // Only the final result is clamped, e.g. 10 - 3 - 9 = -2 gives 0. A null nonNegative
        // throws NullPointerException on unboxing.
        return nonNegative && a.compareTo(BigDecimal.ZERO) == -1 ? BigDecimal.ZERO : a;
    }

    /**
     * 分别加上每个 bigDecimal
     * {@code a + int1 + int2 + ...}
     *
     * @param a           被加数
     * @param bigDecimals 要加数的一个或多个数字
     * @return 加完每个数字后的结果
     */
    public static BigDecimal addAll(BigDecimal a, BigDecimal... bigDecimals) {
        if (a == null) {
            a = BigDecimal.ZERO;
        }
        if (bigDecimals != null) {
            for (BigDecimal b : bigDecimals) {
                if (b == null) {
                    b = BigDecimal.ZERO;
                }
                a = a.add(b);
            }
        }

        return a;
    }

    /**
     * 计算 {@code a * b}，结果保留两位小数
     *
     * @param a
     * @param b
     * @param <T>
     * @return
     */
    public static <T extends Number> BigDecimal multiplyNumbers(T a, T b) {
        if (a == null || b == null) {
            return BigDecimal.ZERO;
        }

        // Operands pass through double. For example, 2.5 * 1.333 = 3.3325 rounds half up to 3.33.
        return BigDecimal.valueOf(a.doubleValue())
                .multiply(BigDecimal.valueOf(b.doubleValue()))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 安全地计算 {@code a / b} 的结果，如果存在NaN或Infinite或NPE，返回{@code default0Value}。
     *
     * @param a             被除数
     * @param b             除数
     * @param default0Value 默认值
     * @param <T>           被除数和除数类型
     * @return 除法结果, Infinite, NaN or NPE 返回 {@code default0Value}
     */
    public static <T extends Number> BigDecimal divideOrDefault(T a, T b, BigDecimal default0Value) {
        try {
            if (a == null || b == null) {
                return default0Value;
            }

            // Division by zero throws ArithmeticException, and a NaN or infinite double makes
            // BigDecimal.valueOf throw NumberFormatException. Both land in the catch. Example: 10
            // / 3 gives 3.33.
            return BigDecimal.valueOf(a.doubleValue()).divide(BigDecimal.valueOf(b.doubleValue()),
                    2, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return default0Value;
        }
    }

    public static <T extends Number> BigDecimal divideNumbers(T a, T b) {
        return divideOrDefault(a, b, BigDecimal.ZERO);
    }

}
