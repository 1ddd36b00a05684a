// Replacement for AutoLayout's size helpers (com.zhy.autolayout, not served by any registry), written from its callers.
package com.zhy.autolayout.utils;

import com.zhy.autolayout.config.AutoLayoutConifg;

/** Scales a size given in design px (AutoLayoutConifg) to the screen: widths by width, heights by height. */
public class AutoUtils {
    public static int getPercentWidthSize(int size) {
        return (int) ((long) size * AutoLayoutConifg.getScreenWidth() / AutoLayoutConifg.DESIGN_WIDTH);
    }

    public static int getPercentHeightSize(int size) {
        return (int) ((long) size * AutoLayoutConifg.getScreenHeight() / AutoLayoutConifg.DESIGN_HEIGHT);
    }

    /** As getPercentWidthSize, rounded up, so a size never shrinks to less than the scale gives. */
    public static int getPercentWidthSizeBigger(int size) {
        return (int) Math.ceil((double) size * AutoLayoutConifg.getScreenWidth() / AutoLayoutConifg.DESIGN_WIDTH);
    }

    /** As getPercentHeightSize, rounded up. */
    public static int getPercentHeightSizeBigger(int size) {
        return (int) Math.ceil((double) size * AutoLayoutConifg.getScreenHeight() / AutoLayoutConifg.DESIGN_HEIGHT);
    }
}
