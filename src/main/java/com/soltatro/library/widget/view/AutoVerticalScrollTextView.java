/*
 * Swaps between the two single-line TextViews that TextSwitcher asks its factory for. next() only
 * installs the animations, and they stay in place, so every later setText animates until other
 * animations are set.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

/** One line of text at a time; next() makes the following setText scroll up into place. */
public class AutoVerticalScrollTextView extends TextSwitcher {

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            return textView;
        });
    }

    /** The text set next comes in from below while the current one leaves upward. */
    public void next() {
        // RELATIVE_TO_SELF 1 to 0: the incoming view starts one own height below and slides up to
        // rest; the outgoing one moves from rest to one height above. Both run for 300 ms.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        in.setDuration(300);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
