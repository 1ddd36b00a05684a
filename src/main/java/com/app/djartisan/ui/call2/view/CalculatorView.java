package com.app.djartisan.ui.call2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoLinearLayout;

/** The calculator panel of the need-collect screen; its layout gives its keys. */
public class CalculatorView extends AutoLinearLayout {

    public CalculatorView(Context context) {
        super(context);
    }

    public CalculatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
