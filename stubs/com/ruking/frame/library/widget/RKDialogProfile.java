// Replacement for RKFrame's dialog look (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * The look of an RKDialog, or of one of its buttons or its progress: background colour, border,
 * corners (design px, scaled like AutoUtils), text colour and size, and the item colour a progress
 * bar takes.
 */
public class RKDialogProfile {
    private final int itemColorDefault;
    private int itemColor;
    private int backgroundColor = Color.WHITE;
    private int backgroundColorRes;
    private int strokeWidth;
    private int strokeColorRes;
    private int roundCorner;
    private int roundCornerTopLeft = -1;
    private int roundCornerTopRight = -1;
    private int textColorRes;
    private int textSize;

    public RKDialogProfile() {
        this(Color.GRAY);
    }

    public RKDialogProfile(int itemColor) {
        this.itemColorDefault = itemColor;
        this.itemColor = itemColor;
    }

    public RKDialogProfile setItemColor(int itemColor) {
        this.itemColor = itemColor;
        return this;
    }

    public RKDialogProfile setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundColorRes = 0;
        return this;
    }

    public RKDialogProfile setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public RKDialogProfile setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public RKDialogProfile setStrokeColorRes(int colorRes) {
        this.strokeColorRes = colorRes;
        return this;
    }

    public RKDialogProfile setRroundCorner(int corner) {
        this.roundCorner = corner;
        return this;
    }

    public RKDialogProfile setRoundCornerTopLeft(int corner) {
        this.roundCornerTopLeft = corner;
        return this;
    }

    public RKDialogProfile setRoundCornerTopRight(int corner) {
        this.roundCornerTopRight = corner;
        return this;
    }

    public RKDialogProfile setTextColorRes(int colorRes) {
        this.textColorRes = colorRes;
        return this;
    }

    /** Text size in px. */
    public RKDialogProfile setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    int itemColor() {
        return itemColor == 0 ? itemColorDefault : itemColor;
    }

    int textSize() {
        return textSize;
    }

    int textColor(Context context, int otherwise) {
        return textColorRes == 0 ? otherwise : ContextCompat.getColor(context, textColorRes);
    }

    GradientDrawable shape(Context context) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(backgroundColorRes == 0 ? backgroundColor : ContextCompat.getColor(context, backgroundColorRes));
        if (strokeWidth > 0 && strokeColorRes != 0) {
            shape.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColorRes));
        }
        float all = AutoUtils.getPercentWidthSize(roundCorner);
        float tl = roundCornerTopLeft < 0 ? all : AutoUtils.getPercentWidthSize(roundCornerTopLeft);
        float tr = roundCornerTopRight < 0 ? all : AutoUtils.getPercentWidthSize(roundCornerTopRight);
        shape.setCornerRadii(new float[]{tl, tl, tr, tr, all, all, all, all});
        return shape;
    }
}
