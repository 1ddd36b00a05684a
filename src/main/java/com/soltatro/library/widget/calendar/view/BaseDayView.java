/*
 * Inflates layoutResource into itself in the constructor and keeps the Day it was last given.
 * setDay stores the day first and then calls refreshContent, so a subclass override of
 * refreshContent can read the new day. The base refreshContent only requests a layout pass and a
 * redraw. copy() comes from CalendarDayState and is left to subclasses.
 */
package com.soltatro.library.widget.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.soltatro.library.widget.calendarcore.model.CalendarDate;
import com.soltatro.library.widget.calendarcore.renderer.CalendarDayState;
import com.soltatro.library.widget.calendarcore.state.CalendarDayType;

/**
 * One day cell of a month grid, inflated from layoutResource. The grid hands it a day with
 * setDay(); a subclass draws it in refreshContent() and copy() makes a new cell of the same kind.
 */
public abstract class BaseDayView extends RelativeLayout implements CalendarDayState {
    protected final Context context;
    protected final int layoutResource;
    /**
     * Null until the first setDay call.
     */
    protected Day day;

    /** A date of the grid with its state (this month, the months around it, selected). */
    public static class Day {
        private final CalendarDate date;
        private final CalendarDayType state;

        public Day(CalendarDate date, CalendarDayType state) {
            this.date = date;
            this.state = state;
        }

        public CalendarDate getDate() {
            return date;
        }

        public CalendarDayType getState() {
            return state;
        }
    }

    public BaseDayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        // This view is the parent of the inflated layout, so the layout's views become children of
        // this RelativeLayout.
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setDay(Day day) {
        this.day = day;
        refreshContent();
    }

    @Override
    public void refreshContent() {
        requestLayout();
        invalidate();
    }
}
