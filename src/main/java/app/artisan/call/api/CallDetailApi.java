/*
 * Sends the call-order requests of the artisan app. Each static method puts its arguments into a
 * fresh HashMap under fixed key names, then passes that map to a new ApiClient along with a path
 * under /v1/artisan/call and the caller's callback. Nothing is stored between calls, and the
 * callback's bean type decides how each answer is read; requests that only change state take
 * ResultCallback<Object>. The ids differ by flow: dispatched orders use a String
 * dispatchOrderReceiveId, serving uses a Long order item id, and stages, materials and bills use a
 * Long orderId with String stage or project ids.
 */
package app.artisan.call.api;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.call.CallStewardBillingInventoryBean;
import com.soltatro.framework.network.bean.call.RefuseOrderBean;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.network.bean.call2.CallHouseTypeBean;
import com.soltatro.framework.network.bean.call2.CallMaterialBean;
import com.soltatro.framework.network.bean.call2.CallMaterialListBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.call2.CallSeeMaterialBean;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.call2.CallStage2Bean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of a call order's detail, service and bill screens.
 */
public class CallDetailApi {

    /**
     * Keyed by the grab order item rather than the order, and the answer is read as a
     * CallStewardBillingInventoryBean.
     */
    public static void getBillingInventory(Long grabOrderItemId, ResultCallback<CallStewardBillingInventoryBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new ApiClient().request("/v1/artisan/call/getBillingInventory", params, callback);
    }

    /**
     * Sends only the grab order item id, and the answer is taken as a plain Object, so no typed
     * body is read from it.
     */
    public static void submitOrder(Long grabOrderItemId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new ApiClient().request("/v1/artisan/call/submitOrder", params, callback);
    }

    /**
     * The location is sent as double values, which the map holds as boxed Doubles; setOut takes
     * the same coordinates as Strings, so a caller holding doubles has to format them for that
     * call.
     */
    public static void getServiceDetail(Long orderItemId, double longitude, double latitude, ResultCallback<CallServiceDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        new ApiClient().request("/v1/artisan/call/getServiceDetail", params, callback);
    }

    /**
     * The coordinates are put in as the given Strings, unparsed, so their format is whatever the
     * caller produced.
     */
    public static void setOut(Long orderItemId, String longitude, String latitude, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        new ApiClient().request("/v1/artisan/call/setOut", params, callback);
    }

    /**
     * The only request here keyed by serviceItemId; an order item id passed here would go under
     * that key unchanged.
     */
    public static void reportCallUp(Long serviceItemId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceItemId", serviceItemId);
        new ApiClient().request("/v1/artisan/call/reportCallUp", params, callback);
    }

    /**
     * Sends only the order item id, and the client makes no check of its own before sending.
     */
    public static void startService(Long orderItemId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        new ApiClient().request("/v1/artisan/call/startService", params, callback);
    }

    /**
     * Both ids go as boxed Longs, and a null reason id is still put in the map, since HashMap
     * accepts null values.
     */
    public static void giveUpService(Long orderItemId, Long reasonConfigItemId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        params.put("reasonConfigItemId", reasonConfigItemId);
        new ApiClient().request("/v1/artisan/call/giveUpService", params, callback);
    }

    /**
     * Dispatched orders are keyed by a String dispatchOrderReceiveId, unlike the Long ids of the
     * serving requests; getRefuseReason and refuseOrder take the same String.
     */
    public static void getCallPreDetail(String dispatchOrderReceiveId, ResultCallback<CallPreDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchOrderReceiveId", dispatchOrderReceiveId);
        new ApiClient().request("/v1/artisan/call/getCallPreDetail", params, callback);
    }

    /**
     * Uses the same single key as getCallPreDetail, and the answer is read as a RefuseOrderBean.
     */
    public static void getRefuseReason(String dispatchOrderReceiveId, ResultCallback<RefuseOrderBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchOrderReceiveId", dispatchOrderReceiveId);
        new ApiClient().request("/v1/artisan/call/getRefuseReason", params, callback);
    }

    /**
     * The refuse reason id goes as a String next to the dispatch id, and both are sent exactly as
     * given.
     */
    public static void refuseOrder(String dispatchOrderReceiveId, String refuseReasonId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchOrderReceiveId", dispatchOrderReceiveId);
        params.put("refuseReasonId", refuseReasonId);
        new ApiClient().request("/v1/artisan/call/refuseOrder", params, callback);
    }

    /**
     * Keyed by callId; getStageList reads the same CallStage2Bean type but is keyed by orderId and
     * calls another path.
     */
    public static void getCallStage(Long callId, ResultCallback<CallStage2Bean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("callId", callId);
        new ApiClient().request("/v1/artisan/call/getCallStage", params, callback);
    }

    /**
     * All four keys are always put, even when a value is null, and flowType is a primitive int so
     * it can never be absent. Note that orderId is a String here, while getConfiguredStages takes
     * it as a Long.
     */
    public static void getConfiguredStageList(int flowType, Long callId, String orderId, String planId, ResultCallback<PageResultBean<CallConfiguredStageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("flowType", flowType);
        params.put("callId", callId);
        params.put("orderId", orderId);
        params.put("planId", planId);
        new ApiClient().request("/v1/artisan/call/getConfiguredStageList", params, callback);
    }

