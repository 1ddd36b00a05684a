/*
 * Maps Android screen classes to Chinese page titles kept in two static HashMaps, one for
 * activities and one for fragments. initPageNames fills both maps and must run before any lookup,
 * because resolvePageName returns null while the chosen map is empty. Each lookup tries the
 * runtime class's simple name as an exact key, then falls back to substring matching on its
 * canonical name.
 */
package app.constant;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class PageNameResolver {
    /**
     * Both maps are public, mutable and shared process-wide. Entries added elsewhere take part in
     * the same exact and substring matching.
     */
    public static Map<String, String> activityPageNames = new HashMap<>();
    public static Map<String, String> fragmentPageNames = new HashMap<>();

    public static void initPageNames() {
        initActivityNames();
        initFragmentNames();
    }

    private static void initActivityNames() {
        activityPageNames.put("ConfirmOrderActivity", "结算页");
        activityPageNames.put("HouseHomepageActivity", "房子主页");
        activityPageNames.put("CallHomeNewActivity", "呼叫首页");
        activityPageNames.put("CallDetailsActivity", "呼叫详情页");
        activityPageNames.put("CallInputInfoActivity", "呼叫-填写信息");
        activityPageNames.put("GoodDetailedListActivity", "费用清单页");
        activityPageNames.put("GoodsDetailsNewActivity", "商品详情页");
    }

    private static void initFragmentNames() {
        fragmentPageNames.put("HomeAppFragment", "首页");
        fragmentPageNames.put("PersonalFragmentT", "我的页面");
        fragmentPageNames.put("HomeLookFragment", "看工地");
    }


    public static String getActivityPageName(Activity activity) {
        Class<?> activityClass = activity.getClass();
        return resolvePageName(activityClass, activityPageNames);
    }

    public static String getFragmentPageName(Fragment fragment) {
        Class<?> fragmentClass = fragment.getClass();
        return resolvePageName(fragmentClass, fragmentPageNames);
    }

    /**
     * Example: a fragment of class HomeAppFragmentV2 misses the exact lookup, but its canonical
     * name contains HomeAppFragment, so 首页 is returned. An empty mapped value also triggers the
     * fallback.
     */
    private static String resolvePageName(Class<?> clazz, Map<String, String> pageNames) {
        if (pageNames.isEmpty()) {
            return null;
        }

        String pageName = pageNames.get(clazz.getSimpleName());
        if (TextUtils.isEmpty(pageName)) {
            // Fall back to any key contained in the canonical class name; the last match wins
            String className = clazz.getCanonicalName();
            for (Map.Entry<String, String> entry : pageNames.entrySet()) {
                // Anonymous and local classes have no canonical name, so for them the exact
                // lookup's result is returned unchanged.
                if (className == null) {
                    break;
                }

                if (className.contains(entry.getKey())) {
                    pageName = entry.getValue();
                }

            }
        }

        return pageName;
    }

}
