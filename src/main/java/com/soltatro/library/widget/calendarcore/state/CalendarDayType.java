package com.soltatro.library.widget.calendarcore.state;

/**
 * 日历中一天的状态
 */
public enum CalendarDayType {
    /** 本月 */
    CURRENT_MONTH,
    /** 上月 */
    PAST_MONTH,
    /** 下月 */
    NEXT_MONTH,
    /** 选中 */
    SELECT
}
