/*
 * A mutable date held in three public ints with no range checks; the no-argument constructor fills
 * them from the device's default calendar and time zone.
 */
package com.soltatro.library.widget.calendarcore.model;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日历中的一天；无参构造为今天，月份从 1 开始
 */
public class CalendarDate {
    public int year;
    public int month;
    public int day;

    public CalendarDate() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isSameDate(CalendarDate other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    /**
     * yyyy-MM-dd
     */
    @Override
    public String toString() {
        // Locale.US keeps the digits ASCII whatever the device language.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
