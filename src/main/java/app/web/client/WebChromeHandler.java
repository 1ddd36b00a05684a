/*
 * Handles browser-side WebView events for a WebContainer. It shows JavaScript alert and confirm as
 * native dialogs, forwards titles and file chooser requests to the container's WebPageListener,
 * and swaps the page for a full-screen video view. onShowCustomView and onHideCustomView work as a
 * pair through customView. Showing hides the web view and linear layout, puts the video in the
 * frame layout and turns the window to landscape; hiding reverses this and returns to portrait.
 */
package app.web.client;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.soltatro.library.R;

import frame.base.app.dialog.alert.AlertDialog2;
import frame.base.app.widget.dialog.ConfirmDialog;

/**
 * 加强WebChromeClient实现类
 * 用于辅助WebView处理Javascript的对话框，网站标题等
 * 以及处理视频的全屏播放
 */

public class WebChromeHandler extends WebChromeClient {
    private final WebContainer container;
    /**
     * Video view currently shown full screen, or null; onHideCustomView restores the layout only
     * while it is set.
     */
    private View customView = null;

    public WebChromeHandler(WebContainer host) {
        this.container=host;
    }

    /**
     * 退出全屏显示视频
     */
    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (customView != null) {
            container.getFrameLayout().removeAllViews();
            container.getLinearLayout().setVisibility(View.VISIBLE);
            container.getWebView().setVisibility(View.VISIBLE);
            container.getFrameLayout().setVisibility(View.GONE);
            customView = null;
            exitFullscreen();
        }
    }

    /**
     * 覆写alert处理，模拟alert对话框的处理
     */
    @Override
    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
        // Returning true tells WebView the alert is handled here. The dialog cannot be cancelled,
        // so the page's call waits until the single button confirms the result.
        new AlertDialog2(container.getHostActivity()).setTitle(container.getHostActivity().getString(R.string.prompt_message)).setMessage(message).setCancelable(false)
                .setOnButtonClickListener(v -> result.confirm()).show();
        return true;
    }


    @Override
    public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
        // The negative button cancels, so the page's confirm() returns false; the positive button
        // confirms, so it returns true.
        new ConfirmDialog(container.getHostActivity()).setTitle(container.getHostActivity().getString(R.string.prompt_message)).setMessage(message).setCancelable(false)
                .setNegativeListener(v -> result.cancel())
                .setOnConfirmListener(v -> result.confirm()).show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A title containing "error" in any letter case is treated like a load error, calling
        // setLoaded(true) as onReceivedError does.
        if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
            container.setLoaded(true);
        }
        if(container.getWebListener()!=null){
            container.getWebListener().onTitleReceived(view,title);
        }
    }

    /**
     * 加载视频需要设置WebChromeClient实现该接口
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        container.getWebView().setVisibility(View.GONE);
        container.getLinearLayout().setVisibility(View.GONE);
        container.getFrameLayout().addView(view);
        container.getFrameLayout().setVisibility(View.VISIBLE);
        customView = view;
        enterFullscreen();
    }

    private void enterFullscreen() {
        WindowManager.LayoutParams attrs = container.getHostActivity().getWindow().getAttributes();
        // Writes the changed attributes back with setAttributes so that the landscape orientation
        // takes effect.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        attrs.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        container.getHostActivity().getWindow().setAttributes(attrs);
    }


    /**
     * 处理进入全屏播放视频后需要退出全屏显示
     */
    private void exitFullscreen() {
        WindowManager.LayoutParams attrs = container.getHostActivity().getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        attrs.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        container.getHostActivity().getWindow().setAttributes(attrs);
        // On exit the window also drops FLAG_LAYOUT_NO_LIMITS in addition to returning to
        // portrait.
        container.getHostActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    //调用文件选择程序
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returns true even without a listener, which tells WebView the chooser is handled;
        // whoever receives filePathCallback has to answer it.
        if(container.getWebListener()!=null){
            container.getWebListener().onFileChooser(filePathCallback);
        }
        return true;
    }

    /**
     * All three single-Uri variants pass only the callback to onFileCallback; acceptType and
     * capture are ignored.
     */
    public void openFileChooserWithType(ValueCallback<Uri> callback, String acceptType) {
        if(container.getWebListener()!=null){
            container.getWebListener().onFileCallback(callback);
        }
    }

    public void openFileChooser(ValueCallback<Uri> callback) {
        if(container.getWebListener()!=null){
            container.getWebListener().onFileCallback(callback);
        }
    }

    public void openFileChooserWithCapture(ValueCallback<Uri> callback, String acceptType, String capture) {
        if(container.getWebListener()!=null){
            container.getWebListener().onFileCallback(callback);
        }
    }
}
