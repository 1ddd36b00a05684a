/*
 * Wraps android.util.Base64 with DEFAULT flags and turns malformed input into null instead of an
 * exception.
 */
package com.soltatro.framework.utils.codec;

import android.util.Base64;

public class Base64Utils {

    /**
     * Decodes Base64 text; null or text that is not Base64 gives null.
     */
    public static byte[] decode(String text) {
        if (text == null) return null;
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
