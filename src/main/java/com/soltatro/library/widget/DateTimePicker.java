/*
 * Builds its rows each time showPicker() runs and shows them in a plain AlertDialog list; the
 * tapped row's text goes to onPicked. Because the rows are rebuilt on each show, day lists always
 * count from the current date.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A list picker of days or times of day. Type 1 lists DAYS days as "yyyy-MM-dd", the first one
 * start days from today, step days apart; any other type lists the hours of a day as "HH:mm",
 * from hour start, step hours apart. The picked row goes to onPicked().
 */
public abstract class DateTimePicker {
    static final int TYPE_DAY = 1;
    static final int DAYS = 30;

    private final Activity activity;
    private final String title;
    private final int type;
    private final int start;
    private final int step;

    protected DateTimePicker(Activity activity, String text, int type, int start) {
        // A step of 1 gives consecutive days or hours.
        this(activity, text, type, start, 1);
    }

    protected DateTimePicker(Activity activity, String text, int type, int start, int step) {
        this.activity = activity;
        this.title = text;
        this.type = type;
        this.start = start;
        // Steps below 1 become 1 so both loops always move forward.
        this.step = Math.max(1, step);
    }

    List<String> items() {
        List<String> items = new ArrayList<>();
        if (type == TYPE_DAY) {
            Calendar day = Calendar.getInstance();
            // For example, start 1 and step 2 give tomorrow, then every other day, 30 rows in all;
            // Calendar carries over month and year ends.
            day.add(Calendar.DAY_OF_MONTH, start);
            for (int i = 0; i < DAYS; i++) {
                items.add(String.format(Locale.US, "%04d-%02d-%02d", day.get(Calendar.YEAR),
                        day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
                day.add(Calendar.DAY_OF_MONTH, step);
            }
        } else {
            // A negative start begins at 0. Start 8 with step 4 gives 08:00, 12:00, 16:00 and
            // 20:00, and a start of 24 or more gives an empty list.
            for (int hour = Math.max(0, start); hour < 24; hour += step) {
                // Minutes are always 00.
                items.add(String.format(Locale.US, "%02d:00", hour));
            }
        }
        return items;
    }

    public void showPicker() {
        String[] rows = items().toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(rows, (dialog, which) -> onPicked(rows[which]))
                .show();
    }

    public abstract void onPicked(String value);
}
