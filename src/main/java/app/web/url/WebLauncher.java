/*
 * Opens PublicWebActivity for a URL, usually after adding a JSON param value that carries the
 * user's token, city code and app type. Most entry points resolve a relative path against
 * H5UrlProvider's base URL through buildAuthUrl. They then pass the result to openUrlWithApi or
 * openFragmentUrlDirect, which drop a launch if another was accepted less than a second earlier.
 * openLink passes the URL untouched, and openActivityUrl adds params without the base URL.
 */
package app.web.url;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.web.ui.activity.PublicWebActivity;
import com.google.gson.Gson;
import com.ruking.frame.library.utils.Logger;

import app.init.AppConfig;
import com.soltatro.framework.network.core.config.H5UrlProvider;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

/**
 * 跳转web界面
 */

public class WebLauncher {
    //简单防连点逻辑
    private static final int MIN_CLICK_INTERVAL = 1000;
    /**
     * Shared by both launch paths and all callers, so an accepted launch from either path blocks
     * the other for MIN_CLICK_INTERVAL milliseconds; its starting value of 0 lets the first launch
     * through.
     */
    private static long lastClickTime;

    //传参法可以用map添加，直接url也可以添加
    public static void openUrl(@NonNull Context activity, String url, Map<String, Object> param) {
        openUrlWithApi(activity, buildAuthUrl(url, param), false);
    }

    //没有其他参数的直接加
    public static void openPlainUrl(@NonNull Context context, String url) {
        // Still goes through buildAuthUrl, so the URL is treated as relative to the H5 base and
        // receives the param value.
        openUrlApi(context, url, null, false);
    }

    /**
     * 在openUrl方法的基础上可选择带上api=NewApi
     *
     * @param activity 上下文
     * @param url      链接
     * @param param    需要添加的参数
     * @param isNewApi 为true时intent带上api=NewApi
     */
    public static void openUrlApi(@NonNull Context activity, String url, Map<String, Object> param, boolean isNewApi) {
        openUrlWithApi(activity, buildAuthUrl(url, param), isNewApi);
    }

    public static void openPlainUrlApi(@NonNull Context context, String url, boolean isNewApi) {
        openUrlApi(context, url, null, isNewApi);
    }

    public static void openFragmentUrl(@NonNull Fragment fragment, String url, Map<String, Object> param) {
        openFragmentUrlDirect(fragment, buildAuthUrl(url, param));
    }

    public static void openPlainFragmentUrl(@NonNull Fragment fragment, String url) {
        openFragmentUrl(fragment, url, null);
    }


    /**
     * 联网跳转到H5（Activity）
     */
    public static void openActivityUrl(@NonNull Activity activity, String url) {
        openUrlWithApi(activity, buildUrl(url, null), false);
    }

    /**
     * 为链接添加accessToken、cityCode、appType参数
     */
    public static String buildUrl(String url, Map<String, Object> param) {
        if (url == null) {
            return "";
        }
        if (param == null) {
            param = new HashMap<>();
        }
        // With a token and city code cached, the JSON holds accessToken, cityCode and appType;
        // when either cached value is missing or empty its key is left out, but appType is always
        // present.
        Map<String, Object> myParam = new HashMap<>();
        if (CacheManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(CacheManager.getInstance().getUserInfo().getAccessToken())) {
            myParam.put("accessToken", CacheManager.getInstance().getUserInfo().getAccessToken());
        }
        if (!TextUtils.isEmpty(CacheManager2.getInstance().getCityCode())) {
            myParam.put("cityCode", CacheManager2.getInstance().getCityCode());
        }
        myParam.put("appType", AppConfig.getAppType());
        // This changes the caller's own map, which gets a param entry that replaces any earlier
        // one, before appendParams writes every entry into the URL.
        param.put("param", new Gson().toJson(myParam));
        return UrlParams.appendParams(url, param);
    }

    public static void openActivityUrlWithParams(@NonNull Activity activity, String url, Map<String, Object> param) {
        openUrlWithApi(activity, buildUrl(url, param), false);
    }

    public static void openLink(@NonNull Context activity, String url) {
        openUrlWithApi(activity, url, false);
    }

    public static void openUrlWithApi(@NonNull Context activity, String url, boolean isNewApi) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Logger.e("demo", "webUrl=" + url);
        long curClickTime = new Date().getTime();
        // A launch less than 1000 ms after the last accepted one is dropped without feedback.
        // lastClickTime changes only on accepted launches, so repeated taps do not extend the
        // wait.
        if ((curClickTime - lastClickTime) < MIN_CLICK_INTERVAL) {
            //防连点逻辑
            return;
        }
        lastClickTime = curClickTime;
        Intent intent = new Intent(activity, PublicWebActivity.class);
        intent.putExtra("url", url == null ? "" : url);
        if (isNewApi) {
            intent.putExtra("api", "NewApi");
        }
        // From an Activity, the page is started for result with code 202. Any other Context cannot
        // start for result and needs FLAG_ACTIVITY_NEW_TASK to launch an activity.
        if (activity instanceof Activity) {
            ((Activity) activity).startActivityForResult(intent, 202);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }


    public static void openFragmentUrlDirect(@NonNull Fragment fragment, String url) {
        if (TextUtils.isEmpty(url)) return;
        Logger.e("demo", "webUrl=" + url);
        long curClickTime = new Date().getTime();
        if ((curClickTime - lastClickTime) < MIN_CLICK_INTERVAL) {
            //防连点逻辑
            return;
        }
        lastClickTime = curClickTime;
        Intent intent = new Intent(fragment.getActivity(), PublicWebActivity.class);
        intent.putExtra("url", url == null ? "" : url);
        // The result returns to this fragment, and unlike openUrlWithApi no api extra is ever set.
        fragment.startActivityForResult(intent, 202);
    }

    public static String buildAuthUrl(String url, Map<String, Object> param) {
        // The base and url are joined by plain concatenation, so url must be only the path part
        // and include any separator the base needs.
        return buildUrl(H5UrlProvider.getH5BaseUrl() + url, param);
    }


}