    /**
     * Filters by keyword and cityCode, and the answer is a PageResultBean of the same
     * CallConfiguredStageBean as getConfiguredStageList, read from a different path.
     */
    public static void getConfiguredStages(int flowType, Long orderId, String keyword, String cityCode, ResultCallback<PageResultBean<CallConfiguredStageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("flowType", flowType);
        params.put("orderId", orderId);
        params.put("keyword", keyword);
        params.put("cityCode", cityCode);
        new ApiClient().request("/v1/artisan/call/getConfiguredStages", params, callback);
    }

    /** One bill's goods, the same request as getBillGoods. */
    public static void getBillGoodsList(String billingStageId, String billingOrderId, ResultCallback<PageResultBean<BillGoodsBean>> callback) {
        getBillGoods(billingStageId, billingOrderId, callback);
    }

    /**
     * Both bill ids are Strings and are sent under their own keys; getBillGoodsList ends up here
     * with the same arguments.
     */
    public static void getBillGoods(String billingStageId, String billingOrderId, ResultCallback<PageResultBean<BillGoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("billingStageId", billingStageId);
        params.put("billingOrderId", billingOrderId);
        new ApiClient().request("/v1/artisan/call/getBillGoods", params, callback);
    }

    /**
     * The visit date is a String in whatever format the caller built, and choiceType is a
     * primitive int, so it is always sent.
     */
    public static void confirmService(Long orderId, String appointmentVisitDate, String remark, int choiceType, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("appointmentVisitDate", appointmentVisitDate);
        params.put("remark", remark);
        params.put("choiceType", choiceType);
        new ApiClient().request("/v1/artisan/call/confirmService", params, callback);
    }

    /**
     * Sends only the order id, and the answer is not read beyond the callback's Object.
     */
    public static void notifyOwner(Long orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/notifyOwner", params, callback);
    }

    /**
     * The answer for the order is read as a CallSeeMaterialBean.
     */
    public static void getSeeMaterial(Long orderId, ResultCallback<CallSeeMaterialBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/getSeeMaterial", params, callback);
    }

    /**
     * Submits the bill for the whole order; confirmBill instead works per stage, keyed by stageId
     * together with orderId.
     */
    public static void submitBill(Long orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/submitBill", params, callback);
    }

    /**
     * Keyed by orderId alone, unlike getServiceDetail, which takes an order item id plus the
     * artisan's location.
     */
    public static void getCallServiceDetail(Long orderId, ResultCallback<CallServiceBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/getCallServiceDetail", params, callback);
    }

    /**
     * Sends only the order id and no location, unlike setOut.
     */
    public static void finishService(Long orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/finishService", params, callback);
    }

    /**
     * The house types come back paged, as a PageResultBean of CallHouseTypeBean.
     */
    public static void getHouseTypes(Long orderId, ResultCallback<PageResultBean<CallHouseTypeBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/getHouseTypes", params, callback);
    }

    /**
     * A null houseType is still put in the map, while the two int fields always carry a value.
     */
    public static void submitHouseType(Long orderId, String houseType, int fastRenewal, int degreeOfWear, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("houseType", houseType);
        params.put("fastRenewal", fastRenewal);
        params.put("degreeOfWear", degreeOfWear);
        new ApiClient().request("/v1/artisan/call/submitHouseType", params, callback);
    }

    /**
     * Only a keyword is sent, and a null or empty keyword is put in as given.
     */
    public static void getAuxiliaryList(String keyword, ResultCallback<PageResultBean<CallAuxiliaryListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        new ApiClient().request("/v1/artisan/call/getAuxiliaryList", params, callback);
    }

    /**
     * Keyed by project and stage ids, both Strings; submitMaterials sends the same two ids back
     * along with the list.
     */
    public static void getMaterials(String projectId, String stageId, ResultCallback<CallMaterialBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("stageId", stageId);
        new ApiClient().request("/v1/artisan/call/getMaterials", params, callback);
    }

    /**
     * Sends only the order id, as notifyOwner and finishService also do.
     */
    public static void confirmOrder(Long orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/confirmOrder", params, callback);
    }

    /**
     * The material list is put into the map as the List object itself, without being copied or
     * converted here.
     */
    public static void submitMaterials(Long orderId, String projectId, List<CallMaterialListBean> materialList, String stageId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("projectId", projectId);
        params.put("materialList", materialList);
        params.put("stageId", stageId);
        new ApiClient().request("/v1/artisan/call/submitMaterials", params, callback);
    }

    /**
     * Gives the same CallStage2Bean answer as getCallStage, but is keyed by orderId.
     */
    public static void getStageList(Long orderId, ResultCallback<CallStage2Bean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/getStageList", params, callback);
    }

    /**
     * Sends only the list of stage ids, with no order id, so the ids alone have to identify the
     * stages.
     */
    public static void submitStages(List<String> stageIds, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("stageIds", stageIds);
        new ApiClient().request("/v1/artisan/call/submitStages", params, callback);
    }

    /**
     * Confirms the bill for one stage, with stageId sent as a String and orderId as a Long.
     */
    public static void confirmBill(String stageId, Long orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("stageId", stageId);
        params.put("orderId", orderId);
        new ApiClient().request("/v1/artisan/call/confirmBill", params, callback);
    }
}
