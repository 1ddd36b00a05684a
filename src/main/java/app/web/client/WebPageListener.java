/*
 * Callbacks to the screen from WebNavigationClient and WebChromeHandler: progress codes 1 to 3,
 * file chooser callbacks, and page titles.
 */
package app.web.client;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public interface WebPageListener {
    void onProgress(int code);

    void onFileChooser(ValueCallback<Uri[]> filePathCall);

    void onFileCallback(ValueCallback<Uri> filePathUri);

    void onTitleReceived(WebView view, String titleString);
}
