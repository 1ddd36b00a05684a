// Replacement for RichText's image settings (com.zzhoujay.richtext, not served by any registry), written from its callers.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        /** The image fits its box (the text's width, within RichText.size) keeping its ratio. */
        fit_center
    }
}
