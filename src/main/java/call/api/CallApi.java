/*
 * Wraps the server endpoints behind the call-assistant screens as static request helpers. Each
 * method copies its arguments into a key-value map under the names the server expects, adds the
 * current city code from the CityCache singleton where the endpoint needs it, and passes the path,
 * the map and the caller's typed callback to a new RequestClient. No fields are held here, so
 * methods can be called in any order and share nothing but the city code read at call time. Many
 * methods drop optional inputs from the map instead of sending them: strings when
 * TextUtils.isEmpty is true, ids when they equal -1. Results reach the caller only through the
 * callback, whose type parameter names the response bean.
 */
package call.api;

import android.text.TextUtils;

import com.soltatro.framework.cache.CityCache;
import com.soltatro.framework.network.bean.address.AddressBean;
import com.soltatro.framework.network.bean.call.ApcServiceSceneSptExpandBean;
import com.soltatro.framework.network.bean.call.CallAppointmentDateBean;
import com.soltatro.framework.network.bean.call.CallArtisanHouseBean;
import com.soltatro.framework.network.bean.call.CallBaseBean;
import com.soltatro.framework.network.bean.call.CallCancelReasonAllBean;
import com.soltatro.framework.network.bean.call.CallConstructionPlanBean;
import com.soltatro.framework.network.bean.call.CallEntryBean;
import com.soltatro.framework.network.bean.call.CallInputImgBean;
import com.soltatro.framework.network.bean.call.CallNearHouseBean;
import com.soltatro.framework.network.bean.call.CallPageConfigBean;
import com.soltatro.framework.network.bean.call.CallPanelArtisanBean;
import com.soltatro.framework.network.bean.call.CallPlaceOrderBean;
import com.soltatro.framework.network.bean.call.CallRecordBean;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateBean;
import com.soltatro.framework.network.bean.call.CallRecordEvaluatePo;
import com.soltatro.framework.network.bean.call.CallRemarkLabelBean;
import com.soltatro.framework.network.bean.call.CallServiceEvaluationBean;
import com.soltatro.framework.network.bean.call.ChannelFuncAppBean;
import com.soltatro.framework.network.bean.call.ChannelFuncCallIntroAppBean;
import com.soltatro.framework.network.bean.call.ChannelFuncDecorateInfoAppBean;
import com.soltatro.framework.network.bean.call.CostListTotalPriceBean;
import com.soltatro.framework.network.bean.call.DecorationNeedsBean;
import com.soltatro.framework.network.bean.call.EvaluationQueryParamBean;
import com.soltatro.framework.network.bean.call.ImValueBean;
import com.soltatro.framework.network.bean.call.LocationParamBean;
import com.soltatro.framework.network.bean.call.NearbyHouseBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SptGoldConfigBean;
import com.soltatro.framework.network.bean.call.StartTimeBean;
import com.soltatro.framework.network.bean.call.StewardServiceListBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnLong;
import com.soltatro.framework.utils.CollectionUtil;

import client.base.core.network.http.callback.RequestCallback;
import client.base.core.network.http.request.RequestClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every member is static, and each call builds its own map and its own
 * RequestClient, so one request's parameters never carry over into another.
 */
public class CallApi {

    //五星助手-入口合并
    public static void getCallButton(RequestCallback<CallEntryBean> callback) {
        Map map = new HashMap<>();
        // The city code is read from the cache on every call rather than kept here, so a city
        // switch takes effect on the next request.
        String cityCode = CityCache.getInstance().getCityCode();
        map.put("cityCode", cityCode);
        new RequestClient().request("/v1/app/call/getCallButton", map, callback);
    }

    //五星助手-获取附近房子的小区费用
    public static void queryNearbyHouseCostList(String addressId, String sptId, String nowLat, String nowLng, RequestCallback<ReturnList<NearbyHouseBean>> callback) {
        Map map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        map.put("sptId", sptId);
        // Latitude and longitude are checked independently: null or "" drops only that key. A
        // caller passing lat "31.2" and an empty lng sends lat alone, along with addressId,
        // cityCode and sptId.
        if (!TextUtils.isEmpty(nowLat))
            map.put("lat", nowLat);
        if (!TextUtils.isEmpty(nowLng))
            map.put("lng", nowLng);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/queryNearbyHouseCostList", map, callback);
    }

