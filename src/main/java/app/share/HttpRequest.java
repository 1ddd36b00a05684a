/*
 * The two shorter send overloads fill in defaults and end in the full one, which picks the target,
 * captures the screen and opens the share dialog. The defaults are no address, no data, page type
 * 0 and share type 1.
 */
package app.share;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Map;

/**
 * Sends a page's parameters to the share-content service and shares what it makes of them (ShareActions): the query
 * parameters pick the content, the display parameters fill it, the page type says which page it is and the share
 * type how it goes out (0 moments, 1 mini program). The share code stands for the page; an address goes in its place
 * only when no code is given. The page's picture is the activity's screen.
 */
public class HttpRequest {

    public static void send(Activity activity, String code, Map<String, Object> params, Map<String, Object> properties) {
        send(activity, code, params, properties, "");
    }

    public static void send(Activity activity, String code, Map<String, Object> params, Map<String, Object> properties, String url) {
        send(activity, code, params, properties, url, null, 0, 1);
    }

    public static void send(Activity activity, String code, Map<String, Object> params, Map<String, Object> properties,
                            String url, Object data, int pageType, int shareType) {
        // The screen is captured at the moment of the call, before the dialog opens, so the
        // picture shows the page as it is then.
        ShareActions.showShareDialog(0, TextUtils.isEmpty(code) ? url : code, params, properties, pageType, ScreenUtils.captureScreen(activity), shareType);
    }
}
