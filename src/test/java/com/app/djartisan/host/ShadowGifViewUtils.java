/*
 * A Robolectric shadow that replaces GifViewUtils.setResource for the test classes that list it in
 * their @Config.
 */
package com.app.djartisan.host;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * GifImageView decodes every image resource it is given natively first (libpl_droidsonroids_gif.so, which the test
 * machine lacks); on a device a non-GIF image fails that decode and the view shows it as a plain image. This shadow
 * answers "not a GIF", so the view takes the plain path. Use with
 * {@code @Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")}.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils")
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // Returning false for every view, flag and resource id means that no resource is ever
        // handled as a GIF under this shadow.
        return false;
    }
}
