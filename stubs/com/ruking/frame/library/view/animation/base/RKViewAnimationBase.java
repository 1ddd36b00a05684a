// Replacement for RKFrame's shape and press effect of its RKAnimation views (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.view.animation.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * Draws an RKAnimation view's background as a shape: its background colour (from android:background
 * or setBackgroundColor), rounded corners (design px, scaled like AutoUtils) and a border. A view
 * that is not clickable through setOnClickable(false) takes no touches; with the animation effect
 * it shrinks a little while pressed.
 */
public class RKViewAnimationBase {
    private final View view;
    private final GradientDrawable shape = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private boolean onClickable = true;
    private boolean animationEffect;

    @SuppressLint("ClickableViewAccessibility")
    public RKViewAnimationBase(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background == null || background instanceof ColorDrawable) {
            if (background != null) backgroundColor = ((ColorDrawable) background).getColor();
            apply();
        }
        view.setOnTouchListener((v, event) -> {
            if (!onClickable) return true;
            if (animationEffect) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                }
            }
            return false;
        });
    }

    /**
     * Called by the views' setBackground: a plain colour becomes the shape's fill, so corners
     * and border stay. Returns whether it was taken.
     */
    public boolean takeBackground(Drawable background) {
        if (!(background instanceof ColorDrawable)) return false;
        backgroundColor = ((ColorDrawable) background).getColor();
        apply();
        return true;
    }

    public void setRroundCorner(int corner) {
        shape.setCornerRadius(AutoUtils.getPercentWidthSize(corner));
        apply();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public void setOnClickable(boolean onClickable) {
        this.onClickable = onClickable;
    }

    public boolean isOnClickable() {
        return onClickable;
    }

    public void setAnimationEffect(boolean animationEffect) {
        this.animationEffect = animationEffect;
    }

    private void apply() {
        shape.setColor(backgroundColor);
        shape.setStroke(strokeWidth, strokeColor);
        view.setBackground(shape);
        view.invalidate();
    }
}
