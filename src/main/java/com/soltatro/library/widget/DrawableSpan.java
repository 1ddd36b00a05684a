/*
 * Draws the drawable at x, moved down so that its middle lines up with the middle of the
 * surrounding text.
 */
package com.soltatro.library.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** An icon in a text, centred on the line instead of sitting on its baseline. */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // ascent is negative, so y plus the average of descent and ascent is the text's midpoint;
        // for example, y 100, ascent -30 and descent 10 give 90.
        int lineCentre = y + (metrics.descent + metrics.ascent) / 2;
        canvas.save();
        // Subtracting half the bounds height puts the drawable's centre on that midpoint.
        canvas.translate(x, lineCentre - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
