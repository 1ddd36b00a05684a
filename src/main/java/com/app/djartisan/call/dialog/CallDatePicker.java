/*
 * Date picker that passes the chosen date string to its CallDateHost and writes a month-and-day
 * label into the host's binding.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.library.widget.BaseDatePicker;

/**
 * 自定义日期选择器实现
 */
class CallDatePicker extends BaseDatePicker {

    final CallDateHost owner;

    CallDatePicker(CallDateHost owner, Activity activity, String date, int defaultYear, int defaultMonth, int defaultDay) {
        super(activity, date, defaultYear, defaultMonth, defaultDay);
        this.owner = owner;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onDateSelected(String date) {
        // Empty strings and strings with fewer than three "-"-separated parts are ignored.
        // Otherwise the host gets the full string first, then parts 1 and 2 are shown as written
        // with 月 and 日 appended.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            if (split.length >= 3) {
                owner.notifyDateChanged(date);
                String str = split[1] + "月" + split[2] + "日";
                owner.dateBinding.setDayTv.setText(str);
            }
        }
    }
}