    //五星助手-获取小区列表
    public static void getRecentlyCallRecord(String sptId, RequestCallback<ReturnList<String>> callback) {
        Map map = new HashMap<>();
        map.put("sptId", sptId);
        new RequestClient().request("/v1/app/call/getRecentlyCallRecord", map, callback);
    }

    //五星助手-获取需求采集（选空间标签）
    public static void getDemandCollection(Long callOrderId, RequestCallback<ReturnList<SpaceSubjectBean>> callback) {
        Map map = new HashMap<>();
        map.put("cityCode", CityCache.getInstance().getCityCode());
        // The server key is grabOrderItemId although the argument is named callOrderId; the value
        // goes through unchanged.
        map.put("grabOrderItemId", callOrderId);
        new RequestClient().request("/v1/app/decorate/call/ftCallSpaceSubjectApp/getDemandCollection", map, callback);
    }

    //五星助手-查看已完成的服务与评论
    public static void getEvaluateInformationByOrderId(Long grabOrderItemId, RequestCallback<CallRecordEvaluateBean> callback) {
        Map map = new HashMap<>();
        // The grab order item id travels under the generic key "id", as it does in
        // getDecCallRecordEvaluateByOrderId.
        map.put("id", grabOrderItemId);
        new RequestClient().request("/v1/app/decorate/call/ftCallEvaluateApp/getEvaluateInformationByOrderId", map, callback);
    }

    //五星助手-获取施工计划
    public static void getHouseConstructionPlan(Long houseId, RequestCallback<CallConstructionPlanBean> callback) {
        Map map = new HashMap<>();
        map.put("houseId", houseId);
        new RequestClient().request("/v1/app/call/getHouseConstructionPlan", map, callback);
    }

    //五星助手-订单详情抢单列表
    public static void queryCallArtisanList(Long callOrderId, RequestCallback<CallArtisanHouseBean> callback) {
        Map map = new HashMap<>();
        map.put("id", callOrderId);
        new RequestClient().request("/v1/app/call/queryCallArtisanList", map, callback);
    }

