/*
 * A timer that fades a view in as the countdown nears its end and fades it out when the countdown
 * finishes. The view is hidden on construction. Each onTick compares the remaining whole seconds
 * with a threshold and shows the view with a one-second fade-in. onFinish fades a visible view out
 * over one second, then sets it GONE. setEnabled turns off the fade-in, and isShown reports
 * whether the fade-in has happened.
 */
package com.soltatro.library.ui.goods.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class FadeOutCountdownTimer extends CountDownTimer {

    private final View view;
    private final Activity activity;
    /**
     * When false, ticks do nothing, but onFinish still fades the view out.
     */
    private boolean enabled = true;

    public FadeOutCountdownTimer(View view, Activity activity) {
        // The default run is 70 seconds, with a tick every second.
        this(70000, 1000, view, activity);
    }

    public FadeOutCountdownTimer(long millisInFuture, long countDownInterval, View view, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.activity = activity;
        view.setVisibility(View.GONE);
    }

    private int threshold;
    /**
     * Set on the first fade-in and not cleared by this class, even after onFinish hides the view.
     */
    private boolean shown;

    public boolean isShown() {
        return shown;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onFinish() {
        if (view == null || activity.isFinishing()) {
            return;
        }
        // A view that never appeared is left as it is.
        if (view.getVisibility() == View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animation.setDuration(1000);

            view.startAnimation(animation);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (view == null || activity.isFinishing()) {
            return;
        }
        if (!enabled) {
            return;
        }
        // Fade the view in once the remaining seconds reach the threshold (11 if unset)
        long seconds = millisUntilFinished / 1000;
        int threshold = this.threshold;
        if (threshold == 0) {
            threshold = 11;
        }
        if (seconds <= threshold) {
            // Only a GONE view is faded in, so later ticks do not restart the animation.
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
                shown = true;
                AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(1000);
                view.startAnimation(animation);
            }
        }
    }
}
