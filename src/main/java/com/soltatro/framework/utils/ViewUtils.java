/*
 * Forwards size-change listening for a view to LayoutUtils.onSizeChanged unchanged.
 */
package com.soltatro.framework.utils;

import android.view.View;

public class ViewUtils {

    /** 控件宽高变了时通知（同 LayoutUtils.onSizeChanged） */
    public static void setOnSizeChanged(View view, LayoutUtils.OnSizeChangedListener listener) {
        LayoutUtils.onSizeChanged(view, listener);
    }
}
