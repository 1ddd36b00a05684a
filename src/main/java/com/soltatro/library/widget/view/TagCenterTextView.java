/*
 * Shows TagTextView's content with its text centred both horizontally and vertically.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/** A TagTextView whose lines are centred. */
public class TagCenterTextView extends TagTextView {

    public TagCenterTextView(Context context) {
        // Passes null attributes on, so this constructor also gets the centring.
        this(context, null);
    }

    public TagCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it replaces any gravity set during construction, including one from
        // XML.
        setGravity(Gravity.CENTER);
    }
}
