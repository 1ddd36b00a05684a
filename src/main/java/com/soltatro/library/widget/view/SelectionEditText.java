/*
 * Moves the cursor after the last character every time the text is set.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text whose cursor goes to the end of the text it is given. */
public class SelectionEditText extends AppCompatEditText {

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Each setText overload ends up here, so the cursor is moved to the end whichever one the
        // caller uses.
        if (getText() != null) {
            setSelection(getText().length());
        }
    }
}
