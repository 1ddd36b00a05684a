/*
 * Adds no behaviour to JzvdStd; the AttributeSet constructor lets it be declared in XML layouts.
 */
package com.soltatro.library.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** A player for watching a video in a screen's layout. */
public class JzLook extends JzvdStd {

    public JzLook(Context context) {
        super(context);
    }

    public JzLook(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
