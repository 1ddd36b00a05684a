/*
 * build returns a new default SDKOptions on each call, and getRootDir places the IM data directory
 * inside the app's private files directory.
 */
package app.im.nim.util;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

/**
 * IM SDK 的配置与存储目录
 */
public class ImSdkOptions {

    public static SDKOptions build(Context context) {
        return new SDKOptions();
    }

    /** IM 数据的根目录 */
    public static String getRootDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/nim";
    }
}
