// Part of the AutoLayout replacement (com.zhy.autolayout, not served by any registry): the px sizes of a child's layout XML.
package com.zhy.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;

/**
 * The sizes a child of an Auto layout gives in px in its XML (size, margins, padding, text size),
 * read as design px and scaled to the screen by AutoUtils the first time the layout measures it.
 * Sizes in other units are left as they are.
 */
final class AutoAttrs {
    interface Holder {
        AutoAttrs auto();
    }

    /**
     * Only these thirteen attributes are scaled here; AutoLayout also scales minWidth, maxWidth,
     * minHeight and maxHeight when they are given in px.
     */
    private static final int[] ATTRS = sorted(android.R.attr.textSize, android.R.attr.padding,
            android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight,
            android.R.attr.paddingBottom, android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom);
    private final int[] design = new int[ATTRS.length];
    private boolean applied;

    private static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    /** The px sizes of the attributes, or null when none is in px. */
    static AutoAttrs read(Context context, AttributeSet attrs) {
        if (attrs == null) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        AutoAttrs auto = null;
        for (int i = 0; i < ATTRS.length; i++) {
            TypedValue value = a.peekValue(i);
            boolean px = value != null && value.type == TypedValue.TYPE_DIMENSION
                    && value.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX;
            if (px && auto == null) {
                auto = new AutoAttrs();
                Arrays.fill(auto.design, -1);
            }
            if (px) auto.design[i] = (int) TypedValue.complexToFloat(value.data);
        }
        a.recycle();
        return auto;
    }

    static void applyTo(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getLayoutParams() instanceof Holder) {
                AutoAttrs auto = ((Holder) child.getLayoutParams()).auto();
                if (auto != null) auto.apply(child);
            }
        }
    }

    private int get(int attr, int fallback) {
        int v = design[Arrays.binarySearch(ATTRS, attr)];
        return v < 0 ? fallback : v;
    }

    private static int w(int v) {
        return v < 0 ? v : AutoUtils.getPercentWidthSize(v);
    }

    private static int h(int v) {
        return v < 0 ? v : AutoUtils.getPercentHeightSize(v);
    }

    private void apply(View child) {
        // The sizes are written once, so any later change a caller makes to the params stays;
        // AutoLayout writes the scaled sizes again on every measure.
        if (applied) return;
        applied = true;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (get(android.R.attr.layout_width, -1) >= 0) lp.width = w(get(android.R.attr.layout_width, -1));
        if (get(android.R.attr.layout_height, -1) >= 0) lp.height = h(get(android.R.attr.layout_height, -1));
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            int all = get(android.R.attr.layout_margin, -1);
            int l = w(get(android.R.attr.layout_marginLeft, all)), t = h(get(android.R.attr.layout_marginTop, all));
            int r = w(get(android.R.attr.layout_marginRight, all)), b = h(get(android.R.attr.layout_marginBottom, all));
            m.setMargins(l < 0 ? m.leftMargin : l, t < 0 ? m.topMargin : t, r < 0 ? m.rightMargin : r, b < 0 ? m.bottomMargin : b);
        }
        int all = get(android.R.attr.padding, -1);
        int l = w(get(android.R.attr.paddingLeft, all)), t = h(get(android.R.attr.paddingTop, all));
        int r = w(get(android.R.attr.paddingRight, all)), b = h(get(android.R.attr.paddingBottom, all));
        child.setPadding(l < 0 ? child.getPaddingLeft() : l, t < 0 ? child.getPaddingTop() : t,
                r < 0 ? child.getPaddingRight() : r, b < 0 ? child.getPaddingBottom() : b);
        int textSize = get(android.R.attr.textSize, -1);
        if (textSize >= 0 && child instanceof TextView) {
            ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, w(textSize));
        }
    }
}
