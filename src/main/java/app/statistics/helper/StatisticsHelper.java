/*
 * Keeps a shared map of event attributes that refresh rebuilds from the user and city caches, and
 * onEvent sends a copy of it with each event. Both methods are synchronized on the class, so an
 * event never sees a half-rebuilt map.
 */
package app.statistics.helper;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.library.app.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计：每个事件都带上当前用户与选择的城市，交给友盟统计
 */
public class StatisticsHelper {

    private static final Map<String, String> attributes = new HashMap<>();

    /** 启动时调用，记下当前用户与城市并上报启动 */
    public static void init() {
        // Refreshing first means the start event already carries the user and city.
        refresh();
        onEvent("app_start");
    }

    /** 用户或城市变化后重新取值 */
    public static synchronized void refresh() {
        attributes.clear();
        String userId = UserCache.getInstance().getUserId();
        String cityCode = CacheManager2.getInstance().getCityCode();
        // Missing values are left out of the map rather than sent as null.
        if (userId != null) {
            attributes.put("uid", userId);
        }
        if (cityCode != null) {
            attributes.put("cityCode", cityCode);
        }
    }

    /** 用户选择了城市 */
    public static void onCityChanged() {
        refresh();
        onEvent("city_changed");
    }

    /** 打开个人中心 */
    public static void record() {
        onEvent("personal_center_view");
    }

    private static synchronized void onEvent(String eventId) {
        MobclickAgent.onEvent(BaseApplication.getInstance(), eventId, new HashMap<>(attributes));
    }
}
