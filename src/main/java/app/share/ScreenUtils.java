/*
 * Renders the activity window's root decor view into a bitmap through ViewBitmapUtils.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.soltatro.framework.utils.ViewBitmapUtils;

public class ScreenUtils {

    /** 当前页面的截图（可再在上面画） */
    public static Bitmap captureScreen(Activity activity) {
        return ViewBitmapUtils.viewToBitmap(activity.getWindow().getDecorView());
    }
}
