/*
 * An AppCompat edit text that opens a number keyboard allowing a decimal point.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text that takes a decimal number. */
public class DigitEditText extends AppCompatEditText {

    public DigitEditText(Context context) {
        this(context, null);
    }

    public DigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the signed flag, the keyboard offers no minus key.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
