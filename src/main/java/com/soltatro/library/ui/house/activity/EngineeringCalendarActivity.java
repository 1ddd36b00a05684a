/*
 * Shows a house's construction schedule as a six-week month grid. onCreate builds the 42 day cells
 * once in buildGrid, draws the current month at once, and redraws when the schedule for the
 * houseId extra arrives in calendarMap. showMonth is the single redraw path: the month buttons,
 * the reply and each tapped day change state and then call it, and it gives every cell a fresh Day
 * with its date and state.
 */
package com.soltatro.library.ui.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.house.CalendarBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.R;
import com.soltatro.library.adapter2.CalendarDayView;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.calendar.view.BaseDayView;
import com.soltatro.library.widget.calendarcore.model.CalendarDate;
import com.soltatro.library.widget.calendarcore.state.CalendarDayType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lib.base.core.network.api.common.house.HouseApi;

/**
 * 工程日历: a month grid of the house's construction schedule (work, rest or nothing each day),
 * fetched by its houseId; the day cells read calendarMap.
 */
public class EngineeringCalendarActivity extends BaseThreadActivity {

    /**
     * Sunday comes first, matching Calendar.DAY_OF_WEEK, where Sunday is 1; showMonth relies on
     * this order.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /** The schedule of each day, keyed by the date's string form (yyyy-MM-dd). */
    public HashMap<String, CalendarBean> calendarMap;

    /**
     * Holds the shown month; its day of month is never used, since showMonth works on a clone set
     * to the 1st.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Filled once by buildGrid with 42 cells in row order; showMonth walks them in that order, one
     * day per cell.
     */
    private final List<CalendarDayView> cells = new ArrayList<>();
    /**
     * The last tapped date. It stays set across month changes, so that day shows as selected again
     * when its month comes back.
     */
    private CalendarDate selected;
    private TextView monthText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engineering_calendar);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("工程日历");
        monthText = findViewById(R.id.monthText);
        findViewById(R.id.lastMonth).setOnClickListener(v -> moveMonth(-1));
        findViewById(R.id.nextMonth).setOnClickListener(v -> moveMonth(1));
        buildGrid(findViewById(R.id.calendarGrid));
        // Drawn before the request so the grid shows dates at once; the success callback draws
        // again after calendarMap is set.
        showMonth();
        HouseApi.getConstructionCalendar(getIntent().getStringExtra("houseId"),
                new ResultCallback<HashMap<String, CalendarBean>>() {
                    @Override
                    public void onSuccess(ResultBean<HashMap<String, CalendarBean>> result) {
                        calendarMap = result.getData();
                        showMonth();
                    }

                    @Override
                    public void onFailed(String code, String msg, Object data) {
                        ToastUtil.show(activity, msg);
                    }
                });
    }

    /**
     * Each header label and each day cell gets width 0 and weight 1, so the seven columns share
     * the row's width equally.
     */
    private void buildGrid(LinearLayout grid) {
        LinearLayout header = new LinearLayout(this);
        for (String name : WEEK) {
            TextView text = new TextView(this);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            header.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        grid.addView(header);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(this);
            for (int i = 0; i < 7; i++) {
                // Cells are created once and reused for every month; only the Day given to them
                // changes.
                CalendarDayView cell = new CalendarDayView(this, R.layout.item_calendar_day, this);
                row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                cells.add(cell);
            }
            grid.addView(row);
        }
    }

    private void moveMonth(int months) {
        // Calendar.add carries over into the year, so moving forward from December shows January
        // of the next year.
        month.add(Calendar.MONTH, months);
        showMonth();
    }

    /** Fills the six weeks around the shown month, Sunday first; a tapped day becomes the selected one. */
    private void showMonth() {
        int shownYear = month.get(Calendar.YEAR);
        int shownMonth = month.get(Calendar.MONTH);
        // The month index is 0-based, so 1 is added for display: index 2 prints as 03月.
        monthText.setText(String.format(Locale.CHINA, "%d年%02d月", shownYear, shownMonth + 1));
        // Cloned so that walking through the 42 days does not move the shown month.
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Steps back to the Sunday on or before the 1st: if the 1st is a Wednesday (DAY_OF_WEEK 4)
        // it moves 1 − 4 = −3 days; if the 1st is a Sunday it stays put, and the month starts in
        // the top row.
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        for (CalendarDayView cell : cells) {
            CalendarDate date = new CalendarDate();
            date.year = day.get(Calendar.YEAR);
            date.month = day.get(Calendar.MONTH) + 1;
            date.day = day.get(Calendar.DAY_OF_MONTH);
            // Counts months between the cell's date and the shown month, across year ends: with
            // January shown, a leading December of the year before gives (−1)·12 + 11 − 0 = −1, so
            // PAST_MONTH, and a trailing February gives 1, so NEXT_MONTH.
            int offset = (date.year - shownYear) * 12 + day.get(Calendar.MONTH) - shownMonth;
            // The selection check comes first, so a tapped day keeps its selected look even when
            // it falls in a leading or trailing week.
            CalendarDayType state = date.isSameDate(selected) ? CalendarDayType.SELECT
                    : offset < 0 ? CalendarDayType.PAST_MONTH
                    : offset > 0 ? CalendarDayType.NEXT_MONTH : CalendarDayType.CURRENT_MONTH;
            cell.setDay(new BaseDayView.Day(date, state));
            // Each cell's listener is replaced on every redraw and captures that cell's own date,
            // so a tap always selects the date the cell currently shows.
            cell.setOnClickListener(v -> {
                selected = date;
                showMonth();
            });
            // Adding by DAY_OF_MONTH rolls over month and year ends, so the 42 cells always hold
            // consecutive days.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public static void start(Activity activity, String houseId) {
        Intent intent = new Intent(activity, EngineeringCalendarActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }
}
