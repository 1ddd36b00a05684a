/*
 * BaseDayView implements this: its setDay calls refreshContent, and copy is left to its
 * subclasses.
 */
package com.soltatro.library.widget.calendarcore.renderer;

/**
 * 日历中一天的视图：按当天的数据刷新，并能复制出新的一格
 */
public interface CalendarDayState {

    void refreshContent();

    CalendarDayState copy();
}
