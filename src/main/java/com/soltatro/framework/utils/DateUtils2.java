/*
 * Static helpers that build boundary instants (start or end of a day, week, month, quarter or
 * year) from the system clock and the default calendar, format dates, compare and subtract them,
 * and list days or month dates. Most boundary methods pick a day with a Calendar and hand it to
 * getStartOfDay or getEndOfDay, which fix the time to 00:00:00.000 or 23:59:59.999 and return a
 * Timestamp. The week-end methods build on the week-start methods, the month range builds on
 * getDatesInMonth, and getRecentDays builds on the two format methods. Apart from one constant
 * lookup table, no state is kept between calls.
 */
package com.soltatro.framework.utils;

import com.soltatro.framework.network.bean.common.DateBean;

import app.constant.YesNo;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateUtils2 {



    /** 返回当前月第一天Date类型的日期格式 */
    public static Date getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        // getCurrentMonth is 1-based, so one is subtracted for Calendar's 0-based month; the time
        // of day stays at now until getStartOfDay clears it.
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        return getStartOfDay(calendar.getTime());
    }

    //返回当前月最后一天

    public static Date getMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set first so getActualMaximum reads the length of the current month, e.g. 30
        // for a 30-day month or 29 for February in a leap year.
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, 1);//当月第一天
        int LastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取当月的最后一天

        calendar.set(getCurrentYear(), getCurrentMonth() - 1, LastDay);//当月最后一天
        return getEndOfDay(calendar.getTime());
    }

    /**
     * 返回当年开始日期
     */
    public static Date getYearStart() {
        Calendar calendar = Calendar.getInstance();
        // The three fields are resolved together when getTime runs, so today's day of month does
        // not carry into January; the result is January 1 of this year.
        calendar.set(Calendar.YEAR, getCurrentYear());
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        return getStartOfDay(calendar.getTime());
    }

    /**
     * 返回当年结束日期
     */
    public static Date getYearEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, getCurrentYear());
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DATE, 31);
        return getEndOfDay(calendar.getTime());
    }

    /**
     * 返回上个月第一天
     */
    public static Date getPreviousMonthStart() {
        Calendar calendar = Calendar.getInstance();
        // In January the month index becomes -1, which the lenient Calendar resolves to December
        // of the previous year; getPreviousMonthEnd relies on the same rollover.
        calendar.set(getCurrentYear(), getCurrentMonth() - 1 - 1, 1);
        return getStartOfDay(calendar.getTime());
    }
    /**
     * 返回上个月最后一天
     */
    public static Date getPreviousMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(getCurrentYear(), getCurrentMonth() - 1 - 1, 1);//上个月第一天
        int LastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取前月的最后一天

        calendar.set(getCurrentYear(), getCurrentMonth() - 1 - 1, LastDay);//上个月最后一天
        return getEndOfDay(calendar.getTime());
    }

    public static Date getTodayStart() {
        //今天起始时间
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getTodayEnd() {
        //今天结束时间
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    /**
     * Starts from today's midnight and steps back one calendar day, so the result is yesterday at
     * 00:00:00.000.
     */
    public static Date getYesterdayStart() {
        //昨天起始时间
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(getTodayStart());
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    public static Date getYesterdayEnd() {
        //昨天结束时间
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(getTodayEnd());
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    public static Date getTomorrowStart() {
        //明天起始时间
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(getTodayStart());
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Starts from getTodayEnd and moves forward one calendar day, keeping its time of day.
     */
    public static Date getTomorrowEnd() {
        //明天结束时间
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(getTodayEnd());
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Returns 1 to 12, one more than Calendar's MONTH; callers subtract one again before setting a
     * Calendar.
     */
    public static int getCurrentMonth() {
        Date currDate = new Date();
        GregorianCalendar itsCalendar = (GregorianCalendar) Calendar.getInstance();
        itsCalendar.setTime(currDate);
        return (itsCalendar.get(Calendar.MONTH) + 1);
    }

    public static Integer getCurrentYear() {
        Date currDate = new Date();
        GregorianCalendar itsCalendar = (GregorianCalendar) Calendar.getInstance();
        itsCalendar.setTime(currDate);
        return itsCalendar.get(Calendar.YEAR);
    }

    /**
     * 格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(Date date) {
        // A new formatter is built on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * 格式化为 yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * 获取指定天数的月日
     */
    public static List<DateBean> getLast30Days() {
        // Thirty entries from today forward, built by getRecentDays.
        return getRecentDays(30);
    }

    /**
     * 获取近几天
     */
    public static List<DateBean> getRecentDays(int day) {
        // One Calendar is reused: each pass resets it to today's year, month and day before adding
        // i, so offsets do not accumulate; the time of day stays at the moment of the call.
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH);
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        List<DateBean> dateBeans = new ArrayList<>();
        // day 3 gives today, tomorrow and the day after; zero or a negative count gives an empty
        // list.
        for (int i = 0; i < day; i++) {
            calendar.set(Calendar.YEAR, nowYear);//先设置年

            calendar.set(Calendar.MONTH, nowMonth);//再设置月

            calendar.set(Calendar.DAY_OF_MONTH, nowDay);//再设置日
            calendar.add(Calendar.DAY_OF_MONTH, i);//加上偏移天数
            // week maps DAY_OF_WEEK 1 to 7 (Sunday to Saturday) to 0 to 6; isToday takes the TRUE
            // code only for index 0.
            dateBeans.add(DateBean.builder()
                    .date(DateUtils2.formatDateTime(calendar.getTime()))
                    .ymdDate(DateUtils2.formatDate(calendar.getTime()))
                    .week(calendar.get(Calendar.DAY_OF_WEEK) - 1)
                    .isToday((i == 0 ? YesNo.TRUE : YesNo.FALSE).getCode().intValue())
                    .index(i)
                    .build());
        }
        return dateBeans;
    }

    /**
     * 获得每天的起始时间
     */
    public static Timestamp getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time, so the result is today's midnight.
        if (date != null) {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 0, 0, 0);
        // The six-argument set leaves milliseconds untouched, so they are cleared separately.
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());
    }


    /**
     * 获得两个时间中比较晚的一个
     */
    public static Date getEarlierDate(Date timeStart, Date timeEnd) {

        // With one null argument the other is returned (null if both are); otherwise the later of
        // the two, and timeEnd when they are equal.
        if (timeStart == null) {
            return timeEnd;
        }
        if (timeEnd == null) {
            return timeStart;
        }
        if (timeStart.after(timeEnd)) {
            return timeStart;
        }
        return timeEnd;
    }


    /**
     * 获得两个时间中比较早的一个
     */
    public static Date getLaterDate(Date timeStart, Date timeEnd) {
        // With one null argument the other is returned; otherwise the earlier of the two, and
        // timeStart when they are equal.
        if (timeStart == null) {
            return timeEnd;
        }
        if (timeEnd == null) {
            return timeStart;
        }
        if (timeStart.after(timeEnd)) {
            return timeEnd;
        }
        return timeStart;
    }


    /**
     * 本周的开始时间
     */
    public static Date getWeekStart() {
        Date theDate = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(theDate);
        // 这里获取一周第一天为周一, 默认是周日
        int dayWeek = cd.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7; Sunday becomes 8 so it counts as the
        // last day of a Monday-based week.
        if (dayWeek == 1) {
            dayWeek = 8;
        }
        // The shift is MONDAY (2) minus the weekday: Wednesday 4 gives -2 and Sunday 8 gives -6,
        // both landing on this week's Monday.
        cd.add(Calendar.DATE, Calendar.MONDAY - (dayWeek));
        theDate = cd.getTime();
        return getStartOfDay(theDate);
    }

    /**
     * 上周的开始时间
     */
    public static Date getLastWeekStart() {
        Date theDate = new Date();
        Calendar cd = Calendar.getInstance();
        cd.setTime(theDate);
        // 这里获取一周第一天为周一, 默认是周日
        int dayWeek = cd.get(Calendar.DAY_OF_WEEK);
        // Sunday is remapped as in getWeekStart, then the shift takes 7 more days off, e.g. on a
        // Wednesday 2 - 4 - 7 = -9 days, the previous Monday.
        if (dayWeek == 1) {
            dayWeek = 8;
        }
        //上周开始时间  表示本周开始时间减7天
        cd.add(Calendar.DATE, Calendar.MONDAY - (dayWeek) - 7);

        theDate = cd.getTime();
        return getStartOfDay(theDate);
    }

    //获取上周结束时间
    public static Date getLastWeekEnd() {

        Calendar cd = Calendar.getInstance();
        cd.setTime(getLastWeekStart());
        // Adding to DAY_OF_WEEK moves by whole days like DATE, rolling over month and year ends.
        cd.add(Calendar.DAY_OF_WEEK, 6);// 周一加6天为周日
        Date lastEndDate = cd.getTime();
        return getEndOfDay(lastEndDate);
    }

    /**
     * 这周结束时间
     */
    public static Date getWeekEnd() {
        Calendar cd = Calendar.getInstance();
        cd.setTime(getWeekStart());
        cd.add(Calendar.DAY_OF_WEEK, 6);// 周一加6天为周日

        Date weekEndDate = cd.getTime();
        return getEndOfDay(weekEndDate);
    }


    /**
     * @return 获得每天的截止时间
     */
    public static Timestamp getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time, giving the last millisecond of today.
        if (date != null) {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Timestamp(calendar.getTimeInMillis());
    }


    /**
     * 日期加上一个数字后的日期
     */
    public static Date addDays(Date date, int iDay) {
        Calendar gc = new GregorianCalendar();
        gc.setTime(date);
        // The day field may pass the month's range; the lenient calendar rolls it over, e.g. the
        // 30th plus 5 in a 31-day month gives the 4th of the next month.
        gc.set(Calendar.DAY_OF_MONTH, gc.get(Calendar.DAY_OF_MONTH) + iDay);
        return gc.getTime();
    }

    /**
     * 日期减去一个数字后的日期
     */
    public static Date subtractDays(Date date, int iDay) {
        Calendar gc = new GregorianCalendar();
        gc.setTime(date);
        // A result below 1 rolls back into the previous month: the 3rd minus 5 gives day -2, the
        // 29th when the previous month has 31 days.
        gc.set(Calendar.DAY_OF_MONTH, gc.get(Calendar.DAY_OF_MONTH) - iDay);
        return gc.getTime();
    }

    /**
     * 返回date1和date2之间的差值
     */
    public static int getDiffDays(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("getDiffDays param is null!");
        }

        // Integer division truncates toward zero: 36 hours gives 1 and minus 36 hours gives -1;
        // the result is positive when date2 is later.
        long diff = ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24)); //除法
        Long _long = Long.valueOf(diff);
        return _long.intValue();
    }


    /**
     * @return 时间差的毫秒数
     */
    public static long getTimeDiffMillis(Date date1, Date date2) {
        long t1 = date1.getTime();
        long t2 = date2.getTime();
        // Positive when date2 is later than date1.
        return t2 - t1;
    }


    /**
     * Indexed by 1-based month; entry 0 is unused and entries 1 to 12 give quarters 1 to 4.
     */
    private static final int[] CONVERT_QUARTER_NO = {0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4};

    /**
     * 返回季度开始日期
     */
    public static Date getQuarterStart(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int month = c.get(Calendar.MONTH);
        // Quarter times 3 minus 3 gives the first month: May (4) → index 5 → quarter 2 → month 3
        // (April). The day is set to 1 and the time to the start of that day.
        int newMonth = CONVERT_QUARTER_NO[month + 1] * 3 - 3;
        c.set(Calendar.DATE, 1);
        c.set(Calendar.MONTH, newMonth);
        return getStartOfDay(c.getTime());
    }


    /**
     * 按月返回起止年月之间每个月的日期列表
     */
    public static List getDateRangeAcrossMonths(int startYear, int startMonth, int endYear, int endMonth, int interval) {
        // Months are 0 to 11 and each element is one month's list from getDatesInMonth in calendar
        // order, e.g. start (Y, 10) and end (Y+1, 1) give months 10 and 11 of Y then 0 and 1 of
        // Y+1, four lists.
        List dateRange = new ArrayList();
        if (startYear == endYear) {
            for (int i = startMonth; i <= endMonth; i++) {
                dateRange.add(getDatesInMonth(startYear, i, interval));
            }
        } else {
            for (int i = startMonth; i < 12; i++) {
                dateRange.add(getDatesInMonth(startYear, i, interval));
            }
            // Whole years between the two ends add all twelve months; adjacent years add none
            // here.
            for (int i = startYear + 1; i < endYear; i++) {
                for (int j = 0; j < 12; j++) {
                    dateRange.add(getDatesInMonth(i, j, interval));
                }
            }
            for (int i = 0; i <= endMonth; i++) {
                dateRange.add(getDatesInMonth(endYear, i, interval));
            }
        }
        return dateRange;
    }

    /**
     * <p>
     * 获取年中某个月的日期列表
     *
     * @param year  获取日期的年份
     * @param month 获取日期的月份0-11
     * @param interval 相邻日期间隔的天数
     */
    public static List getDatesInMonth(int year, int month, int interval) {
        List dateRange = new ArrayList();
        // This constructor sets midnight of day 1, so every date in the list has time 00:00:00.
        GregorianCalendar g = new GregorianCalendar(year, month, 1);
        // 当月最后一天
        int lastDay = g.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 按间隔取当月日期
        for (int i = 1; i < lastDay; i = i + interval) {
            // interval must be positive, since with zero neither i nor g advances; days below the
            // last day are kept, so a 30-day month with interval 7 gives 1, 8, 15, 22, 29.
            dateRange.add(g.getTime());
            g.add(Calendar.DAY_OF_MONTH, interval);
        }
        // Last day
        g = new GregorianCalendar(year, month, lastDay);
        // The loop stops before the last day, so appending it here never lists it twice: the
        // example above ends 29, 30.
        dateRange.add(g.getTime());
        return dateRange;
    }

}
