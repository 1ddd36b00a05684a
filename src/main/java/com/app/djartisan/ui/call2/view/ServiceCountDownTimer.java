/*
 * Counts down from the given milliseconds in one-second steps, writing each remaining time into a
 * TextView in DateUtils3's countdown format. It writes the zero time when it ends.
 */
package com.app.djartisan.ui.call2.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.soltatro.framework.utils.DateUtils3;

/**
 * 服务关闭前的倒计时，每秒更新剩余时间；页面关闭后不再更新
 */
public class ServiceCountDownTimer extends CountDownTimer {

    private final Activity activity;
    private final TextView timeView;

    public ServiceCountDownTimer(Activity activity, long remainingTime, TextView timeView) {
        // The interval is 1000 ms, so onTick runs about once a second with the milliseconds still
        // left.
        super(remainingTime, 1000);
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the activity is finishing, the timer cancels itself at the next tick instead of
        // updating the view.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        timeView.setText(DateUtils3.formatCountdown(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // The last tick can land above zero, so the end writes the zero time itself.
        timeView.setText(DateUtils3.formatCountdown(0));
    }
}
