/*
 * A TextView that stretches the spaces between words so each wrapped line meets both edges.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text whose lines are justified to both edges. */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        this(context, null);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inter-word mode widens spaces only; the last line of a paragraph keeps its natural
        // width.
        setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
    }
}
