// Replacement for AutoLayout's screen configuration (com.zhy.autolayout, not served by any registry), written from its callers.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The design the px sizes of the code and layouts are given in (750 x 1334, the width the code's
 * sizes imply: a 100 px title bar, 24 px margins, 28 px texts) and the screen they are scaled to.
 */
public class AutoLayoutConifg {
    /**
     * These values are fixed here; AutoLayout reads the design size from the manifest's
     * design_width and design_height meta-data.
     */
    public static final int DESIGN_WIDTH = 750;
    public static final int DESIGN_HEIGHT = 1334;
    private static DisplayMetrics screen;

    /** Takes the screen size from the context again (after a change of configuration). */
    public static void newInstance(Context context) {
        screen = new DisplayMetrics();
        screen.setTo(context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return (screen != null ? screen : Resources.getSystem().getDisplayMetrics()).widthPixels;
    }

    public static int getScreenHeight() {
        return (screen != null ? screen : Resources.getSystem().getDisplayMetrics()).heightPixels;
    }
}
