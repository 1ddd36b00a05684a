/*
 * Puts plain text on the system clipboard under the clip label "text"; nothing happens when the
 * clipboard service is not available.
 */
package com.soltatro.framework.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /** 复制文字到剪贴板 */
    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
