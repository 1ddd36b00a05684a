/*
 * Draws a filled triangle in the paint color, pointing up or down. setArrow changes the color and
 * direction and redraws. The view asks for a size twice as wide as it is tall, which fits the
 * triangle's base exactly.
 */
package com.app.djartisan.ui.grabSheet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The pointed tip of a tip bubble: a triangle pointing up (direction 0) or down (any other). */
public class SharpExpandView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, so an arrow that is never set points up.
     */
    private int direction;

    public SharpExpandView(Context context) {
        this(context, null);
    }

    public SharpExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public void setArrow(int color, int direction) {
        paint.setColor(color);
        this.direction = direction;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is 8 dp, so at density 2 it asks for 32 by 16 px. resolveSize lets exact or
        // smaller parent specs override this.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base's half-width equals the height. At 32 by 16 the upward path runs (16,0),
        // (32,16), (0,16). A view narrower than twice its height draws the base past its edges.
        float h = getHeight(), half = h, cx = getWidth() / 2f;
        Path path = new Path();
        if (direction == 0) {
            path.moveTo(cx, 0);
            path.lineTo(cx + half, h);
            path.lineTo(cx - half, h);
        } else {
            path.moveTo(cx - half, 0);
            path.lineTo(cx + half, 0);
            path.lineTo(cx, h);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
