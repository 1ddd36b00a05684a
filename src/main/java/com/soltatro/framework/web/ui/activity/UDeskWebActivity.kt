/*
 * Shows a web page in a WebView, taking the address from the "url" intent extra that start puts
 * there. A LoadStateView switches between loading, content and failure panes as page events
 * arrive. When a page asks for files, the chrome client hands over a single-uri or multi-uri
 * callback, which is kept in a field while an upload dialog opens. The dialog's selection comes
 * back through onActivityResult and the dialog, then reaches onReceiveValue, which answers
 * whichever callback is pending and clears it. The title bar text is chosen from the url, the page
 * title or a fixed fallback.
 */
package com.soltatro.framework.web.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import com.soltatro.framework.component.LoadStateView
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.web.client.FileChooserCallback
import app.web.client.FileChooserChromeClient
import app.web.url.UrlParams
import f.b.a.u.upload.UploadOptionDialog as AddFucDialog
import f.b.a.u.upload.MediaSelectCallback
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityUDeskWebBinding

class UDeskWebActivity  : BaseViewBindActivity<ActivityUDeskWebBinding>() {
    /**
     * Pending single-file callback from onFileChosen; it stays null while no request is waiting,
     * and onReceiveValue answers it and resets it.
     */
    private var uploadMessage: ValueCallback<Uri?>? = null
    /**
     * Pending multi-file callback from onMultipleFilesChosen, with the same lifecycle as
     * uploadMessage.
     */
    private var uploadMessageForAndroid5: ValueCallback<Array<Uri?>?>? = null
    /**
     * Most recently created upload dialog, kept so onActivityResult can hand picker results back
     * to it.
     */
    private var fucDialog: AddFucDialog? = null
    private var net: LoadStateView? = null
    private var url: String? = ""
    public override fun initView() {
        // Retry reloads the url field; the content pane is shown in onPageFinished and the failure
        // pane in onReceivedError.
        net = object : LoadStateView(viewBind.loading.getRoot(), viewBind.loadFail.getRoot(), viewBind.webView) {
            override fun onRetry() {
                viewBind.webView.loadUrl(url)
            }
        }
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.back.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View) {
                onBackPressed()
            }
        })

        // It is read after the retry handler is built, but that handler reads the field only when
        // invoked, so it sees this value; it is null if the extra is absent.
        url = getIntent().getStringExtra("url")

        setWebViewConfig()

        val callback = object : FileChooserCallback {
            public override fun onFileChosen(uploadMsg: ValueCallback<Uri>?) {
                // The cast only widens the type argument to nullable so the field can be passed
                // null or an element of a nullable array later.
                uploadMessage = uploadMsg as ValueCallback<Uri?>?
                showChooseFuc()
            }

            public override fun onMultipleFilesChosen(filePathCallback: ValueCallback<Array<Uri>>?) {
                uploadMessageForAndroid5 = filePathCallback as ValueCallback<Array<Uri?>?>?
                showChooseFuc()
            }

            override fun onTitleReceived(view: WebView?, title: String?) {
                setWebViewTitle(title)
            }
        }
        viewBind.webView.setWebChromeClient(FileChooserChromeClient(callback))
        viewBind.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url1: String) {
                super.onPageFinished(view, url1)
                net?.showContent()
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String,
                                         failingUrl: String) {
                // The same code and hint text are shown whatever errorCode or failingUrl is.
                net?.showFailureWithHint("99999999", "加载失败,请重新加载")
            }

            // Every navigation is loaded into this same WebView, and returning true keeps the
            // system from handling it elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        })
        viewBind.webView.loadUrl(url)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (fucDialog != null) {
            // The dialog turns the picker result into uris and reports them through the
            // MediaSelectCallback set in showChooseFuc.
            fucDialog!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected override fun onResume() {
        super.onResume()
        // Release any file chooser callback still waiting for a result
        onReceiveValue(null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewConfig() {
        viewBind.webView.requestFocusFromTouch()
        val webSettings = viewBind.webView.getSettings()
        viewBind.webView.setHorizontalScrollBarEnabled(false)
        viewBind.webView.setVerticalScrollBarEnabled(false)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.supportMultipleWindows()
        webSettings.setAllowFileAccess(true)
        webSettings.setNeedInitialFocus(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setDisplayZoomControls(false)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDomStorageEnabled(true)
    }

    private fun showChooseFuc() {
        if (fucDialog != null) {
            fucDialog = null
        }
        // Each file request builds a fresh dialog, replacing any earlier one.
        fucDialog = AddFucDialog()
        if (fucDialog != null) {
            fucDialog!!.createDialog(activity, object : MediaSelectCallback {
                public override fun onUriSelected(uri: Uri?) {
                    if (uri == null) {
                        // Passing null makes onReceiveValue give the single callback null and the
                        // multi callback an empty array.
                        onReceiveValue(null)
                    } else {
                        // A single choice is wrapped so both callback kinds can be answered from
                        // one array.
                        val uris = arrayOf<Uri?>(uri)
                        onReceiveValue(uris)
                    }
                }

                public override fun onUrisSelected(uris: Array<Uri?>?) {
                    onReceiveValue(uris)
                }
            })
        }
        fucDialog?.showDialog()
    }

    public override fun providerViewBinding(): ActivityUDeskWebBinding {
        val contentView: ActivityUDeskWebBinding = ActivityUDeskWebBinding.inflate(getLayoutInflater())
        return contentView
    }


    // The "title" query parameter of the url wins over the page title
    private fun setWebViewTitle(webTitle: String?) {
        val title = viewBind.titleLayout.title
        title.setVisibility(View.VISIBLE)
        val params = UrlParams.parseParams(url)
        val paramTitle = params.get("title") as String?
        val showTitle = if (TextUtils.isEmpty(paramTitle)) if (TextUtils.isEmpty(webTitle)) "云舍" else webTitle else paramTitle
        title.setText(showTitle)
    }

    private fun onReceiveValue(uris: Array<Uri?>?) {
        if (uploadMessage != null) {
            // The single callback takes only the first element, so [a, b] delivers a, while null
            // or an empty array delivers null.
            val value = if (uris != null && uris.size > 0) uris[0] else null
            uploadMessage!!.onReceiveValue(value)
            uploadMessage = null
        }
        if (uploadMessageForAndroid5 != null) {
            if (uris != null) {
                uploadMessageForAndroid5!!.onReceiveValue(uris)
            } else {
                // An empty array is delivered rather than null when nothing was chosen.
                uploadMessageForAndroid5!!.onReceiveValue(arrayOf<Uri?>())
            }
            // Clearing the field means a later onReceiveValue, such as the one in onResume, does
            // not answer the same callback twice.
            uploadMessageForAndroid5 = null
        }
    }

    public override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    companion object {
        /**
         * The url is put under the same "url" key that initView reads back.
         */
        fun start(activity: Activity, url: String?) {
            val intent: Intent = Intent(activity, UDeskWebActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }
}
