/*
 * Controls navigation and load state for a WebContainer. Payment-app and phone links are handed to
 * the system through ACTION_VIEW. Weidian URLs get the saved session cookies injected before
 * loading and their cookies saved back after a good load. Other links are reloaded through the
 * container. onPageStarted calls setLoaded(false) and onReceivedError calls setLoaded(true);
 * onPageFinished then reads getLoadedFlag to show failure or content and reports progress code 2
 * or 3 to the WebPageListener.
 */
package app.web.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltatro.framework.cache.SessionCache;
import com.ruking.frame.library.utils.Logger;

import app.web.BridgeEvents;

/**
 * 加强型WebViewClient
 * 用于处理WebView网页跳转，页面开始加载，加载结束，加载异常等
 */

public class WebNavigationClient extends WebViewClient {
    private final WebContainer host;

    public WebNavigationClient(WebContainer webContainer) {
        this.host = webContainer;
    }


    /**
     * Replaces the session cookies for url with the ones saved in SessionCache. It removes session
     * cookies first and then sets each ';'-separated saved pair, so "a=1; b=2" sets "a=1" and
     * "b=2". Any exception is only logged, so navigation continues.
     */
    private void syncCookies(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                Logger.i("wvm", "getCookie oldCookie");
            }
            String savedCookies = SessionCache.getInstance().getCookies();
            String[] cs = savedCookies.split(";");
            if (!TextUtils.isEmpty(savedCookies)) {
                for (String cookie : cs) {
                    cookieManager.setCookie(url, cookie.trim());
                }
            }
            CookieSyncManager.getInstance().sync();
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                Logger.i("wvm", "getCookie newCookie");
            }
        } catch (Exception e) {
            Logger.i("wvm", "getCookie failed" + e.toString());
        }
    }

    private boolean isExternalScheme(String url) {
        // Matches by substring or prefix; the "alipay" prefix also covers "alipays:", and the SDK
        // check adds matches where "platformapi" and "startapp" appear apart.
        return url.contains("platformapi/startapp")
                || (Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains("startapp"))
                || url.contains("alipays://platformapi")
                || url.startsWith("alipays:") || url.startsWith("alipay")
                || url.startsWith("tel:")
                || url.startsWith("weidianbuyer:")
                || url.startsWith("weixin://wap/pay?");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true keeps WebView from trying to load a scheme it cannot display.
        if (isExternalScheme(url)) {
            openExternal(url);
            return true;
        }
        if (host.isWeidianUrl(url)) {
            syncCookies(host.getHostActivity(), url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url;
        // On API 21 and below the request's toString() is used as the URL instead of getUrl().
        if (Build.VERSION.SDK_INT <= 21) {
            url = request.toString();
        } else {
            url = request.getUrl().toString();
        }
        if (isExternalScheme(url)) {
            openExternal(url);
            return true;
        }
        if (host.isWeidianUrl(url)) {
            syncCookies(host.getHostActivity(), url);
        }
        // Every other link is reloaded by the container with its current page type and callback,
        // and returning true cancels WebView's own load.
        host.loadUrlWithCallback(url,host.getPageType(), host.getCallback());
        return true;
    }

    private void openExternal(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            host.getHostActivity().startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书错误时由默认实现取消加载
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Marks the load as failed so that onPageFinished shows the error state.
        host.setLoaded(true);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The failure mark is cleared at every start, so each new load counts as successful until
        // an error arrives.
        host.setLoaded(false);
        // Only page type 0 shows the loading view and reports progress code 1.
        if (host.getPageType() == 0) {
            host.getLoadingState().showLoading();
            if(host.getWebListener()!=null){
                host.getWebListener().onProgress(1);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onPageFinished(WebView view, String url) {
        // Failure path: shows the hint state, passes the fixed code to the callback, and reports
        // progress 2.
        if (host.getLoadedFlag()) {
            host.getLoadingState().showFailureWithHint("99999999","加载失败");
            if(host.getCallback()!=null){
                host.getCallback().onFailed("99999999");
            }
            if(host.getWebListener()!=null){
                host.getWebListener().onProgress(2);
            }
        } else {
            if (host.isWeidianUrl(url)) {
                // Stores the WebView's cookies for a successful Weidian load; syncCookies puts
                // them back on the next Weidian navigation.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                String cookies = cookieManager.getCookie(url);
                SessionCache.getInstance().saveCookies(cookies);
            }
            host.getLoadingState().showContent();
            if(host.getWebListener()!=null){
                host.getWebListener().onProgress(3);
            }
            if(host.getCallback()!=null){
                host.getCallback().onSuccess(null);
            }
            // Calls the page's playSound handler with no arguments after every successful load.
            host.getWebView().callHandler(BridgeEvents.playSound, new Object[0]);
        }

    }
}
