/*
 * Wraps one DWebView page for an Activity or Fragment host. It configures the view, registers the
 * JavaScript bridge object, and wires navigation and chrome clients that each receive this
 * container. Pages start with loadUrlWithCallback, which stores the page type and result callback
 * for the getters, while callJs pushes native results such as picked images, locations and
 * activity results into the page. Share state flows from updateShareVisibility, which stores the
 * JSON and toggles the button, to share, which parses it and posts the request. The host must call
 * setShareButton and setLayouts and forward onActivityResult, because none of these come from the
 * inflated view.
 */
package app.web.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.location.bean.PoiBean;
import com.soltatro.framework.web.dsbridge.api.DWebView;
import com.soltatro.library.R;
import com.soltatro.library.config.LibraryConfig;
import com.ruking.frame.library.utils.Logger;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import app.init.AppConfig;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.share.api.ApiRequests;
import app.track.UrlTracker;
import app.web.BridgeEvents;
import app.web.bridge.JsBridge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web内容容器统一管理类
 * client作用：
 * 1.持有所有webView需要用到的layouts和控件
 * 2.提供web端调取到android端的图片选择结果回传、分享entrance
 */
public class WebContainer {

    /**
     * Each constructor sets only one host; when fragment is non-null it takes precedence in
     * getActivity, getHostActivity and the start helpers.
     */
    protected Activity activity;

    protected Fragment fragment;


    public Fragment getFragment() {
        return fragment;
    }

    /**
     * With a fragment host, activity stays null, so the host Activity is looked up through the
     * fragment each time it is needed.
     */
    public WebContainer(Fragment fragment, View view) {
        this.fragment = fragment;
        initViews(view);
    }

    public WebContainer(Activity activity, View view) {
        this.activity = activity;
        initViews(view);
    }

    /**
     * Set together with callback by loadUrlWithCallback and exposed through getters;
     * loadUrlDefault resets them to 0 and null.
     */
    private int pageType;
    private ResultCallback<Object> callback;

    private WebPageListener webListener;

    private ImageView shareButton;
    private AutoLinearLayout linearLayout;
    private AutoFrameLayout frameLayout;

    private DWebView webView;

    private LoadStateView loader;

    /**
     * 分享相关参数
     */
    private boolean shareEnabled;
    /**
     * Raw share JSON last passed to updateShareVisibility; share parses it again on every call.
     */
    private String shareParams;

    private boolean loaded = false;

    /**
     * 为true时才通过DWebView调用js方法
     */
    private boolean jsEnabled = true;

    /**
     * needCheck only seeds jsEnabled, which gates the callHandler path in callJs but not the
     * javascript: URL evaluation.
     */
    public WebContainer(Activity activity, View view, boolean needCheck) {
        this.activity = activity;
        this.jsEnabled = needCheck;
        initViews(view);
    }

