/*
 * Asks the media scanner to index one file so the gallery and other media apps can see it.
 */
package com.soltatro.framework.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileUtils {

    /** 让相册等看到新保存的文件 */
    public static void scanMediaFile(Context context, String filePath) {
        // The application context keeps the scan from holding an Activity. Null MIME types let the
        // scanner judge by file extension, and the null callback means no completion is reported.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
    }
}