    /**
     * 轮播图
     */
    public static void queryListFeesImages(Long sptId, RequestCallback<CallInputImgBean> callback) {
        Map map = new HashMap<>();
        map.put("sptId", sptId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/decorate/call/ftCallSptConfigApp/queryListFeesImages", map, callback);
    }

    /**
     * 量房备注配置文件
     */
    public static void queryRemarkLabelList(String configId, RequestCallback<ReturnList<CallRemarkLabelBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        // The configuration id is sent under the generic key "id" with no empty check.
        map.put("id", configId);
        new RequestClient().request("/v1/app/decorate/call/ftCallRemarksLabelConfigApp/queryRemarkLabelList", map, callback);
    }

    /**
     * 保存用户选择的addressId
     */
    public static void setCallSelectedCacheMsg(String addressId, RequestCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/setCallSelectedCacheMsg", map, callback);
    }

    //五星助手-下单
    public static void callPlaceOrder(Long addressId, String appointmentVisitDate, Long sptId, String startType,
                                      long payAmount, List<Long> priorityArtisanUids, LocationParamBean location,
                                      String houseDecorateTypeId, String remark, int isCheckPriorityArtisan,
                                      RequestCallback<CallPlaceOrderBean> callback) {
        // addressId, appointmentVisitDate, payAmount, location, sptId and remark are put even when
        // null. A HashMap keeps null values, so those keys are present, and what is sent for them
        // depends on RequestClient.
        Map map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("appointmentVisitDate", appointmentVisitDate);
        map.put("payAmount", payAmount);
        map.put("location", location);
        map.put("sptId", sptId);
        map.put("remark", remark);
        // houseDecorateTypeId and startType are optional: null or empty strings leave the key out
        // entirely instead of sending a blank value.
        if (!TextUtils.isEmpty(houseDecorateTypeId))
            map.put("houseDecorateTypeId", houseDecorateTypeId);
        if (!TextUtils.isEmpty(startType))
            map.put("startType", startType);
        // The priority flag is only sent with a list, so both keys travel together. With uids
        // [101, 102] and isCheckPriorityArtisan 1 the map gets both entries, while a null or empty
        // list omits both and the int argument is ignored.
        if (!CollectionUtil.isEmpty(priorityArtisanUids)) {
            map.put("priorityArtisanUids", priorityArtisanUids);
            map.put("isCheckPriorityArtisan", isCheckPriorityArtisan);
        }
        // Shares this path with callPlaceOrderWithType; this variant adds payAmount, location and
        // the priority-artisan keys.
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/callPlaceOrder", map, callback);
    }

    //五星助手-去评论
    public static void getDecCallRecordEvaluateByOrderId(Long grabOrderItemId, RequestCallback<CallRecordEvaluateBean> callback) {
        Map map = new HashMap<>();
        map.put("id", grabOrderItemId);
        new RequestClient().request("/v1/app/decorate/call/ftCallEvaluateApp/getDecCallRecordEvaluateByOrderId", map, callback);
    }

    //五星助手-需求配置
    public static void queryAllChannelSceneSptByFuncIdAndCity(String funcId, RequestCallback<ReturnList<ApcServiceSceneSptExpandBean>> callback) {
        Map map = new HashMap<>();
        map.put("funcId", funcId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/apc/channel/ftApcChannelApp/queryAllChannelSceneSptByFuncIdAndCity", map, callback);
    }

    /**
     * Both keys are always sent, the service type as given and the city from the cache, and the
     * answer comes back as one SptGoldConfigBean.
     */
    public static void queryCallPriceByCityAndSptId(String sptId, RequestCallback<SptGoldConfigBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sptId", sptId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/decorate/callOpenCity/FtDecCallOpenCitySptController/queryCallPriceByCityAndSptId", map, callback);
    }

    //五星助手-汇总
    public static void queryGoodsBillPriceInfo(String matchListId, RequestCallback<CostListTotalPriceBean> callback) {
        Map map = new HashMap<>();
        map.put("matchListId", matchListId);
        new RequestClient().request("/v1/app/actuary/goodsbill/ftGoodsBilPriceCalcApp/queryGoodsBillPriceInfo", map, callback);
    }

    //五星助手-开工时间
    public static void getStartDate(String sptId, RequestCallback<StartTimeBean> callback) {
        Map map = new HashMap<>();
        map.put("sptId", sptId);
        new RequestClient().request("/v1/app/decorate/call/ftCallAppointmentApp/getStartDate", map, callback);
    }

    //五星助手-订单详情服务进度
    public static void queryHasCallOrderList(String sptId, RequestCallback<ReturnList<CallRecordBean>> callback) {
        Map map = new HashMap<>();
        // The argument named sptId is sent under the key "id", not "sptId" as in most other
        // methods of this class.
        map.put("id", sptId);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/queryHasCallOrderList", map, callback);
    }

    //五星助手-查询附近小区
    public static void searchNearHouseList(String name, String lat, String lng, RequestCallback<ReturnList<CallNearHouseBean>> callback) {
        Map map = new HashMap<>();
        // The name argument is sent as decorateTypeId. Unlike queryNearbyHouseCostList, lat and
        // lng are put here even when null or empty.
        map.put("decorateTypeId", name);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/searchNearHouseList", map, callback);
    }

    //五星助手-上部背景图
    public static void getCallConf(RequestCallback<CallPageConfigBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", CityCache.getInstance().getCityCode());
        // sptType is the fixed literal 3 here and 4 in queryCallConf; apart from that value, the
        // two methods differ only in path and response type.
        map.put("sptType", 3);
        new RequestClient().request("/v1/app/apc/config/ftCallConfApp/getCallConf", map, callback);
    }

    //五星助手-轮播图和背景图
    public static void queryCallConf(RequestCallback<ReturnList<CallPageConfigBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", CityCache.getInstance().getCityCode());
        map.put("sptType", 4);
        new RequestClient().request("/v1/app/apc/config/ftCallConfApp/queryCallConf", map, callback);
    }

    //五星助手- app找工长页面获取五星设计所例列表
    public static void queryHouseDecTypeList(RequestCallback<ReturnList<DecorationNeedsBean>> callback) {
        // The endpoint takes no parameters, so an empty map is sent; getCallCancelReasonList does
        // the same.
        HashMap map = new HashMap();
        new RequestClient().request("/v1/app/decorate/call/ftCallHouseDecTypeApp/queryHouseDecTypeList", map, callback);
    }

    //五星助手- 查看五星工长取消原因
    public static void getCallCancelReasonList(RequestCallback<CallCancelReasonAllBean> callback) {
        HashMap map = new HashMap();
        new RequestClient().request("/v1/app/decorate/call/ftCallCancelReasonApp/getCallCancelReasonList", map, callback);
    }

    //五星助手- 获取施工方案
    public static void getConstructionPlan(Long callOrderId, RequestCallback<CallConstructionPlanBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("callOrderId", callOrderId);
        new RequestClient().request("/v1/app/call/getConstructionPlan", map, callback);
    }

    //五星助手-客服信息
    public static void getCustomerServiceImAccount(RequestCallback<ImValueBean> callback) {
        Map map = new HashMap<>();
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/getCustomerServiceImAccount", map, callback);
    }


    //五星助手-下单页面获取默认addressId
    public static void getDefaultCallAddress(String addressId, Long sptId, RequestCallback<AddressBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sptId", sptId);
        map.put("addressId", addressId);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/getDefaultCallAddress", map, callback);
    }

    //五星助手-找工长
    public static void callPlaceOrderWithType(Long addressId, String appointmentVisitDate, Long sptId,
                                              String startType, String remark, String houseDecorateTypeId,
                                              RequestCallback<CallPlaceOrderBean> callback) {
        // Every argument is put unconditionally, including startType and houseDecorateTypeId,
        // which callPlaceOrder omits when empty. No payAmount, location or priority keys are sent.
        Map map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("appointmentVisitDate", appointmentVisitDate);
        map.put("sptId", sptId);
        map.put("remark", remark);
        map.put("startType", startType);
        map.put("houseDecorateTypeId", houseDecorateTypeId);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/callPlaceOrder", map, callback);
    }

    //获取更多场景配置
    public static void querySceneConfigByFunc(String funcId, String sptId, String sptType, RequestCallback<ReturnList<ChannelFuncAppBean>> callback) {
        // funcId and sptType are optional and skipped when null or empty, while sptId and cityCode
        // are always included. getSceneConfigByFunc builds the same map for another path and a
        // single-object response.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(funcId))
            map.put("funcId", funcId);
        map.put("sptId", sptId);
        if (!TextUtils.isEmpty(sptType))
            map.put("sptType", sptType);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/apc/channel/ftApcChannelApp/querySceneConfigByFunc", map, callback);
    }

    public static void getAppointmentDate(Long installOrderId, RequestCallback<ReturnList<CallAppointmentDateBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        // The install order id is sent under the generic key "id".
        map.put("id", installOrderId);
        new RequestClient().request("/v1/app/decorate/call/ftCallAppointmentApp/getAppointmentDate", map, callback);
    }

    //五星助手-五星助手用途页面
    public static void getCallIntroByFunc(String funcId, RequestCallback<ChannelFuncCallIntroAppBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("funcId", funcId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/apc/channel/ftApcChannelApp/getCallIntroByFunc", map, callback);
    }

    // 修改时间
    public static void editAppointmentVisitDate(String appointmentVisitDate, Long id, RequestCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("appointmentVisitDate", appointmentVisitDate);
        // The order id is sent under callOrderId, paired with the new visit date string as given.
        map.put("callOrderId", id);
        new RequestClient().request("/v1/app/decorate/call/ftCallAppointmentApp/editAppointmentVisitDate", map, callback);
    }

    //获取抢单模式地图
    public static void getCallMapPage(Long addressId, Long callConfigId, Long sptId, RequestCallback<CallPanelArtisanBean> callback) {
        Map map = new HashMap<>();
        // -1 stands for no address here. equals(-1L) compares against a boxed Long, so addressId
        // -1 drops the key while 25 keeps it. The literal has to be a long, because Long.equals
        // against an Integer -1 is always false.
        if (!addressId.equals(-1L))
            map.put("addressId", addressId);
        // callConfigId follows the same -1 rule independently, so the map may hold either id, both
        // or neither, but always sptId and cityCode.
        if (!callConfigId.equals(-1L))
            map.put("callConfigId", callConfigId);
        map.put("sptId", sptId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/ver2/call/getCallMapPage", map, callback);
    }

    // 查询用户名下所有的五星助手单信息
    public static void queryCallOrderList(int pageNum, RequestCallback<PageResultBean<CallRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // Page size is fixed at 10 and only pageNum comes from the caller, so a screen paging
        // through records advances pageNum and asks for 10 records per call.
        params.put("pageSize", 10);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/queryCallOrderList", params, callback);
    }

    //抢单模式列表
    public static void queryCallOrderListBySpt(String sptId, int pageNum, RequestCallback<PageResultBean<CallRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Shares its endpoint and fixed pageSize of 10 with queryCallOrderList; the only
        // difference is the added sptId key.
        params.put("sptId", sptId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/queryCallOrderList", params, callback);
    }

    //取消单个工长
    public static void cancelSingleArtisan(Long orderId, Long reasonConfigItemId, RequestCallback<ReturnLong> callback) {
        Map<String, Object> map = new HashMap<>();
        // Both ids are sent as given, with no empty or sentinel check, so the caller supplies the
        // order and the chosen reason item.
        map.put("callOrderId", orderId);
        map.put("reasonConfigItemId", reasonConfigItemId);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/cancelSingleArtisan", map, callback);
    }

    public static void insertDecCallRecordEvaluate(CallRecordEvaluatePo callRecordEvaluatePo, RequestCallback<Object> callback) {
        // The only method here that hands a bean rather than a map to RequestClient, so the
        // request fields are whatever CallRecordEvaluatePo carries.
        new RequestClient().request("/v1/app/decorate/call/ftCallEvaluateApp/insertDecCallRecordEvaluate", callRecordEvaluatePo, callback);
    }

    // 五星助手-订单详情地图信息
    public static void getCallDetail(String orderId, RequestCallback<CallPanelArtisanBean> callback) {
        Map map = new HashMap();
        map.put("callOrderId", orderId);
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/getCallDetail", map, callback);
    }

    //查询用户名下所有服务评价
    public static void queryCallEvaluateList(int pageNum, EvaluationQueryParamBean queryParamPO, RequestCallback<PageResultBean<CallServiceEvaluationBean>> callback) {
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // The filter bean is nested under the single key queryParam, next to pageNum and the fixed
        // pageSize of 10, rather than having its fields spread into the map.
        map.put("queryParam", queryParamPO);
        new RequestClient().request("/v1/app/decorate/call/ftCallEvaluateApp/queryCallEvaluateList", map, callback);
    }

    //五星助手-抢单模式介绍
    public static void queryCallBasicInfo(Long sptId, int houseDecorateType, Long callConfigId, RequestCallback<CallBaseBean> callback) {
        Map map = new HashMap();
        // houseDecorateType is a primitive int, so -1 is the only way to omit it. When present, it
        // goes to the server under decorateTypeId.
        if (houseDecorateType != -1)
            map.put("decorateTypeId", houseDecorateType);
        // callConfigId is a Long compared with the int -1, which unboxes it and compares
        // numerically, so a value of -1 drops the key and any other value is sent.
        if (callConfigId != -1)
            map.put("callConfigId", callConfigId);
        map.put("sptId", sptId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/decorate/call/ftCallOrderApp/queryCallBasicInfo", map, callback);
    }

    /**
     * Same parameter rules as querySceneConfigByFunc, with funcId and sptType optional and sptId
     * and cityCode always sent. The response here is a single ChannelFuncAppBean.
     */
    public static void getSceneConfigByFunc(String funcId, String sptId, String sptType, RequestCallback<ChannelFuncAppBean> callback) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(funcId))
            map.put("funcId", funcId);
        map.put("sptId", sptId);
        if (!TextUtils.isEmpty(sptType))
            map.put("sptType", sptType);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/apc/channel/ftApcChannelApp/getSceneConfigByFunc", map, callback);
    }


    //五星助手-需求配置二期
    public static void getDecorateInfoByFunc(String funcId, String houseDecorateTypeId, String sptId, String sptType, RequestCallback<ChannelFuncDecorateInfoAppBean> callback) {
        // Here even sptId is optional. Each of the four string arguments is dropped when null or
        // empty, so with all four empty the map holds only cityCode.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(houseDecorateTypeId))
            map.put("houseDecorateTypeId", houseDecorateTypeId);
        if (!TextUtils.isEmpty(sptId))
            map.put("sptId", sptId);
        if (!TextUtils.isEmpty(sptType))
            map.put("sptType", sptType);
        if (!TextUtils.isEmpty(funcId))
            map.put("funcId", funcId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/apc/channel/ftApcChannelApp/getDecorateInfoByFunc", map, callback);
    }


    public static void queryServiceSceneByFuncIdAndCityAndSptId(String sptId, String funcId, RequestCallback<ReturnList<StewardServiceListBean>> callback) {
        // All three keys are sent unconditionally; neither sptId nor funcId is checked for empty
        // values here.
        Map<String, Object> map = new HashMap<>();
        map.put("sptId", sptId);
        map.put("funcId", funcId);
        map.put("cityCode", CityCache.getInstance().getCityCode());
        new RequestClient().request("/v1/app/apc/channel/ftApcChannelApp/queryServiceSceneByFuncIdAndCityAndSptId", map, callback);
    }
}
