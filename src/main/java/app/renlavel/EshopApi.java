/*
 * Wraps each shop, cart, order, refund, store and favorites request the app makes in a static
 * method. Each method copies its arguments into a new HashMap under fixed key names, or passes a
 * prepared bean through whole, and hands it with a fixed path and the caller's typed callback to a
 * new ApiClient; results reach the caller only through that callback. The class keeps no state of
 * its own; the only shared value it reads is the city code from the CacheManager2 singleton, taken
 * at call time by the category, advert and platform-service methods. Order placement centres on a
 * preliminary order named by prepareOrderNo: several methods create or fetch it, the adjust
 * methods change it, and placeOrder or submitOrder send it on with remarks.
 */
package app.renlavel;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnLong;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.eshop.ActivityGroupBean;
import com.soltatro.framework.network.bean.eshop.CollectOrderPriceBean;
import com.soltatro.framework.network.bean.eshop.CollectOrdersFatherBean;
import com.soltatro.framework.network.bean.eshop.ConfirmRefundBean;
import com.soltatro.framework.network.bean.eshop.ConsultHistoryBean;
import com.soltatro.framework.network.bean.eshop.DeliveryGoodsBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodListBean;
import com.soltatro.framework.network.bean.eshop.GoodsCartBean;
import com.soltatro.framework.network.bean.eshop.GoodsCartTotalMoneyBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GuideDataBean;
import com.soltatro.framework.network.bean.eshop.OperationServiceInfoBean;
import com.soltatro.framework.network.bean.eshop.OrderDetailBean;
import com.soltatro.framework.network.bean.eshop.OrderListDialogBean;
import com.soltatro.framework.network.bean.eshop.PaidServiceBan;
import com.soltatro.framework.network.bean.eshop.PaySuccessGoodBean;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.network.bean.eshop.RefundIdBean;
import com.soltatro.framework.network.bean.eshop.RefundRecordBean;
import com.soltatro.framework.network.bean.eshop.SearchChooseGoodsListBean;
import com.soltatro.framework.network.bean.eshop.StoreCategoryListBean;
import com.soltatro.framework.network.bean.eshop.StoreCertificationBean;
import com.soltatro.framework.network.bean.eshop.StoreDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.StoreHomeInfoBean;
import com.soltatro.framework.network.bean.eshop.StoreListBean;
import com.soltatro.framework.network.bean.eshop.SubmitOrderListBean;
import com.soltatro.framework.network.bean.eshop.SubmitOrderResultBean;
import com.soltatro.framework.network.bean.eshop.po.BatchGoodsCartBean;
import com.soltatro.framework.network.bean.eshop.po.CollectOrdersReBean;
import com.soltatro.framework.network.bean.eshop.po.GeneratePreliminaryOrderBean;
import com.soltatro.framework.network.bean.eshop.po.QueryGoodsBean;
import com.soltatro.framework.network.bean.eshop.po.RefundAppealBean;
import com.soltatro.framework.network.bean.eshop.po.RefundPageInfoBean;
import com.soltatro.framework.network.bean.eshop.po.SubmitGoodsSkuBean;
import com.soltatro.framework.network.bean.eshop.po.SubmitOrderBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.network.bean.house.HouseListBean;
import com.soltatro.framework.network.bean.order.SeeGoodsProgressBean;
import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EshopApi {


    /**
     * Passes dictKey through unchanged under the same key. The callback is typed Object, so the
     * caller must inspect or cast the value itself; no result type is fixed here.
     */
    public static void getDictString(String dictKey, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("dictKey", dictKey);
        new ApiClient().request("/v1/app/dict/getString", submitParams, callback);
    }

    /**
     * The answer comes back as a ReturnString rather than a boolean, so the caller reads the flag
     * from that wrapper. addFavorite and cancelFavorite send the same goodsId key to sibling
     * myPage paths.
     */
    public static void isGoodsFavorite(String goodsId, ResultCallback<ReturnString> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/myPage/getGoodsIsFavorites", submitParams, callback);
    }

    /**
     * Sends only addressCityCode and names no cart line. To move chosen lines, use
     * batchMoveCartToFavorites, which sends their ids instead of a city.
     */
    public static void moveCartGoodsToFavorites(String addressCityCode, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("addressCityCode", addressCityCode);
        new ApiClient().request("/v1/app/eshop/goodsCart/moveToFavorites", submitParams, callback);
    }

    /**
     * Sends no pageNum or pageSize, unlike searchRefundRecords or searchStorefronts, even though
     * the result is typed as a PageResultBean.
     */
    public static void searchPaidServices(String goodsId, ResultCallback<PageResultBean<PaidServiceBan>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/eshop/goods/paid/searchGoodsPaidList", submitParams, callback);
    }

    /**
     * Looks orders up by a match id rather than by order id or order number, and expects one
     * OrderListDialogBean rather than a page.
     */
    public static void searchOrdersByMatchId(String matchId, ResultCallback<OrderListDialogBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("matchId", matchId);
        new ApiClient().request("/v1/app/eshop/order/searchOrderListByMatchId", submitParams, callback);
    }

    /**
     * Uses the taskStack path family rather than eshop, keyed by orderId. The result is typed as a
     * page, but no paging fields are sent.
     */
    public static void searchOrderTasks(String orderId, ResultCallback<PageResultBean<TaskResultListBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderId", orderId);
        new ApiClient().request("/v1/app/taskStack/searchOrderTaskList", submitParams, callback);
    }

    /**
     * Sends the caller's categoryParentCode together with the cached city code. The caller cannot
     * override the city, and searchLeftCategories reads it in the same way.
     */
    public static void searchRightCategories(String categoryParentCode, ResultCallback<PageResultBean<GuideDataBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("categoryParentCode", categoryParentCode);
        // The city is read from the CacheManager2 singleton at the moment of the call, so a city
        // change made before the call is picked up without passing anything in. Whatever
        // getCityCode returns, including null, is put in the map as is, since HashMap accepts null
        // values.
        submitParams.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/eshop/category/searchRightCategoryList", submitParams, callback);
    }

    /**
     * The key is the plain name "id", though the path queries by order id. Keep the key exactly as
     * it is, because the map keys are what the request carries.
     */
    public static void getOrderProgress(String id, ResultCallback<SeeGoodsProgressBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("id", id);
        new ApiClient().request("/v1/app/eshop/order/queryHeadwayByOrderId", submitParams, callback);
    }

    /**
     * Pairs with cancelFavorite: both send only goodsId, and only the path decides whether the
     * item is added or removed.
     */
    public static void addFavorite(String goodsId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/myPage/addFavorites", submitParams, callback);
    }

    /**
     * Takes no argument of its own. The only parameter sent is the cached city code, read when the
     * method is called.
     */
    public static void searchLeftCategories(ResultCallback<PageResultBean<GuideDataBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/eshop/category/searchLeftCategoryList", submitParams, callback);
    }

    /**
     * This takes the same three fields as getBillingGoodsDetail but calls the renlavel endpoint.
     * The two methods differ only in path, so swapping them silently changes where the detail
     * comes from.
     */
    public static void getRenlavelGoodsDetail(String goodsId, String renlavelMatchResultId, String virtualGoodsId, ResultCallback<GoodDetailBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        // Unlike getGoodsDetail, which sends only goodsId, this sends two more identifiers. A null
        // argument is still stored under its key, because HashMap permits null values.
        submitParams.put("goodsId", goodsId);
        submitParams.put("renlavelMatchResultId", renlavelMatchResultId);
        submitParams.put("virtualGoodsId", virtualGoodsId);
        new ApiClient().request("/v1/app/eshop/actuary/getGoodsCommonInfo", submitParams, callback);
    }

    /**
     * These are the same fields as getRenlavelGoodsDetail, sent to the billing endpoint.
     */
    public static void getBillingGoodsDetail(String goodsId, String renlavelMatchResultId, String virtualGoodsId, ResultCallback<GoodDetailBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        submitParams.put("renlavelMatchResultId", renlavelMatchResultId);
        submitParams.put("virtualGoodsId", virtualGoodsId);
        new ApiClient().request("/v1/app/billing/getGoodsCommonInfo", submitParams, callback);
    }

    /**
     * Refund actions on this path family key the refund as orderRefundId, while getRefundPageInfo
     * and agreePartRefund use the key refundId. Check which key a path uses before reusing one
     * method's map for another.
     */
    public static void undoRefund(String orderRefundId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderRefundId", orderRefundId);
        new ApiClient().request("/v1/app/eshop/orderRefund/undoRefund", submitParams, callback);
    }

    /**
     * Uses the same orderDeliveryId key as confirmReceiptDeliver but expects a ReturnInt rather
     * than an untyped result, so the check returns a number the caller has to interpret.
     */
    public static void checkReceiptDeliver(String orderDeliveryId, ResultCallback<ReturnInt> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderDeliveryId", orderDeliveryId);
        new ApiClient().request("/v1/app/eshop/order/checkReceiptDeliver", submitParams, callback);
    }

    public static void confirmReceiptDeliver(String orderDeliveryId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderDeliveryId", orderDeliveryId);
        new ApiClient().request("/v1/app/eshop/order/confirmReceiptDeliver", submitParams, callback);
    }

    /**
     * Confirms receipt for a whole order by orderId, where confirmReceiptDeliver works on a single
     * delivery by orderDeliveryId.
     */
    public static void confirmOrderReceipt(String orderId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderId", orderId);
        new ApiClient().request("/v1/app/eshop/order/confirmReceiptOrder", submitParams, callback);
    }

    public static void cancelFavorite(String goodsId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/myPage/cancelFavorites", submitParams, callback);
    }

    /**
     * Deletion and cancelOrder identify the order by orderNo, while getOrderDetail and
     * confirmOrderReceipt use orderId. The two identifiers are not interchangeable keys.
     */
    public static void deleteOrder(String orderNo, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderNo", orderNo);
        new ApiClient().request("/v1/app/eshop/order/deleteOrder", submitParams, callback);
    }

    /**
     * Sends the same single orderRefundId key as undoRefund, to a different path.
     */
    public static void deleteRefund(String orderRefundId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderRefundId", orderRefundId);
        new ApiClient().request("/v1/app/eshop/orderRefund/delRefund", submitParams, callback);
    }

    /**
     * Like moveCartGoodsToFavorites, this names no item and sends only addressCityCode.
     */
    public static void emptyFailureCartGoods(String addressCityCode, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("addressCityCode", addressCityCode);
        new ApiClient().request("/v1/app/eshop/goodsCart/emptyFailureGoods", submitParams, callback);
    }

    /**
     * The generic key "id" is sent to the activity path. The value is passed through unchanged.
     */
    public static void getActivityUserGroup(String id, ResultCallback<ActivityGroupBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("id", id);
        new ApiClient().request("/v1/app/activity/queryActivityUserGroup", submitParams, callback);
    }

    /**
     * Forms are looked up per order item (orderItemId), not per order.
     */
    public static void searchEvaluateForms(String orderItemId, ResultCallback<EvaluateArtificialBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderItemId", orderItemId);
        new ApiClient().request("/v1/app/eshop/formEvaluate/searchAllFormList", submitParams, callback);
    }

    /**
     * Returns the negotiation history as one ConsultHistoryBean for the refund named by
     * orderRefundId.
     */
    public static void getRefundNegotiation(String orderRefundId, ResultCallback<ConsultHistoryBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderRefundId", orderRefundId);
        new ApiClient().request("/v1/app/eshop/orderRefund/getRefundNegotiation", submitParams, callback);
    }

    /**
     * Cart reads and writes share the addressCityCode key. Pass the same city code here as to
     * removeCartGoods and getCartTotalMoney so they refer to the same cart view.
     */
    public static void searchCartGoods(String addressCityCode, ResultCallback<PageResultBean<GoodsCartBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("addressCityCode", addressCityCode);
        new ApiClient().request("/v1/app/eshop/goodsCart/queryGoodsCartList", submitParams, callback);
    }

    /**
     * getGoodsSpecs, getGoodsDetail and getGoodsExtend each need only goodsId. Each one returns a
     * different bean from a different goods path.
     */
    public static void getGoodsSpecs(String goodsId, ResultCallback<GoodsInfoBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/eshop/goods/getGoodsChooseSpecs", submitParams, callback);
    }

    /**
     * This is the single-id variant of the goods common-info request. The renlavel and billing
     * variants add two more ids and use other paths.
     */
    public static void getGoodsDetail(String goodsId, ResultCallback<GoodDetailBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/eshop/goods/getGoodsCommonInfo", submitParams, callback);
    }

    /**
     * Sends the same goodsId key as the specs and detail lookups.
     */
    public static void getGoodsExtend(String goodsId, ResultCallback<GoodsExtendBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/eshop/goods/getGoodsExtend", submitParams, callback);
    }

    /**
     * Always asks for page 1 with a page size of 50. Houses beyond the first 50 can never be
     * fetched through this method, because there is no page parameter.
     */
    public static void getOrderNearHouses(String payOrderNo, ResultCallback<PageResultBean<HouseListBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("payOrderNo", payOrderNo);
        // Page number and size are fixed literals, autoboxed to Integer when put in the map.
        submitParams.put("pageNum", 1);
        submitParams.put("pageSize", 50);
        new ApiClient().request("/v1/app/eshop/order/resultPage/getOrderNearHousePage", submitParams, callback);
    }

    /**
     * Keyed by payOrderNo, the same key getOrderNearHouses uses for its lookup.
     */
    public static void getPaySuccessGoods(String payOrderNo, ResultCallback<PaySuccessGoodBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("payOrderNo", payOrderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/queryPaySuccess", submitParams, callback);
    }

    /**
     * Fetches an existing preliminary order by prepareOrderNo. It returns the same
     * SubmitOrderListBean type that generatePreliminaryOrder and each adjust method return.
     */
    public static void getPreliminaryOrder(String prepareOrderNo, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("prepareOrderNo", prepareOrderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/getPreliminaryOrder", submitParams, callback);
    }

    /**
     * Uses the key refundId, not orderRefundId, although both name a refund.
     */
    public static void getRefundPageInfo(String refundId, ResultCallback<RefundDetailInfoBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("refundId", refundId);
        new ApiClient().request("/v1/app/eshop/orderRefund/getRefundPageInfo", submitParams, callback);
    }

    /**
     * The store id is sent under the generic key "id", unlike getStoreDetail and
     * getStoreCertificate, which send storeId.
     */
    public static void getStoreCategories(String id, ResultCallback<StoreCategoryListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("id", id);
        new ApiClient().request("/v1/app/eshop/category/queryAppCategoryStoreAll", submitParams, callback);
    }

    /**
     * Sends the same storeId key as getStoreDetail, to the certificate path.
     */
    public static void getStoreCertificate(String storeId, ResultCallback<StoreCertificationBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("storeId", storeId);
        new ApiClient().request("/v1/app/store/queryStoreAppCertificate", submitParams, callback);
    }

    /**
     * Store detail keyed by storeId. getStoreHome sends that id together with coordinates.
     */
    public static void getStoreDetail(String storeId, ResultCallback<StoreDetailInfoBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("storeId", storeId);
        new ApiClient().request("/v1/app/store/queryStoreAppInfo", submitParams, callback);
    }

    /**
     * Passes the caller's QueryGoodsBean as the request parameters, so any paging or filter fields
     * must already be set on it. Nothing is added or defaulted here.
     */
    public static void searchGoodsByLastCategory(QueryGoodsBean param, ResultCallback<GoodListBean> callback){
        new ApiClient().request("/v1/app/eshop/goods/searchGoodsByLastCategory", param, callback);
    }

    /**
     * shopCount is an int, autoboxed when put in the map, so it can never be null here. skuId and
     * activityId may be null and are stored as null under their keys.
     */
    public static void checkBuy(int shopCount, String skuId, String activityId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("shopCount", shopCount);
        submitParams.put("skuId", skuId);
        submitParams.put("activityId", activityId);
        new ApiClient().request("/v1/app/eshop/goods/checkBuy", submitParams, callback);
    }

    /**
     * Sends the caller's placeCodeList together with a fixed appType and the cached city code.
     */
    public static void queryAdvertPlaces(List<String> placeCodeList, ResultCallback<ReturnList<AdvertPlaceBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        // This constant is sent with every advert query and cannot be changed by callers.
        submitParams.put("appType", 3);
        submitParams.put("placeCodeList", placeCodeList);
        submitParams.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/marketing/adverts/queryAdvertsPlaceList", submitParams, callback);
    }

    /**
     * The caller chooses the page and the size is fixed at 10. For example, pageNum 3 asks for the
     * rows after the first 20. Any of the three ids may be null and is still sent under its key.
     */
    public static void searchRefundRecords(String orderId, String orderItemId, String deliveryItemId, int pageNum, ResultCallback<PageResultBean<RefundRecordBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderId", orderId);
        submitParams.put("orderItemId", orderItemId);
        submitParams.put("deliveryItemId", deliveryItemId);
        submitParams.put("pageNum", pageNum);
        submitParams.put("pageSize", 10);
        new ApiClient().request("/v1/app/eshop/orderRefund/searchRefundPageList", submitParams, callback);
    }

    /**
     * Pairs a SKU id with an order id. The result type is a page, but no paging fields are sent.
     */
    public static void searchDeliveryGoods(String goodsSkuId, String orderId, ResultCallback<PageResultBean<DeliveryGoodsBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsSkuId", goodsSkuId);
        submitParams.put("orderId", orderId);
        new ApiClient().request("/v1/app/eshop/order/searchGoodsDeliveryList", submitParams, callback);
    }

    /**
     * Uses the orderNo key on the placeOrder path family, unlike deleteOrder, which sends the same
     * key to the order path.
     */
    public static void cancelOrder(String orderNo, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderNo", orderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/cancelOrder", submitParams, callback);
    }

    /**
     * Takes the same QueryGoodsBean type as searchGoodsByLastCategory and passes it whole to the
     * store goods path.
     */
    public static void searchStoreGoods(QueryGoodsBean paramQueryGoods, ResultCallback<GoodListBean> callback){
        new ApiClient().request("/v1/app/eshop/goods/searchStoreGoodsList", paramQueryGoods, callback);
    }

    /**
     * Batch variant of moving cart lines to favorites. It sends only the list of cart ids and no
     * city code.
     */
    public static void batchMoveCartToFavorites(List<String> ids, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("ids", ids);
        new ApiClient().request("/v1/app/eshop/goodsCart/batchMoveToFavorites", submitParams, callback);
    }

    /**
     * Sends three ids together. None are checked here, so nulls go through under their keys.
     */
    public static void checkWorkerGrab(String replacementId, String workerUid, String taskStackId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("replacementId", replacementId);
        submitParams.put("workerUid", workerUid);
        submitParams.put("taskStackId", taskStackId);
        new ApiClient().request("/v1/app/eshop/craftsman/checkWorkerGrab", submitParams, callback);
    }

    /**
     * All four ids go under their own keys, and nulls are kept. againRefundId is shared with
     * getApplyRefundPageInfo.
     */
    public static void searchRefundChooseGoods(String againRefundId, String orderDeliveryId, String orderId, String checkGoodsId, ResultCallback<SearchChooseGoodsListBean<RefundGoodsBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("againRefundId", againRefundId);
        submitParams.put("orderDeliveryId", orderDeliveryId);
        submitParams.put("orderId", orderId);
        submitParams.put("checkGoodsId", checkGoodsId);
        new ApiClient().request("/v1/app/eshop/orderRefund/searchChooseGoodsList", submitParams, callback);
    }

    /**
     * Single refund submission. It takes the same RefundPageInfoBean type as batchApplyRefund and
     * getBatchApplyRefundPageInfo, passed whole.
     */
    public static void applyRefund(RefundPageInfoBean param, ResultCallback<RefundIdBean> callback){
        new ApiClient().request("/v1/app/eshop/orderRefund/applyRefund", param, callback);
    }

    /**
     * Uses the decorate workbill path rather than eshop, like reappoint, keyed by orderId.
     */
    public static void cancelAppoint(String orderId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderId", orderId);
        new ApiClient().request("/v1/app/decorate/workbill/ftWorkBillAuditApp/cancelAppoint", submitParams, callback);
    }

    /**
     * Prepares batch refund data from a RefundPageInfoBean. It returns the same ConfirmRefundBean
     * type as getApplyRefundPageInfo.
     */
    public static void getBatchApplyRefundPageInfo(RefundPageInfoBean param, ResultCallback<ConfirmRefundBean> callback){
        new ApiClient().request("/v1/app/eshop/orderRefund/getBatchApplyRefundPageInfo", param, callback);
    }

    /**
     * Removes one cart line by its id and also sends the city code. batchRemoveCartGoods sends
     * only ids.
     */
    public static void removeCartGoods(String addressCityCode, String id, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("addressCityCode", addressCityCode);
        submitParams.put("id", id);
        new ApiClient().request("/v1/app/eshop/goodsCart/removeGoodsCart", submitParams, callback);
    }

    /**
     * Six fields go under their own keys. The int flags are autoboxed, and refundCount is stored
     * as the BigDecimal given, so a count such as 1.5 is not rounded here.
     */
    public static void getApplyRefundPageInfo(String againRefundId, int isMaxCount, String deliveryItemId, String orderItemId, BigDecimal refundCount, int refundType, ResultCallback<ConfirmRefundBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("againRefundId", againRefundId);
        submitParams.put("isMaxCount", isMaxCount);
        submitParams.put("deliveryItemId", deliveryItemId);
        submitParams.put("orderItemId", orderItemId);
        submitParams.put("refundCount", refundCount);
        submitParams.put("refundType", refundType);
        new ApiClient().request("/v1/app/eshop/orderRefund/getApplyRefundPageInfo", submitParams, callback);
    }

    /**
     * Sends only the list of cart ids, with no addressCityCode, unlike removeCartGoods.
     */
    public static void batchRemoveCartGoods(List<String> ids, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("ids", ids);
        new ApiClient().request("/v1/app/eshop/goodsCart/batchRemoveGoodsCart", submitParams, callback);
    }

    /**
     * Answers with a ConfirmRefundBean rather than a plain flag, for the order item and delivery
     * item given.
     */
    public static void checkHasRefundByGoods(String orderItemId, String deliveryItemId, ResultCallback<ConfirmRefundBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderItemId", orderItemId);
        submitParams.put("deliveryItemId", deliveryItemId);
        new ApiClient().request("/v1/app/eshop/orderRefund/checkHasRefundListByGoods", submitParams, callback);
    }

    /**
     * Batch counterpart of applyRefund, sent to its own path. The bean is passed through as is.
     */
    public static void batchApplyRefund(RefundPageInfoBean param, ResultCallback<RefundIdBean> callback){
        new ApiClient().request("/v1/app/eshop/orderRefund/batchApplyRefund", param, callback);
    }

    /**
     * Sends the RefundAppealBean whole, with no extra fields.
     */
    public static void complainRefund(RefundAppealBean param, ResultCallback<Object> callback){
        new ApiClient().request("/v1/app/eshop/orderRefund/refundComplain", param, callback);
    }

    /**
     * Uses the refundId key, like getRefundPageInfo.
     */
    public static void agreePartRefund(String refundId, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("refundId", refundId);
        new ApiClient().request("/v1/app/eshop/orderRefund/agreePartRefund", submitParams, callback);
    }

    /**
     * Page size is fixed at 10, and lat is passed before lon. getStoreHome takes longitude first,
     * so take care not to swap the coordinates when moving between the two.
     */
    public static void searchStorefronts(int pageNum, double lat, double lon, ResultCallback<PageResultBean<StoreListBean>> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("pageNum", pageNum);
        submitParams.put("pageSize", 10);
        submitParams.put("lat", lat);
        submitParams.put("lon", lon);
        new ApiClient().request("/v1/app/eshop/goods/searchsStorefrontAppList", submitParams, callback);
    }

    /**
     * Wraps the list under the single key goodsCartList, so the request carries the list nested in
     * a map, not the list alone.
     */
    public static void batchAddCartGoods(List<BatchGoodsCartBean> goodsCartList, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsCartList", goodsCartList);
        new ApiClient().request("/v1/app/eshop/goodsCart/batchAddGoodsCart", submitParams, callback);
    }

    /**
     * Creates a preliminary order from the bean and returns the SubmitOrderListBean that the
     * adjust methods later modify by prepareOrderNo.
     */
    public static void generatePreliminaryOrder(GeneratePreliminaryOrderBean param, ResultCallback<SubmitOrderListBean> callback){
        new ApiClient().request("/v1/app/eshop/order/placeOrder/generatePreliminaryOrder", param, callback);
    }

    /**
     * sourceType and entrance are ints sent as given. No values are checked or defaulted here.
     */
    public static void getOrderDetail(String orderId, int sourceType, int entrance, ResultCallback<OrderDetailBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderId", orderId);
        submitParams.put("sourceType", sourceType);
        submitParams.put("entrance", entrance);
        new ApiClient().request("/v1/app/eshop/order/getOrderDetail", submitParams, callback);
    }

    /**
     * Like adjustOrderWarranty, this sends prepareOrderNo, orderNo and goodsSkuId, but with a list
     * of warranty coupon codes instead of paid-service price ids.
     */
    public static void adjustOrderWarrantyCoupon(String prepareOrderNo, String orderNo, String goodsSkuId, List<String> warrantyCouponCodeList, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderNo", orderNo);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        submitParams.put("goodsSkuId", goodsSkuId);
        submitParams.put("warrantyCouponCodeList", warrantyCouponCodeList);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/adjustOrderWarrantyCoupon", submitParams, callback);
    }

    /**
     * Sends only the cached city code, read at call time.
     */
    public static void getPlatformService(ResultCallback<OperationServiceInfoBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/serviceFee/queryPlatformService", submitParams, callback);
    }

    /**
     * Shares the CollectOrdersReBean type with the gather-freight methods and returns an updated
     * SubmitOrderListBean.
     */
    public static void makeUpOrderAddGoods(CollectOrdersReBean param, ResultCallback<SubmitOrderListBean> callback){
        new ApiClient().request("/v1/app/eshop/order/placeOrder/makeUpOrderAddGoods", param, callback);
    }

    /**
     * Sends the same two fields as submitOrder, but to a different path, and expects a
     * ReturnString instead of a SubmitOrderResultBean.
     */
    public static void placeOrder(String prepareOrderNo, List<SubmitOrderBean> placeOrderRemarkPoList, ResultCallback<ReturnString> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("placeOrderRemarkPoList", placeOrderRemarkPoList);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/placeOrder", submitParams, callback);
    }

    /**
     * Passes the bean unchanged. Unlike searchGatherFreightGoods, no page fields are set on it.
     */
    public static void getGatherFreightGoodsMoney(CollectOrdersReBean paramGatherFreightGoods, ResultCallback<CollectOrderPriceBean> callback){
        new ApiClient().request("/v1/app/eshop/order/gatherFreight/getGatherFreightGoodsMoney", paramGatherFreightGoods, callback);
    }

    /**
     * Writes the page number and a page size of 10 into the caller's bean before sending it. A
     * bean reused across calls keeps the last page written here.
     */
    public static void searchGatherFreightGoods(CollectOrdersReBean paramGatherFreightGoods, int pageNum, ResultCallback<CollectOrdersFatherBean> callback){
        // A null bean is replaced by a fresh one, so the request still goes out carrying only the
        // paging fields.
        if(paramGatherFreightGoods==null){
            paramGatherFreightGoods=new CollectOrdersReBean();
        }
        // These setters change the caller's object itself, not a copy.
        paramGatherFreightGoods.setPageNum(pageNum);
        paramGatherFreightGoods.setPageSize(10);
        new ApiClient().request("/v1/app/eshop/order/gatherFreight/searchGatherFreightGoodsList", paramGatherFreightGoods, callback);
    }

    /**
     * Both appointment times are strings passed through unparsed, so their format must already
     * match what the path expects.
     */
    public static void reappoint(String orderId, String appointmentStartTime, String appointmentEndTime, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderId", orderId);
        submitParams.put("appointmentStartTime", appointmentStartTime);
        submitParams.put("appointmentEndTime", appointmentEndTime);
        new ApiClient().request("/v1/app/decorate/workbill/ftWorkBillAuditApp/againAppoint", submitParams, callback);
    }

    /**
     * Takes the same bean type and returns the same result type as generatePreliminaryOrder, but
     * calls the advance-pay path.
     */
    public static void createAdvancePayOrder(GeneratePreliminaryOrderBean param, ResultCallback<SubmitOrderListBean> callback){
        new ApiClient().request("/v1/app/eshop/order/placeOrder/createAdvancePayOrder", param, callback);
    }

    /**
     * shopCount is an Integer here, so a null count is stored as null. In addCartGoods and
     * editCartGoods it is a primitive int and cannot be null.
     */
    public static void adjustOrderSkuQuantity(String goodsSkuId, String orderNo, String prepareOrderNo, Integer shopCount, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsSkuId", goodsSkuId);
        submitParams.put("orderNo", orderNo);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        submitParams.put("shopCount", shopCount);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/adjustOrderSkuQuantity", submitParams, callback);
    }

    /**
     * Sends the coupon batch code and the coupon code together, along with both order identifiers.
     */
    public static void adjustOrderCoupon(String couponBatchCode, String orderNo, String prepareOrderNo, String couponCode, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("couponBatchCode", couponBatchCode);
        submitParams.put("orderNo", orderNo);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        submitParams.put("couponCode", couponCode);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/adjustOrderCoupon", submitParams, callback);
    }

    /**
     * The worker id goes under the workerId key to the adjustOrderWorksUser path.
     */
    public static void adjustOrderWorker(String workerId, String orderNo, String prepareOrderNo, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("workerId", workerId);
        submitParams.put("orderNo", orderNo);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/adjustOrderWorksUser", submitParams, callback);
    }

    /**
     * The only adjust method that sends no orderNo, just addressId and prepareOrderNo.
     */
    public static void adjustOrderAddress(String addressId, String prepareOrderNo, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("addressId", addressId);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/adjustOrderAddress", submitParams, callback);
    }

    /**
     * Sends goodsPaidServicePriceIds under the same key the cart add and edit calls use.
     */
    public static void adjustOrderWarranty(String prepareOrderNo, String orderNo, String goodsSkuId, List<String> goodsPaidServicePriceIds, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("orderNo", orderNo);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        submitParams.put("goodsSkuId", goodsSkuId);
        submitParams.put("goodsPaidServicePriceIds", goodsPaidServicePriceIds);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/adjustOrderWarranty", submitParams, callback);
    }

    /**
     * The flag is an int passed through unchanged. Its meaning is not checked here.
     */
    public static void adjustOrderCallWorker(int isSelectCallWorker, String orderNo, String prepareOrderNo, ResultCallback<SubmitOrderListBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("isSelectCallWorker", isSelectCallWorker);
        submitParams.put("orderNo", orderNo);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/adjustOrderCallWorkerSelect", submitParams, callback);
    }

    /**
     * Same map as placeOrder, but it calls newSubmitOrder and expects a SubmitOrderResultBean.
     */
    public static void submitOrder(String prepareOrderNo, List<SubmitOrderBean> placeOrderRemarkPoList, ResultCallback<SubmitOrderResultBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("placeOrderRemarkPoList", placeOrderRemarkPoList);
        submitParams.put("prepareOrderNo", prepareOrderNo);
        new ApiClient().request("/v1/app/eshop/order/placeOrder/newSubmitOrder", submitParams, callback);
    }

    /**
     * Sends an address id, a city code and the chosen cart ids. A null or empty id list is passed
     * as given.
     */
    public static void getCartTotalMoney(String addressId, String addressCityCode, List<String> goodsCartIds, ResultCallback<GoodsCartTotalMoneyBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("addressId", addressId);
        submitParams.put("addressCityCode", addressCityCode);
        submitParams.put("goodsCartIds", goodsCartIds);
        new ApiClient().request("/v1/app/eshop/goodsCart/getGoodsCartMoney", submitParams, callback);
    }

    /**
     * Identifies the cart line by id and sends its SKU, count and full list of paid-service price
     * ids.
     */
    public static void editCartGoods(String goodsSkuId, String id, int shopCount, List<String> goodsPaidServicePriceIds, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsSkuId", goodsSkuId);
        submitParams.put("id", id);
        submitParams.put("shopCount", shopCount);
        submitParams.put("goodsPaidServicePriceIds", goodsPaidServicePriceIds);
        new ApiClient().request("/v1/app/eshop/goodsCart/editGoodsCart", submitParams, callback);
    }

    /**
     * Has no cart line id and no city code. The new line is described only by SKU, count and
     * paid-service price ids.
     */
    public static void addCartGoods(String goodsSkuId, int shopCount, List<String> goodsPaidServicePriceIds, ResultCallback<Object> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("goodsSkuId", goodsSkuId);
        submitParams.put("shopCount", shopCount);
        submitParams.put("goodsPaidServicePriceIds", goodsPaidServicePriceIds);
        new ApiClient().request("/v1/app/eshop/goodsCart/addGoodsCart", submitParams, callback);
    }

    /**
     * Wraps the SKU list under actuarialSkuList and expects the amount back as a ReturnLong.
     */
    public static void calculateActuarialGoodsAmount(List<SubmitGoodsSkuBean> actuarialSkuList, ResultCallback<ReturnLong> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("actuarialSkuList", actuarialSkuList);
        new ApiClient().request("/v1/app/eshop/order/actuarialGoodsAmountCalculate", submitParams, callback);
    }

    /**
     * Takes longitude before latitude, the reverse of searchStorefronts. Both are sent under
     * store-prefixed keys.
     */
    public static void getStoreHome(String storeId, double storeLon, double storeLat, ResultCallback<StoreHomeInfoBean> callback){
        Map<String, Object> submitParams = new HashMap<>();

        submitParams.put("storeId", storeId);
        submitParams.put("storeLon", storeLon);
        submitParams.put("storeLat", storeLat);
        new ApiClient().request("/v1/app/store/queryAppStoreHome", submitParams, callback);
    }



}
