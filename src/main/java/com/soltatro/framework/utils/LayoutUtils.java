/*
 * Reports a view's new width and height whenever a layout changes them.
 */
package com.soltatro.framework.utils;

import android.view.View;

public class LayoutUtils {

    public interface OnSizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    /** 控件每次布局后宽高变了（包括第一次布局）时通知 */
    public static void onSizeChanged(View view, OnSizeChangedListener listener) {
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int width = right - left;
            int height = bottom - top;
            // Before the first layout the old bounds are all 0, so the first layout with a
            // non-zero size reports too; moves that keep the size do not.
            if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
                // Posting runs the listener after the current layout pass, so it can change layout
                // without doing so inside it. Each call adds another listener and none is ever
                // removed.
                v.post(() -> listener.onSizeChanged(width, height));
            }
        });
    }
}
