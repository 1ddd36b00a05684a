/*
 * Parses an int from text and returns 0 on anything it cannot parse.
 */
package com.soltatro.framework.utils;

import android.text.TextUtils;

public class NumberParseUtils {

    /** 为空或不是整数时返回 0 */
    public static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Spaces around the number are trimmed first; decimals such as "4.5" and values beyond
            // int range fail and give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
