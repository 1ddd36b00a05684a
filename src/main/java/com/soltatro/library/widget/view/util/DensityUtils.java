/*
 * Converts dp to whole pixels using the display density.
 */
package com.soltatro.library.widget.view.util;

import android.content.Context;

public class DensityUtils {

    /** dp 转为像素（四舍五入） */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 1.5 dp at density 3 gives 4.5 + 0.5, so 5
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
