/*
 * Records one web_page_view event through TrackUtils, with the loaded address as its value.
 */
package app.track;

import android.content.Context;

import com.soltatro.framework.utils.TrackUtils;

/**
 * 网页打开的埋点：每次加载地址记一次
 */
public class UrlTracker {

    public static void track(Context context, String url) {
        TrackUtils.onEvent(context, "web_page_view", url);
    }
}
