// Replacement for RKFrame's RKAnimationRelativeLayout (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.view.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ruking.frame.library.view.animation.base.RKViewAnimationBase;

/** A RelativeLayout whose background is drawn by RKViewAnimationBase (colour, corners, border, press effect). */
public class RKAnimationRelativeLayout extends RelativeLayout {
    private RKViewAnimationBase rkViewAnimationBase;

    public RKAnimationRelativeLayout(Context context) {
        this(context, null);
    }

    public RKAnimationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rkViewAnimationBase = new RKViewAnimationBase(this);
    }

    public RKAnimationRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rkViewAnimationBase = new RKViewAnimationBase(this);
    }

    public RKViewAnimationBase getRKViewAnimationBase() {
        return rkViewAnimationBase;
    }

    @Override
    public void setBackground(Drawable background) {
        if (rkViewAnimationBase == null || !rkViewAnimationBase.takeBackground(background)) {
            super.setBackground(background);
        }
    }
}
