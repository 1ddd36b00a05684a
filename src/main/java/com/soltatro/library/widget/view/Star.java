/*
 * Draws COUNT stars side by side, each a grey star with a gold copy on top, clipped to the filled
 * share. setMark clamps the mark to 0..5 and asks for a redraw; onDraw works out for each star how
 * much of it the mark covers.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Five stars, filled up to the mark (0 to 5, halves and tenths shown in part). */
public class Star extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mark;

    public Star(Context context) {
        super(context);
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMark(float mark) {
        this.mark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 16 dp per star, five stars wide and one star high, as far as the parent allows.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star size is the smaller of the view height and a fifth of its width, so all five
        // fit, drawn from the left edge.
        float size = Math.min(getHeight(), getWidth() / (float) COUNT);
        for (int i = 0; i < COUNT; i++) {
            Path star = star(i * size + size / 2, size / 2, size * 0.45f);
            paint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(star, paint);
            // Share of star i that is filled: mark 3.5 gives 1 for stars 0 to 2, 0.5 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                canvas.save();
                // Only the left part of the star's square, fill times its width, lets the gold
                // through.
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private static Path star(float cx, float cy, float radius) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up; even ones lie on the outer radius
            // and odd ones at 0.4 of it, tracing the five-point outline.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
