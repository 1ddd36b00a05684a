/*
 * Counts down 60 seconds in one-second ticks, keeping the button disabled and showing the seconds
 * left, then enables the button again.
 */
package com.soltatro.framework.component;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮：发送后 60 秒内不可再点，并显示剩余秒数
 */
public class CodeCountDownTimer extends CountDownTimer {

    private final TextView button;

    public CodeCountDownTimer(TextView button) {
        super(60000, 1000);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Adding 999 rounds up, so 59001 ms left shows 60 and any positive remainder shows at
        // least 1.
        button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
