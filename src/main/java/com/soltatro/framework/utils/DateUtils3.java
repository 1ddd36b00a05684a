/*
 * Parses server time strings in three accepted layouts and reformats them for display. It also
 * turns durations in milliseconds into timer, duration and countdown texts. Every string path goes
 * through parse and then format. parse tries the patterns from longest to shortest and gives null
 * on failure. reformat then hands back the input unchanged, so bad data shows as received rather
 * than blank. The many one-line methods are alternate names that share these two helpers.
 */
package com.soltatro.framework.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 后台时间字符串（yyyy-MM-dd HH:mm:ss，或只有日期 yyyy-MM-dd）的解析与显示，以及倒计时文字
 */
public class DateUtils3 {

    /**
     * A new SimpleDateFormat is made for every call below, so no formatter instance is shared
     * between threads.
     */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String now() {
        return format(new Date(), DATE_TIME);
    }

    /** 解析为毫秒，为空或格式不对时返回 0 */
    public static long parseToMillis(String time) {
        Date date = parse(time);
        // A failed parse and the epoch start both yield 0, so callers cannot tell them apart.
        return date == null ? 0 : date.getTime();
    }

    public static long parseTime(String time) {
        return parseToMillis(time);
    }

    public static long parseDateTime(String time) {
        return parseToMillis(time);
    }

    public static long getTimeMillis(String time) {
        return parseToMillis(time);
    }

    /** yyyy-MM-dd */
    public static String formatDate(String time) {
        return reformat(time, DATE);
    }

    public static String formatDate(long millis) {
        return format(new Date(millis), DATE);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(String time) {
        return reformat(time, "yyyy-MM-dd HH:mm");
    }

    /** HH:mm */
    public static String formatTime(String time) {
        return reformat(time, "HH:mm");
    }

    /** 开始日期时间-结束时间，如 2024-05-01 09:00-12:00 */
    public static String formatTimeRange(String startTime, String endTime) {
        // E.g. "2024-05-01 09:00:00" and "2024-05-01 12:00:00" give "2024-05-01 09:00-12:00"; an
        // unparseable end time is appended as is.
        return formatDateTime(startTime) + "-" + formatTime(endTime);
    }

    /** 上门时间：MM月dd日 HH:mm */
    public static String formatVisitDate(String time) {
        return reformat(time, "MM月dd日 HH:mm");
    }

    /** 提醒时间：MM-dd HH:mm */
    public static String formatReminderTime(String time) {
        return reformat(time, "MM-dd HH:mm");
    }

    public static String formatCreateDate(String time) {
        return formatDateTime(time);
    }

    public static String formatCreateTime(String time) {
        return formatDateTime(time);
    }

    public static String formatOperateTime(String time) {
        return formatDateTime(time);
    }

    /** 传后台的日期 yyyy-MM-dd */
    public static String formatSubmitDate(String time) {
        return formatDate(time);
    }

    /** 显示日期 MM月dd日 */
    public static String formatShowDate(String time) {
        return reformat(time, "MM月dd日");
    }

    /** 显示时间 HH:mm */
    public static String formatShowTime(String time) {
        return formatTime(time);
    }

    /** 日期中的日，如 2024-05-08 为 8 */
    public static String toDayText(String date) {
        Date d = parse(date);
        if (d == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Calendar uses the default time zone, the same one parse used, so the day matches the
        // string.
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** 计时：HH:mm:ss */
    public static String formatTimer(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** 用时：x小时x分钟，不足一分钟为 0分钟 */
    public static String formatDuration(long millis) {
        long minutes = Math.max(0, millis / 60000);
        // 125 minutes gives "2小时5分钟"; anything under 60000 ms gives "0分钟".
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }

    /** 倒计时：满一天时前加 x天，其余 HH:mm:ss */
    public static String formatCountdown(long millis) {
        // Days are cut off here so that formatTimer only gets the remainder; 90061000 ms gives 1
        // day and 3661000 ms, so "1天01:01:01".
        long days = Math.max(0, millis) / 86400000;
        // For negative input the remainder is negative too, and formatTimer clamps it, so the
        // result is "00:00:00".
        String time = formatTimer(millis % 86400000);
        return days > 0 ? days + "天" + time : time;
    }

    public static String formatCountDown(long millis) {
        return formatCountdown(millis);
    }

    /** 倒计时：x天x小时x分x秒，高位为 0 时省略 */
    public static String formatLongCountdown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // 3725000 ms is 3725 s: 0 days, 1 hour, 2 minutes, giving "1小时2分5秒"; 45000 ms gives just
        // "45秒".
        long days = seconds / 86400;
        long hours = seconds / 3600 % 24;
        long minutes = seconds / 60 % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        // A higher unit being present forces the lower ones to print, so 86405 s gives
        // "1天0小时0分5秒".
        if (days > 0 || hours > 0) {
            builder.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            builder.append(minutes).append("分");
        }
        return builder.append(seconds % 60).append("秒").toString();
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Longest pattern first: parse(String) accepts a match at the start of the text, so a
        // date-only pattern tried first would drop the time. A string with only a date fails the
        // two longer patterns and then matches DATE.
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", DATE}) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
                // roll over rather than fail.
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** 后台时间转为另一种格式，解析不了时原样返回 */
    private static String reformat(String time, String pattern) {
        Date date = parse(time);
        // null input becomes "", and any other unparseable text is passed through.
        return date == null ? (time == null ? "" : time) : format(date, pattern);
    }

    private static String format(Date date, String pattern) {
        // The output uses the default time zone and locale, the same ones parse assumed, so a
        // round trip keeps the wall-clock time.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
