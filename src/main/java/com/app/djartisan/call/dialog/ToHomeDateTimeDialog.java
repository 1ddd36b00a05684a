/*
 * Supplies the date wheel of a DateTimeSelectDialog and writes the chosen day back into the
 * ServiceSelectDialog it was given, both its stored day and its shown text.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.library.widget.DateTimeSelectDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 上门日期选择：从今天起第 leftOffset 天开始的两周内的日期（yyyy-MM-dd），只有一个轮，选中后回填到服务选择弹窗
 */
class ToHomeDateTimeDialog extends DateTimeSelectDialog {
    final ServiceSelectDialog serviceDialog;

    ToHomeDateTimeDialog(ServiceSelectDialog serviceDialog, Activity activity, String messageStr, int leftOffset, int rightOffset, int selectPosition) {
        super(activity, messageStr, leftOffset, rightOffset, selectPosition);
        this.serviceDialog = serviceDialog;
    }

    @Override
    protected List<String> leftItems(int offset) {
        // Starts offset days from now and steps one day at a time 14 times, so offset 0 gives
        // today through 13 days ahead; Calendar rolls over month and year ends.
        List<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 14; i++) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    @Override
    protected List<String> rightItems(int offset) {
        // An empty second wheel leaves only the date to pick.
        return new ArrayList<>();
    }

    @Override
    protected void onSelected(String day) {
        // An empty choice changes nothing; otherwise the raw yyyy-MM-dd day is stored and the
        // display form from DateUtils3 is shown.
        if (!TextUtils.isEmpty(day)) {
            ServiceSelectDialog.setSelectedDay(serviceDialog, day);
            ServiceSelectDialog.getBinding(serviceDialog).setDayTv.setText(DateUtils3.formatShowDate(day));
        }
    }
}
