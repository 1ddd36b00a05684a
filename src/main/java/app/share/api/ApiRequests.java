/*
 * Turns typed arguments into request payloads: each method fills two maps, params and properties,
 * and passes them with the current activity from H5UrlProvider to HttpRequest.send. Every upload*
 * method builds the same maps as a post* counterpart but hands them with a Bitmap to
 * ShareDialogHelper.showShareDialog instead. Apart from postWithParams, which forwards the
 * caller's maps, every method creates its maps locally, so no state is shared between calls. Long
 * money amounts pass through MoneyUtils.formatMoney, and postBill also reads the city code from
 * CacheManager2 at call time.
 */
package app.share.api;

import android.graphics.Bitmap;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.utils.MoneyUtils;

import com.soltatro.framework.network.core.config.H5UrlProvider;
import app.share.HttpRequest;
import app.share.ShareDialogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiRequests {
    /**
     * One of three callers of the eight-argument send overload, along with postBill and
     * postWithParams; it passes the SKU bean through with the fixed values 2 and 1.
     */
    public static void postGoodsPrice(String goodsId, String priceTypeLabel, long price, String goodsName, String url, GoodsSkuBean object) {
        Map<String, Object> params = new HashMap<>();
        params.put("priceTypeLabel", priceTypeLabel);
        params.put("goodsName", goodsName);
        // price arrives as a raw long, and the map stores formatMoney's result rather than the
        // number itself.
        params.put("price", MoneyUtils.formatMoney(price));

        Map<String, Object> properties = new HashMap<>();
        properties.put("goodsId", goodsId);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, url, object, 2, 1);
    }

    /**
     * The new name goes in params and the store id in properties; the caller's url picks the
     * endpoint through the five-argument send.
     */
    public static void updateShopName(String storeId, String shopName, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopName", shopName);

        Map<String, Object> properties = new HashMap<>();
        properties.put("storeId", storeId);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, url);
    }

    /**
     * Unlike updateShopName, the caller supplies no url here, so the address argument is fixed
     * inside the method.
     */
    public static void postTitle(String id, String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        Map<String, Object> properties = new HashMap<>();
        properties.put("", id);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, "");
    }

    /**
     * Both maps are sent empty, so only the url tells this request apart from the others.
     */
    public static void postEmpty(String url) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, url);
    }

    /**
     * Has the same body as postChannelActivityList: the whole id list is stored as one List value
     * under channelActivityIds, and without a url the four-argument send is used.
     */
    public static void postChannelActivityIds(List<Long> objects) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("channelActivityIds", objects);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * Same shape as updateShopName, with artisanName in params and workerUid in properties.
     */
    public static void updateArtisanName(String workerUid, String artisanName, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanName", artisanName);

        Map<String, Object> properties = new HashMap<>();
        properties.put("workerUid", workerUid);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, url);
    }

    /**
     * No url parameter, so the request goes through the four-argument send.
     */
    public static void updateOrderGoodsName(String orderId, String goodsName) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsName", goodsName);

        Map<String, Object> properties = new HashMap<>();
        properties.put("orderId", orderId);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * postHouseDetail has the same body, so a change to the house payload has to be made in both
     * methods.
     */
    public static void postHouseInfo(Long houseId, String villageName, Long housingCost, double houseArea, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("villageName", villageName);
        // houseArea is stored unchanged as a boxed Double, while housingCost is formatted first by
        // MoneyUtils.
        params.put("houseArea", houseArea);
        params.put("housingCost", MoneyUtils.formatMoney(housingCost));

        Map<String, Object> properties = new HashMap<>();
        properties.put("houseId", houseId);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, url);
    }

    /**
     * postFileUrl has the same body; here the url is payload stored in properties, not the address
     * the request is sent to.
     */
    public static void postUrl(String url) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    public static void postChannelActivityList(List<Long> channelActivityIds) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("channelActivityIds", channelActivityIds);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    public static void postHouseDetail(Long houseId, String villageName, Long housingCost, double houseArea, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("villageName", villageName);
        params.put("houseArea", houseArea);
        params.put("housingCost", MoneyUtils.formatMoney(housingCost));

        Map<String, Object> properties = new HashMap<>();
        properties.put("houseId", houseId);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, url);
    }

    /**
     * The complex name goes in params and the report id in properties, through the five-argument
     * send.
     */
    public static void updateInspectionReport(String inspectionReportId, String housingComplex) {
        Map<String, Object> params = new HashMap<>();
        params.put("housingComplex", housingComplex);
        Map<String, Object> properties = new HashMap<>();
        properties.put("inspectionReportId", inspectionReportId);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, "");
    }

    public static void postFileUrl(String url) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * dateTypeFeeKey is written to both maps as billType, routeCommitWeb goes under billSptName
     * and routeBilling under billingName, so the argument order does not match the key order.
     * totalFee is stored as the raw int without formatMoney, and the call passes null as the
     * object with 3 and 1 as the trailing values.
     */
    public static void postBill(int dateTypeFeeKey, String routeBilling, int totalFee, Long freightOrderId, int productType, Long userId, String routeCommitWeb) {
        Map<String, Object> params = new HashMap<>();
        params.put("billType", dateTypeFeeKey);
        params.put("billSptName", routeCommitWeb);
        params.put("billingName", routeBilling);
        // The city code is read from the cache when this method runs, so whatever value is cached
        // at that moment is sent.
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("goodsTotalMoney", totalFee);
        params.put("sourceId", freightOrderId);
        params.put("sourceType", productType);

        params.put("", userId);

        Map<String, Object> properties = new HashMap<>();
        properties.put("", userId);
        properties.put("billType", dateTypeFeeKey);

        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, "", null, 3, 1);
    }

    /**
     * housingCost already arrives as a String and is stored as given, unlike the Long in
     * postHouseInfo, which is formatted.
     */
    public static void postCallOrder(String callOrderId, String userNickName, String villageName, String housingCost, int productType, String houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userNickName", userNickName);
        params.put("villageName", villageName);
        params.put("housingCost", housingCost);

        Map<String, Object> properties = new HashMap<>();
        properties.put("callOrderId", callOrderId);
        properties.put("", productType);
        properties.put("houseId", houseId);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * All three values go in properties and params stays empty; state is sent under funcType and
     * productId under funcId.
     */
    public static void postFunction(String productId, int state, String productName) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("funcId", productId);
        properties.put("funcType", state);
        properties.put("name", productName);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * callOrderId is sent as callConfigId, content as sptTitle, diseaseId as decorateTypeId and
     * money as pageTitle, so the keys do not follow the parameter names.
     */
    public static void postCallConfig(Long callOrderId, Long treeId, String content, int diseaseId, String money) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("callConfigId", callOrderId);
        properties.put("", treeId);
        properties.put("sptTitle", content);
        properties.put("decorateTypeId", diseaseId);
        properties.put("pageTitle", money);

        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, "");
    }

    /**
     * Builds the same properties as postCallConfig, then hands both maps and the bitmap to
     * ShareDialogHelper.showShareDialog with 0 and 1 as its fixed int arguments instead of sending
     * them.
     */
    public static void uploadCallConfig(Long callOrderId, Long treeId, String content, int diseaseId, String money, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("callConfigId", callOrderId);
        properties.put("", treeId);
        properties.put("sptTitle", content);
        properties.put("decorateTypeId", diseaseId);
        properties.put("pageTitle", money);
        ShareDialogHelper.showShareDialog(0, "", params, properties, 1, bitmap);
    }

    /**
     * url is a value stored in properties, while subUrl is the address given to send; swapping the
     * two would post the payload to the wrong address.
     */
    public static void postAcceptanceItem(String url, String acceptanceItemName, String acceptanceItemGoal, String subUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptanceItemName", acceptanceItemName);
        params.put("acceptanceItemGoal", acceptanceItemGoal);
        Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);

        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, subUrl);
    }

    /**
     * Follows the same url and subUrl split as postAcceptanceItem; houseArea keeps its double
     * value and housingCost is passed as the caller's string.
     */
    public static void postHouseStyle(String url, String housingComplex, String decorationStyle, double houseArea, String housingCost, String subUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("housingComplex", housingComplex);
        params.put("decorationStyle", decorationStyle);
        params.put("houseArea", houseArea);
        params.put("housingCost", housingCost);
        Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);

        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties, subUrl);
    }

    /**
     * url is payload only; it goes in properties, and the four-argument send gets no address.
     */
    public static void postQuestion(String questionTitle, String solutionContent, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("questionTitle", questionTitle);
        params.put("solutionContent", solutionContent);

        Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * Reuses the key names of postCallOrder: matchName goes under userNickName, textureTitle under
     * villageName, insepatureBatch under housingCost, treeId under matchListId and textureValue
     * under houseId.
     */
    public static void postMatchList(String treeId, String matchName, String textureTitle, String insepatureBatch, int disease, String textureValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("userNickName", matchName);
        params.put("villageName", textureTitle);
        params.put("housingCost", insepatureBatch);

        Map<String, Object> properties = new HashMap<>();
        properties.put("matchListId", treeId);
        properties.put("", disease);
        properties.put("houseId", textureValue);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * The only method that takes its maps from the caller, passing them through unchanged with
     * others as the second argument, null as the object, 4 as the first trailing int and lang as
     * the second.
     */
    public static void postWithParams(Map<String, Object> params, Map<String, Object> properties, String subUrl, String others, int lang) {
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), others, params, properties, subUrl, null, 4, lang);
    }

    /**
     * categories is sent as channelCode, alias as currentServiceId, and the string list as a
     * single List value under currentCategoryIds.
     */
    public static void postCategories(String categories, String alias, List<String> strings) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("channelCode", categories);
        properties.put("currentServiceId", alias);
        properties.put("currentCategoryIds", strings);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * url is sent as funcId in properties, and params stays empty.
     */
    public static void postFuncParams(String url, int requestCode, String longitude) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("funcId", url);
        properties.put("", requestCode);
        properties.put("", longitude);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * Same maps as postFuncParams, routed with the bitmap to ShareDialogHelper rather than to
     * HttpRequest.
     */
    public static void uploadFunc(String url, int requestCode, String longitude, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("funcId", url);
        properties.put("", requestCode);
        properties.put("", longitude);
        ShareDialogHelper.showShareDialog(0, "", params, properties, 1, bitmap);
    }

    /**
     * Only properties carries data; params is sent empty.
     */
    public static void postKeyValue(String keyValue) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("", keyValue);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * Upload counterpart of postKeyValue, passing the same single-entry properties map along with
     * the bitmap.
     */
    public static void uploadImageKey(String keyValue, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> properties = new HashMap<>();
        properties.put("", keyValue);
        ShareDialogHelper.showShareDialog(0, "", params, properties, 1, bitmap);
    }

    /**
     * moduloName goes in params as decModuleTitle and url in properties as funcId, the same key
     * postFunction and postFuncParams use.
     */
    public static void postDecModule(String moduloName, String url, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("decModuleTitle", moduloName);
        Map<String, Object> properties = new HashMap<>();
        properties.put("funcId", url);
        properties.put("", requestCode);

        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * Same maps as postDecModule, handed with the bitmap to ShareDialogHelper instead of being
     * sent.
     */
    public static void uploadDecModule(String moduloName, String url, int requestCode, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        params.put("decModuleTitle", moduloName);
        Map<String, Object> properties = new HashMap<>();
        properties.put("funcId", url);
        properties.put("", requestCode);
        ShareDialogHelper.showShareDialog(0, "", params, properties, 1, bitmap);
    }

    /**
     * moduloName goes in params as sptModuleTitle, and title goes in properties under its own
     * name.
     */
    public static void postSptModule(String moduloName, String title, String taskName, int disease_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("sptModuleTitle", moduloName);
        Map<String, Object> properties = new HashMap<>();
        properties.put("title", title);
        properties.put("", taskName);
        properties.put("", disease_id);
        HttpRequest.send(H5UrlProvider.getCurrentActivity(), "", params, properties);
    }

    /**
     * Same maps as postSptModule, passed with the bitmap and the fixed 0 and 1 to
     * ShareDialogHelper.showShareDialog.
     */
    public static void uploadSptModule(String moduloName, String title, String taskName, int disease_id, Bitmap bitmap) {
        Map<String, Object> params = new HashMap<>();
        params.put("sptModuleTitle", moduloName);
        Map<String, Object> properties = new HashMap<>();
        properties.put("title", title);
        properties.put("", taskName);
        properties.put("", disease_id);
        ShareDialogHelper.showShareDialog(0, "", params, properties, 1, bitmap);
    }

}
