/*
 * Static entry points that open web pages through WebLauncher in three ways. openPlainUrl and
 * openPlainUrlApi take fixed hash routes. openUrl takes a route plus a map of query values for
 * pages that need ids, tokens or the cached city code. openLink takes a full external address. Map
 * values are read at call time, such as the city code from LocalCacheManager, so each open
 * reflects the current cache.
 */
package app.web.link;

import android.app.Activity;
import android.content.Context;

import com.soltatro.framework.cache.LocalCacheManager;

import app.init.AppConfig;
import app.web.url.WebLauncher;

import java.util.HashMap;
import java.util.Map;

public class PageRouter {
    public static void openTenMillionSubsidy(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        // Read afresh from LocalCacheManager on every call; the map holds whatever it returns.
        params.put("cityCode", LocalCacheManager.getInstance().getCityCode());
        WebLauncher.openUrl((Context) activity, "#/subsidy/tenMillionSubsidy", params);
    }

    public static void openAboutUs(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=关于我们&code=about_us");
    }

    public static void openRenlavelGuide(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=全房装修攻略&code=renlavel_guide");
    }

    public static void openProcessDetails(Activity activity, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Same route as openConstructionStandardDetails below; only the title differs, and both
        // send the id under key id.
        WebLauncher.openUrl((Context) activity, "#/processDetails?title=交付验收项详情", params);
    }

    public static void openRevenueTrend(Activity activity, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        WebLauncher.openUrl((Context) activity, "#/revenueTrend?title=收入趋势", params);
    }

    /**
     * Hands the caller's string straight to openLink, without adding a hash route.
     */
    public static void openUrl(Activity activity, String urls) {
        WebLauncher.openLink((Context) activity, urls);
    }

    public static void openConstructionStandardDetails(Activity activity, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        WebLauncher.openUrl((Context) activity, "#/processDetails?title=施工标准详情", params);

    }

    public static void openWeidianShop(Activity activity) {
        // Fixed external address opened through openLink rather than a hash route.
        WebLauncher.openLink((Context) activity, "https://shop.example/?userid=0000000000");

    }

    public static void openCraftsmanCertification(Activity activity) {
        WebLauncher.openPlainUrlApi(activity, "#/craftsmanCertification", true);
    }

    public static void openDjProcess(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/djProcess?title=悦居工艺");
    }

    public static void openTrainingCenter(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/trainingCenter?title=培训中心");
    }

    public static void openEqxiuPage(Activity activity) {
        WebLauncher.openLink((Context) activity, "https://page.example/s/promo");
    }

    public static void openUnifiedWages(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", LocalCacheManager.getInstance().getCityCode());
        // appType is sent alongside cityCode, so the page receives both values.
        params.put("appType", AppConfig.getAppType());
        WebLauncher.openUrl((Context) activity, "#/unifiedWages?title=统一工价", params);
    }

    public static void openHistoryGetMoneyRecords(Activity activity, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);

        WebLauncher.openUrl((Context) activity, "#/historyGetMoneyRecords?title=历史拿钱记录", params);

    }

    public static void openDisclosureItemDetails(Activity activity, String eventsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("eventsId", eventsId);
        WebLauncher.openUrl((Context) activity, "#/disclosureItemDetails?title=交底项详情", params);
    }

    public static void openListingVideo(Activity activity) {
        WebLauncher.openPlainUrlApi(activity, "#/listingIntroducedVideo", true);
    }

    public static void openCaseDetails(Activity activity, Long id) {
        Map<String, Object> params = new HashMap<>();
        // Here id is a Long, unlike the String ids elsewhere; a null argument is stored as a null
        // map value.
        params.put("id", id);
        WebLauncher.openUrl((Context) activity, "#/caseDetails?title=案例详情", params);
    }

    /**
     * 平台客服
     */
    public static void openPlatformService(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", LocalCacheManager.getInstance().getCityCode());
        // Uses port 1 and product code "3"; openCustomerService uses port 2 and "4" on the same
        // route, so only these values and the title tell the two pages apart.
        params.put("port", 1);
        params.put("productCode", "3");
        WebLauncher.openUrl((Context) activity, "#/customerServiceCenter?title=平台客服", params);
    }

    /**
     * 客服中心
     */
    public static void openCustomerService(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", LocalCacheManager.getInstance().getCityCode());
        params.put("port", 2);
        params.put("productCode", "4");
        WebLauncher.openUrl((Context) activity, "#/customerServiceCenter?title=客服中心", params);
    }

    public static void openBillingPlatformSubsidy(Activity activity) {
        WebLauncher.openPlainUrlApi(activity, "#/billingPlatformSubsidy", true);
    }

    public static void openMyGifts(Activity activity, String orderId) {
        Map<String, Object> params = new HashMap<>();
        // The caller's order id is sent under key id, not orderId.
        params.put("id", orderId);
        WebLauncher.openUrl((Context) activity, "#/getMyGifts?title=领取礼品", params);
    }
}
