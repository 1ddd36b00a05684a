/*
 * Ticks once a second for millisInFuture. The constructor records this countdown for the given
 * view in a static map and cancels whatever countdown that view had before; a null view is not
 * recorded.
 */
package com.soltatro.library.widget.timer;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 显示在某个控件上的倒计时（每秒一次）。同一控件上开始新的倒计时会取消旧的，列表复用行时不会两个倒计时抢着写
 */
public abstract class BaseCountDown extends CountDownTimer {

    /**
     * Weak keys: when a view is no longer referenced elsewhere, its entry drops out of the map.
     */
    private static final Map<View, BaseCountDown> running = new WeakHashMap<>();

    protected BaseCountDown(View view, long millisInFuture) {
        super(millisInFuture, 1000);
        if (view != null) {
            BaseCountDown previous = running.put(view, this);
            if (previous != null) {
                previous.cancel();
            }
        }
    }
}
