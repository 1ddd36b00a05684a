/*
 * Parses the starting date once in the constructor, builds a single DatePickerDialog from it, and
 * formats the picked day back before calling onDateSelected.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Locale;

/**
 * A date picker opened on the given date ("yyyy-MM-dd"), or on the default year, month and day
 * when it has none; the chosen day is handed to onDateSelected() as "yyyy-MM-dd".
 */
public abstract class BaseDatePicker {
    private final DatePickerDialog dialog;

    public BaseDatePicker(Activity activity, String date, int defaultYear, int defaultMonth, int defaultDay) {
        int year = defaultYear;
        int month = defaultMonth;
        int day = defaultDay;
        // Fewer than three parts, as with null or "abc", keeps the defaults.
        String[] parts = date == null ? new String[0] : date.split("-");
        if (parts.length >= 3) {
            try {
                year = Integer.parseInt(parts[0].trim());
                month = Integer.parseInt(parts[1].trim());
                day = Integer.parseInt(parts[2].trim());
            } catch (NumberFormatException ignored) {
                // Any part that is not a number resets all three values, so a half-parsed date is
                // never used.
                year = defaultYear;
                month = defaultMonth;
                day = defaultDay;
            }
        }
        // The dialog counts months from 0, so month 3 goes in as 2 and a picked 2 comes back as
        // "03"; defaultMonth is therefore taken as 1-based.
        dialog = new DatePickerDialog(activity, (view, y, m, d) ->
                onDateSelected(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)), year, month - 1, day);
    }

    protected abstract void onDateSelected(String date);

    public void show() {
        dialog.show();
    }
}
