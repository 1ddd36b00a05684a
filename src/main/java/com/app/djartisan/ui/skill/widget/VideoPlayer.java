/*
 * Wraps the library's standard video player so skill screens can set it up with a url, a screen
 * number and an object array. The two constructors only pass through, and the three-argument setUp
 * turns these into the library's url, title and screen-mode call.
 */
package com.app.djartisan.ui.skill.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** The player of a skill video; its title is the first of the objects given with the url. */
public class VideoPlayer extends JzvdStd {
    /** The screen number the skill screens give for a player with full-screen controls. */
    private static final int SCREEN_FULL = 2;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, int screen, Object[] objects) {
        // A null array, an empty one or a null first element gives an empty title rather than a
        // failed lookup.
        String title = objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "";
        // Only 2 selects full screen; 0, 1 or any other number gives the normal inline player.
        setUp(url, title, screen == SCREEN_FULL ? SCREEN_FULLSCREEN : SCREEN_NORMAL);
    }
}
