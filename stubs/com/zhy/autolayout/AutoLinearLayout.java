// Replacement for AutoLayout's AutoLinearLayout (com.zhy.autolayout, not served by any registry), written from its callers.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A LinearLayout that scales the px sizes of its children's XML to the screen (AutoUtils). */
public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AutoAttrs.applyTo(this);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams implements AutoAttrs.Holder {
        private final AutoAttrs auto;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            auto = AutoAttrs.read(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            auto = null;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            auto = null;
        }

        @Override
        public AutoAttrs auto() {
            return auto;
        }
    }
}
