// Replacement for viewanimator (com.github.florent37.viewanimator, not served by any registry), written from its callers.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/** Builds one animation of a view from its parts (path, scale, rotation, translation) and plays them together. */
public class ViewAnimator {
    private final View view;
    private final List<Animator> parts = new ArrayList<>();
    private final AnimatorSet set = new AnimatorSet();

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Moves the view's position (x, y) along the path. */
    public ViewAnimator path(Path path) {
        parts.add(ObjectAnimator.ofFloat(view, View.X, View.Y, path));
        return this;
    }

    public ViewAnimator scale(float... values) {
        parts.add(ObjectAnimator.ofFloat(view, View.SCALE_X, values));
        parts.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, values));
        return this;
    }

    public ViewAnimator rotation(float... values) {
        parts.add(ObjectAnimator.ofFloat(view, View.ROTATION, values));
        return this;
    }

    public ViewAnimator translationX(float... values) {
        parts.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, values));
        return this;
    }

    public ViewAnimator accelerate() {
        set.setInterpolator(new AccelerateInterpolator());
        return this;
    }

    /**
     * If duration() is never called, each part keeps the Android animator default of 300 ms,
     * unlike the library, whose default length is 3000 ms.
     */
    public ViewAnimator duration(long duration) {
        set.setDuration(duration);
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stop) {
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stop.onStop();
            }
        });
        return this;
    }

    public ViewAnimator start() {
        set.playTogether(parts);
        set.start();
        return this;
    }
}