    /**
     * These two layouts are not looked up from the view, so they stay null until this method or
     * the individual setters run.
     */
    public void setLayouts(AutoFrameLayout frameLayout, AutoLinearLayout linearLayout) {
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initViews(View view) {
        // The view must contain loading_layout, load_failed_layout, webView and ok_layout; a
        // missing id leaves findViewById null and the calls that follow throw.
        AutoLinearLayout loading_layout = view.findViewById(R.id.loading_layout);
        AutoLinearLayout load_failed_layout = view.findViewById(R.id.load_failed_layout);
        loading_layout.setBackgroundColor(Color.WHITE);
        load_failed_layout.setBackgroundColor(Color.WHITE);
        // webView must be assigned before initWebView, because every setting there is applied to
        // it.
        webView = view.findViewById(R.id.webView);
        initWebView();
        // onRetry goes back one history entry when it can, so a failed navigation returns to the
        // last good page; it reloads the current URL only when there is no history.
        loader = new LoadStateView(loading_layout, load_failed_layout, view.findViewById(R.id.ok_layout)) {
            @Override
            protected void onRetry() {
                if (WebContainer.this.getWebView().canGoBack()) WebContainer.this.getWebView().goBack();
                else WebContainer.this.reload();
            }
        };
        // Both clients receive this container, which is how they reach the loader, callback and
        // listener.
        webView.setWebViewClient(new WebNavigationClient(this));
        webView.setWebChromeClient(new WebChromeHandler(this));
    }

    /**
     * Formats the current day as eight digits, year then month then day, for the user agent
     * suffix.
     */
    private String todayString() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置可以自动打开页面
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setTextZoom(100);
        // 设置支持多窗体
        webSettings.setSupportMultipleWindows(true);
        //更新agent
        webSettings.setUserAgentString(buildUserAgent(webView.getContext(), webView));
        //支持DOM
        webSettings.setDomStorageEnabled(true);

        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);
        //设置是否支持缩放工具
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        //设置图片是否自动加载
        webSettings.setLoadsImagesAutomatically(true);
        //设置排版模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setInitialScale(1);
        webSettings.setLoadWithOverviewMode(true);
        //设置http和https混合加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A bridge supplied through LibraryConfig takes precedence; JsBridge is used only when
        // none is configured.
        Object bridgeObject = createBridgeObject();
        if (bridgeObject == null) {
            bridgeObject = new JsBridge(this);
        }
        // The same object is exposed twice, to the DWebView bridge under an empty namespace and as
        // a plain JavascriptInterface named android, so pages can reach it either way.
        webView.addJavascriptObject(bridgeObject, "");
        //向webView插入异步线程交互的对象
        addJsInterface(bridgeObject, "android");
        //背景透明
        webView.setBackgroundColor(2);
        // Setting the background drawable's alpha to 0 lets the host layout show through behind
        // the page.
        webView.getBackground().setAlpha(0);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小横条
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小竖条

    }

    public void setShareButton(ImageView shareButton) {
        this.shareButton = shareButton;
    }

    public interface HeaderProvider {
        Map<String, String> getHeaders();
    }

    private HeaderProvider headerProvider;


    /**
     * setShareButton must have been called first, otherwise every branch throws. The button shows
     * only for a non-empty JSON object: null or empty text hides it, {} has length 0 and hides it,
     * non-JSON text throws JSONException and hides it, and {"shareCode":"x"} shows it.
     */
    public void updateShareVisibility(String shareParams) {
        this.shareParams = shareParams;
        if (TextUtils.isEmpty(shareParams)) shareButton.setVisibility(View.GONE);
        else {
            try {
                shareButton.setVisibility(new JSONObject(shareParams).length() == 0 ? View.GONE : View.VISIBLE);
            } catch (JSONException e) {
                shareButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 分享的entrance
     */
    public void share() {
        // Without stored params a failure toast is shown and nothing is posted.
        if (TextUtils.isEmpty(shareParams)) {
            ToastUtil.show(activity, "获取分享参数失败");
            return;
        }
        try {
            JSONObject shareParamsJ = new JSONObject(shareParams);
            String shareTypeParam = shareParamsJ.optString("shareCode");
            String imageUrl = shareParamsJ.optString("imageUrl");
            if (!TextUtils.isEmpty(imageUrl)) {
                // A non-empty image URL gets a fixed marker prefix; an empty one is passed on
                // unchanged.
                imageUrl = "$share_img_url_open$" + imageUrl;
            }
            int miniProgramType = shareParamsJ.optInt("miniProgramType");
            // Both param and urlParam must be JSON objects. If either is missing, optJSONObject
            // returns null, keys() throws, and the catch below ends the call without posting.
            JSONObject distributionParam = shareParamsJ.optJSONObject("param");
            Iterator it = distributionParam.keys();
            Map<String, Object> map = new HashMap<>();//参数map，包含对象
            // 遍历jsonObject数据，添加到Map对象
            while (it.hasNext()) {
                String key = (String) it.next();
                // opt keeps nested values as JSONObject or JSONArray instead of flattening them.
                map.put(key, distributionParam.opt(key));
            }
            JSONObject urlParamObj = shareParamsJ.optJSONObject("urlParam");
            Iterator iterator = urlParamObj.keys();
            final Map<String, Object> urlParamMap = new HashMap<>();//参数map，包含对象
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                urlParamMap.put(key, urlParamObj.opt(key));
            }
            String finalImageUrl = imageUrl;
            int finalMiniProgramType = miniProgramType;
            // The post runs on the UI thread. A miniProgramType of 0, which optInt also returns
            // when the key is absent, is replaced by AppConfig.getMiniProgramType().
            activity.runOnUiThread(() -> {
                ApiRequests.postWithParams(map, urlParamMap, finalImageUrl, shareTypeParam, finalMiniProgramType
                        == 0 ? AppConfig.getMiniProgramType() : finalMiniProgramType);
            });
        } catch (Exception e) {
        }
    }

    public HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    public void setHeaderProvider(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    /**
     * Subclasses can override this to supply their own bridge, and returning null selects
     * JsBridge. It runs during construction through initViews, so an override must not rely on
     * subclass fields.
     */
    public Object createBridgeObject() {
        return LibraryConfig.getInstance().createJsBridge(this);
    }

    public Boolean getLoadedFlag() {
        return loaded;
    }

    public int getPageType() {
        return pageType;
    }

    public LoadStateView getLoadingState() {
        return loader;
    }

    public WebPageListener getWebListener() {
        return webListener;
    }

    public AutoLinearLayout getLinearLayout() {
        return linearLayout;
    }

    public DWebView getWebView() {
        return webView;
    }

    public ResultCallback<Object> getCallback() {
        return callback;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isJsEnabled() {
        return jsEnabled;
    }

    /**
     * The webView reference is kept after destroy, so no method that touches it should run
     * afterwards; the gc and finalization calls are only requests to the runtime.
     */
    public void destroyWebView() {
        if (webView != null) webView.destroy();
        System.gc();
        System.runFinalization();
    }

    /**
     * The string is not navigated to. callJs treats it as a JavaScript function name and calls it
     * with no argument, so loadHomePage evaluates javascript: followed by the onPause event name
     * and ().
     */
    public void loadUrl(String url) {
        callJs(url, "");
    }

    public void loadHomePage() {
        loadUrl(BridgeEvents.onPause);
    }

    public void loadDefaultPage() {
        loadUrl(BridgeEvents.onResume);
    }

    public void reload() {
        webView.reload();
    }

    public void setJsEnabled(boolean jsEnabled) {
        this.jsEnabled = jsEnabled;
    }

    /**
     * Passes page type 0 and a null callback, which drops any callback set by an earlier
     * loadUrlWithCallback.
     */
    public void loadUrlDefault(String loadUrl) {
        loadUrlWithCallback(loadUrl, 0, null);
    }

    public AutoFrameLayout getFrameLayout() {
        return frameLayout;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public void setWebListener(WebPageListener webListener) {
        this.webListener = webListener;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Canceled results and null intents are ignored. Code 3201 with a data string sends it to
     * setImages. Code 3201 without one falls to the last branch, where setResult gets null and
     * callJs turns it into a no-argument call. Any other code forwards the data extra to
     * setResult.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == 3201 && data.getStringExtra("data") != null) {
            callJs(BridgeEvents.setImages, data.getStringExtra("data"));
        } else if (requestCode == 1099) {//位置选择
            try {
                // The picked place is sent as JSON with latitude, longitude, and the title used
                // for both address and name; a missing extra makes getPoint throw, and the
                // exception is caught and logged.
                PoiBean poiBean = data.getParcelableExtra("data");
                JSONObject json = new JSONObject();
                json.put("latitude", poiBean.getPoint().getLatitude());
                json.put("longitude", poiBean.getPoint().getLongitude());
                json.put("address", poiBean.getTitleName());
                json.put("name", poiBean.getTitleName());
                callJs(BridgeEvents.setSelectLocation, json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else callJs(BridgeEvents.setResult, data.getStringExtra("data"));
    }


    /**
     * Cookies, including third-party ones, are turned on only for URLs matched by isWeidianUrl,
     * and nothing here turns them off again, so the setting carries over to later loads. The flush
     * writes pending cookies to storage before the page requests them, and the URL is then
     * reported to UrlTracker with the host activity.
     */
    public void loadUrlWithCallback(String url, int pageType, ResultCallback<Object> callback) {
        this.pageType = pageType;
        this.callback = callback;
        CookieManager cookieManager = CookieManager.getInstance();
        if (isWeidianUrl(url)) {
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        CookieManager.getInstance().flush();
        webView.loadUrl(url);
        UrlTracker.track(getActivity(), url);
    }

    /**
     * javascript前端和java后端的交互就靠这
     * 所以，需要统一格式
     *
     * @param javascript 通道名
     * @param data       传给js的参数
     */
    public void callJs(String javascript, String data) {
        // One call can fire both delivery paths. callHandler runs on the calling thread only when
        // jsEnabled, while the javascript: URL is always posted to the UI thread. Null and empty
        // data both mean a call with no arguments.
        Logger.e("demojs", "javascript=" + javascript + "-->" + data);
        if (jsEnabled) {
            if (data == null || data.equals("")) {
                webView.callHandler(javascript, new Object[]{});
            } else {
                webView.callHandler(javascript, new Object[]{data});
            }
        }
        // 转义后拼入js字符串字面量
        String escapedData = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Needs a host activity: if getActivity() returns null, as it does for a detached
        // fragment, this line throws.
        getActivity().runOnUiThread(() -> {
            webView.loadUrl("javascript:" + javascript + (data == null || data.equals("") ? "()" : "('" + escapedData + "')"));
        });
    }


    /**
     * Returns the same result as getHostActivity: the fragment's current activity when a fragment
     * was given, otherwise the activity field.
     */
    public Activity getActivity() {
        if (fragment != null) return fragment.getActivity();
        return activity;
    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /**
     * 构建userAgent，并设置viewLongClick监听
     *
     * @return userAgent
     */
    public String buildUserAgent(Context context, WebView webView) {
        // Returning true consumes every long press, so the WebView shows no selection or context
        // menu.
        webView.setOnLongClickListener((v) -> {
            //取消长按
            return true;
        });
        // The suffix is appended with no separator: the default agent, then the package name, a
        // slash and the yyyyMMdd date.
        return webView.getSettings().getUserAgentString() + context.getPackageName() + "/" + todayString();
    }

    /**
     * True when url is non-empty and contains either substring anywhere, including inside the
     * query.
     */
    public boolean isWeidianUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.contains("weidian") || url.contains("sso"));
    }


    public Activity getHostActivity() {
        if (fragment != null) {
            return fragment.getActivity();
        }
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    public void setLoadingState(LoadStateView loader) {
        this.loader = loader;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * loaded is a primitive, so passing null here throws NullPointerException on unboxing.
     */
    public void setLoadedFlag(Boolean loaded) {
        this.loaded = loaded;
    }

    public void setWebView(DWebView webView) {
        this.webView = webView;
    }

    public void setFrameLayout(AutoFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void setLinearLayout(AutoLinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    public void startActivity2(Intent intent) {
        if (getFragment() != null) {
            getFragment().startActivity(intent);
        } else {
            getHostActivity().startActivity(intent);
        }
    }

    /**
     * With a fragment host the result goes to the fragment's onActivityResult, which must forward
     * it to this container's onActivityResult for the page to receive it.
     */
    public void startActivityForResult2(Intent intent, int code) {
        if (getFragment() != null) {
            getFragment().startActivityForResult(intent, code);
        } else {
            getHostActivity().startActivityForResult(intent, code);
        }
    }
}
