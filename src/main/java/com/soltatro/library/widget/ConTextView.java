/*
 * Draws its text with a fill-and-stroke paint, so the glyphs thicken by a stroke width. The width
 * is read from the paintStrokeWidth attribute (default 0) or set through setStrokeWidth.
 */
package com.soltatro.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltatro.library.R;

public class ConTextView extends AppCompatTextView {

    private Float strokeWidth;

    public ConTextView(@NonNull Context context) {
        // -1 is passed as defStyleAttr, so no theme default style is looked up.
        this(context,null,-1);
    }

    public ConTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public ConTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a= context.obtainStyledAttributes(attrs, R.styleable.ConTextView);
        strokeWidth=a.getFloat(R.styleable.ConTextView_paintStrokeWidth,0.0f);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is set on every draw, so a new width takes effect at the next redraw.
        getPaint().setStrokeWidth(strokeWidth);   //设置描边宽度
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    /**
     * Stores the width only; the view is not invalidated here, so the change appears when it is
     * next drawn.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
