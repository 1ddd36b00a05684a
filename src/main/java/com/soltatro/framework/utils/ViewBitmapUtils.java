/*
 * Renders a view into a new ARGB_8888 bitmap the size of the view.
 */
package com.soltatro.framework.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewBitmapUtils {

    /** 按控件当前的样子画成图片（控件需已布局，否则至少 1x1） */
    public static Bitmap viewToBitmap(View view) {
        // Bitmap.createBitmap rejects a zero size, so a view that has not been laid out gets a 1x1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
