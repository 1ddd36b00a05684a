/*
 * Receives what a WebView chrome client forwards: file-pick callbacks and page titles.
 */
package app.web.client

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

interface FileChooserCallback {

    fun onFileChosen(callback: ValueCallback<Uri>?)
    fun onTitleReceived(view: WebView?, title: String?)
    fun onMultipleFilesChosen(callback: ValueCallback<Array<Uri>>?)
}
