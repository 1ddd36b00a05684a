/*
 * Routes WebView file-chooser requests and page titles to a FileChooserCallback. Each
 * ValueCallback is passed through unchanged, so the receiver is the one that answers it. All three
 * forwardFile methods end in onFileChosen.
 */
package app.web.client

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(val fileCallback: FileChooserCallback?) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        fileCallback?.onMultipleFilesChosen(filePathCallback)
        // Returning true tells WebView the chooser is handled here, so filePathCallback is
        // expected to be invoked later by the receiver.
        return true
    }

    fun forwardFile(uploadMsg: ValueCallback<Uri>?) {
        fileCallback?.onFileChosen(uploadMsg)
    }

    // acceptType 未使用，仅转交回调
    fun forwardFileWithLabel(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        fileCallback?.onFileChosen(uploadMsg)
    }

    // acceptType、capture 未使用，仅转交回调
    fun forwardFileWithExtras(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        fileCallback?.onFileChosen(uploadMsg)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        fileCallback?.onTitleReceived(view,title)
    }
}
