/*
 * Wraps the artisan call-order HTTP endpoints as static helpers. Each method packs its arguments
 * into a parameter map, or passes a bean directly, creates a fresh ApiClient and sends the request
 * to a fixed path. The typed ResultCallback receives the outcome. The class keeps no state of its
 * own; the only shared input is the city code, which some methods read from the CacheManager2
 * singleton when they run. Every method returns void, so callers get results only through the
 * callback, whose generic type names the expected response: a single bean, ReturnList, ReturnLong,
 * PageResultBean, Boolean or Object.
 */
package app.artisan.call.api;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.call.ArtisanLocationPo;
import com.soltatro.framework.network.bean.call.CallArtisanBillingRecordBean;
import com.soltatro.framework.network.bean.call.CallArtisanConstructionPlanBean;
import com.soltatro.framework.network.bean.call.CallAttentionMattersBean;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.soltatro.framework.network.bean.call.CallDetailsBean;
import com.soltatro.framework.network.bean.call.CallHomeLearnBean;
import com.soltatro.framework.network.bean.call.CallHowServiceProcessBean;
import com.soltatro.framework.network.bean.call.CallLearnDetailBean;
import com.soltatro.framework.network.bean.call.CallOperateBean;
import com.soltatro.framework.network.bean.call.CallServiceListBean;
import com.soltatro.framework.network.bean.call.CallStewardBillingInventoryBean;
import com.soltatro.framework.network.bean.call.CallStewardBillingStageBean;
import com.soltatro.framework.network.bean.call.CallStewardStageBean;
import com.soltatro.framework.network.bean.call.InfoMatterBean;
import com.soltatro.framework.network.bean.call.RecentlyCallNoticeBean;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.StudyVideoBean;
import com.soltatro.framework.network.bean.call.SubmitSpaceSubjectBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnLong;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and every method is static, so callers use it without holding an instance.
 */
public class CallApi {

    // 查询讲解列表
    public static void querySpaceList(Long grabOrderItemId,ResultCallback<ReturnList<SpaceSimpleBean>> callBack) {
        // Each helper builds a new mutable map for the request parameters. The number given to
        // HashMap is only an initial sizing hint, so adding more keys than that still works
        // because the map resizes.
        Map<String, Object> jsonMap = new HashMap<>(1);
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        // A new ApiClient is created for each request, so no client state carries over between
        // calls. The path string alone selects the endpoint, and the callback is typed to receive
        // a ReturnList of SpaceSimpleBean.
        new ApiClient().request("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/querySpaceList", jsonMap, callBack);
    }

    // 查询空间主题列表
    public static void querySpaceSubjectList(Long grabOrderItemId, ResultCallback<ReturnList<SpaceSubjectBean>> callBack) {
        Map<String, Object> jsonMap = new HashMap<>(2);
        // cityCode is read from the CacheManager2 singleton at the moment of the call, so the
        // request uses whichever city is cached then. querySpaceSubjectList, getDemandCollection,
        // queryCallServiceList and queryCallDispatchList all depend on this shared value.
        jsonMap.put("cityCode", CacheManager2.getInstance().getCityCode());
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/querySpaceSubjectList", jsonMap, callBack);
    }

    // 查询空间主题详情
    public static void getSpaceSubject(Long grabOrderItemId, String spaceId, ResultCallback<SpaceSubjectBean> callBack){
        Map<String, Object> jsonMap = new HashMap<>(1);
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        // spaceId is a String while grabOrderItemId is a Long; both go into the same Object-valued
        // map, and neither is converted here.
        jsonMap.put("spaceId", spaceId);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/getSpaceSubject", jsonMap, callBack);
    }

    // 查询采需列表
    public static void getDemandCollection(Long grabOrderItemId,int isForUpdate, ResultCallback<ReturnList<SpaceSubjectBean>> callBack){
        Map<String, Object> jsonMap = new HashMap<>(1);
        jsonMap.put("cityCode", CacheManager2.getInstance().getCityCode());
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        // isForUpdate is a plain int with no range check, so any value the caller gives is sent
        // unchanged.
        jsonMap.put("isForUpdate", isForUpdate);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/getDemandCollection", jsonMap, callBack);
    }

    // 提交采需
    public static void finishDemandCollection(Long grabOrderItemId,
                                              List<SubmitSpaceSubjectBean> spaceCollectInstances,
                                              ResultCallback<Object> callBack){
        Map<String, Object> jsonMap = new HashMap<>(2);
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        // The caller's list object is put into the map as it stands, in the caller's order. An
        // empty list is still added as an entry rather than left out.
        jsonMap.put("spaceCollectInstances", spaceCollectInstances);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/finishDemandCollection", jsonMap, callBack);
    }

    // 家庭须知
    public static void searchCallInformMatterList(Long grabOrderItemId, ResultCallback<ReturnList<InfoMatterBean>> resultCallback ) {
        Map<String, Object> jsonMap = new HashMap<>(1);
        // HashMap accepts null values, so a null grabOrderItemId is stored as an entry here
        // instead of failing before the request.
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        new ApiClient().request("/v1/artisan/decorate/call/ftInformMatterArtisan/searchCallInformMatterList", jsonMap, resultCallback);
    }

    // 完成告知
    public static void finishMatterInform(Long grabOrderItemId,  ResultCallback<Object> resultCallback ) {
        Map<String, Object> jsonMap = new HashMap<>(1);
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/finishMatterInform", jsonMap, resultCallback);

    }

    // 施工方案
    public static void getStewardConstructionPlan(Long grabOrderItemId,
                                                  ResultCallback<CallArtisanConstructionPlanBean> callBack){
        Map<String, Object> jsonMap = new HashMap<>(2);
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallBillingStageArtisan/getStewardConstructionPlan", jsonMap, callBack);
    }

    // 出账单
    public static void stewardConfirmBill(Long grabOrderItemId, ResultCallback<ReturnLong> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        jsonMap.put("grabOrderItemId" , grabOrderItemId);
        // This path sits under /v1/artisan/call rather than the /decorate/call prefix used by most
        // stage helpers. The callback expects a ReturnLong.
        new ApiClient().request("/v1/artisan/call/stewardConfirmBill", jsonMap, callBack);
    }

    // 阶段查询-获取阶段列表
    public static void getStageList(Long grabOrderItemId, ResultCallback<CallStewardStageBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        jsonMap.put("grabOrderItemId" , grabOrderItemId);
        new ApiClient().request("/v1/artisan/call/getStageList", jsonMap, callBack);
    }

    // 阶段排序
    public static void sortStage(List<Long> stageIds, ResultCallback<Object> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        // Only the id list is sent, in the order the caller built it; no order id goes with it.
        jsonMap.put("stageIds" , stageIds);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallBillingStageArtisan/sortStage", jsonMap, callBack);
    }

    // 查出账记录
    public static void getArtisanBillingRecord(int billType, Long grabOrderItemId, ResultCallback<CallArtisanBillingRecordBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(2);
        // billType is an int sent unchanged alongside the order id, with no check on its value.
        jsonMap.put("billType" , billType);
        jsonMap.put("grabOrderItemId" , grabOrderItemId);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallBillingStageArtisan/getArtisanBillingRecord", jsonMap, callBack);
    }

    // 单阶段信息
    public static void getSingleStage(Long stageId,int isConfigured, ResultCallback<CallStewardBillingStageBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        jsonMap.put("stageId" , stageId);
        // isConfigured is sent as an int next to the stage id. Both keys are always put, even when
        // stageId is null.
        jsonMap.put("isConfigured" , isConfigured);
        new ApiClient().request("/v1/artisan/call/getSingleStage", jsonMap, callBack);
    }

    // 保存阶段
    public static void saveStage(CallStewardBillingStageBean callStewardBillingStageBean,
                                 ResultCallback<ReturnLong> callBack) {
        // The stage bean itself is handed to ApiClient as the request body instead of a parameter
        // map, and the callback is typed to receive a ReturnLong.
        new ApiClient().request("/v1/artisan/decorate/call/ftCallBillingStageArtisan/saveStage", callStewardBillingStageBean, callBack);
    }

    // 删除阶段
    public static void removeStage(Long id, ResultCallback<Object> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        // The argument goes out under the plain key id.
        jsonMap.put("id" , id);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallBillingStageArtisan/removeStage", jsonMap, callBack);
    }

    // 预览时生成清单
    public static void generateInventory(Long grabOrderItemId, ResultCallback<CallStewardBillingInventoryBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        jsonMap.put("grabOrderItemId" , grabOrderItemId);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallBillingStageArtisan/generateInventory", jsonMap, callBack);
    }

    // 放弃签到
    public static void giveUpCall(Long grabOrderItemId, Long reasonConfigItemId,
                                  ResultCallback<Object> callBack){
        Map<String, Object> jsonMap = new HashMap<>(2);
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        // Both ids are always put into the map, even if either is null.
        jsonMap.put("reasonConfigItemId", reasonConfigItemId);
        new ApiClient().request("/v1/artisan/call/giveUpCall", jsonMap, callBack);
    }

    // 报价清单
    public static void getCallBillingPage(Long grabOrderItemId, ResultCallback<CallOperateBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        jsonMap.put("grabOrderItemId" , grabOrderItemId);
        new ApiClient().request("/v1/artisan/call/getCallBillingPage", jsonMap, callBack);
    }

    // 获取签到图片模板
    public static void getCallSignInImage(ResultCallback<FileBean> callBack){
        //设置参数
        Map<String, Object> jsonMap = new HashMap<>(1);
        // No parameter is added, so an empty map is sent. getCallCancelReasonList,
        // getCallAttentionMatters, getRecentlyCallNotice, searchFrontCallStudyList and
        // disableReceiveOrder do the same.
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallSignInImage", jsonMap, callBack);
    }

    // 执行签到
    public static void callSignIn(Long grabOrderItemId,
                                  double lng,
                                  double lat,
                                  FileBean signInImages,
                                  ResultCallback<ReturnLong> callBack){
        Map<String, Object> jsonMap = new HashMap<>(4);
        jsonMap.put("grabOrderItemId", grabOrderItemId);
        // lng and lat are primitive doubles that are autoboxed to Double when put, so they are
        // never null. The coordinates go in as given, with no range check.
        jsonMap.put("lng", lng);
        jsonMap.put("lat", lat);
        // A single FileBean, not a list, is sent under the plural key signInImages.
        jsonMap.put("signInImages", signInImages);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/callSignIn", jsonMap, callBack);
    }

    // 获取放弃签到原因列表
    public static void getCallCancelReasonList(ResultCallback<ReturnList<CallCancelReasonBean>> callBack) {
        //设置参数
        Map<String, Object> jsonMap = new HashMap<>(0);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallCancelReasonList", jsonMap, callBack);
    }

    // 获取服务过程
    public static void queryCallServiceProcessList(String id, ResultCallback<ReturnList<CallHowServiceProcessBean>> callBack) {
        Map<String, Object> jsonMap = new HashMap<>(1);
        // Unlike most helpers, the id here is a String.
        jsonMap.put("id", id);
        new ApiClient().request("/v1/artisan/call/serviceProcess/queryCallServiceProcessList", jsonMap, callBack);
    }

    // 获取注意事项内容
    public static void getCallAttentionMatters(ResultCallback<CallAttentionMattersBean> callBack){
        //设置参数
        Map<String, Object> jsonMap = new HashMap<>(1);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallAttentionMatters", jsonMap, callBack);
    }

    // 获取列表
    public static void queryCallServiceList(String type,int pageNum,int pageSize,
                             ResultCallback<PageResultBean<CallServiceListBean>> callBack){
        Map<String, Object> jsonMap = new HashMap<>(4);
        jsonMap.put("cityCode", CacheManager2.getInstance().getCityCode());
        jsonMap.put("pageNum", pageNum);
        jsonMap.put("pageSize", pageSize);
        // The type argument is sent under the key keyWord, not type. pageNum and pageSize are ints
        // passed through with no bounds check, and the callback expects a PageResultBean wrapping
        // the rows.
        jsonMap.put("keyWord", type);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/queryCallServiceList",
                jsonMap,
                callBack);
    }

    // 确认系统派单
    public static void confirmCallDispatch(String dispatchOrderReceiveId, ResultCallback<Object> callBack){
        Map<String, Object> jsonMap = new HashMap<>(1);
        // The dispatch receive id is a String and is the only parameter.
        jsonMap.put("dispatchOrderReceiveId", dispatchOrderReceiveId);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/confirmCallDispatch", jsonMap, callBack);
    }

    // 查询系统派单
    public static void queryCallDispatchList(ResultCallback<ReturnList<CallPreDetailBean>> callBack){
        Map<String, Object> jsonMap = new HashMap<>(1);
        // cityCode is the only key sent, so what this request asks for changes only with the
        // cached city.
        jsonMap.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/queryCallDispatchList", jsonMap, callBack);
    }

    // 工长订单详情
    public static void getCallDetails(Long grabOrderItemId,double lng,
            double lat, ResultCallback<CallDetailsBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(3);
        jsonMap.put("grabOrderItemId" , grabOrderItemId);
        // The coordinates travel with the detail request, so two calls for the same order can
        // carry different positions.
        jsonMap.put("lng" , lng);
        jsonMap.put("lat" , lat);
        new ApiClient().request("/v1/artisan/call/getCallDetails", jsonMap, callBack);
    }

    // 查询首页所学列表
    public static void searchFrontCallStudyList(ResultCallback<ReturnList<CallHomeLearnBean>> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(0);
        new ApiClient().request("/v1/artisan/call/study/searchFrontCallStudyList", jsonMap, callBack);
    }

    // 获取所学类型下的内容
    public static void getCallStudyDetail(Long skillPackageTypeId, ResultCallback<CallLearnDetailBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        // skillPackageTypeId is the only parameter. The callback is typed to receive a single
        // CallLearnDetailBean.
        jsonMap.put("skillPackageTypeId" , skillPackageTypeId);
        new ApiClient().request("/v1/artisan/call/study/getCallStudyDetail" , jsonMap, callBack);
    }

    // 观看视频
    public static void lookVideo(Long id, ResultCallback<Object> callBack) {
        Map<String, Object> jsonMap = new HashMap<>(1);
        jsonMap.put("id", id);
        // This request goes to the exam/paper path rather than a call path.
        new ApiClient().request("/v1/artisan/exam/paper/lookVideo", jsonMap, callBack);
    }

    // 根据编号获取内容
    public static void getCallStudyContentByNumber(String number, ResultCallback<StudyVideoBean> callBack) {
        Map<String , Object > jsonMap = new HashMap<>(1);
        // The number is a String and is sent unchanged under the key number.
        jsonMap.put("number" , number);
        new ApiClient().request("/v1/artisan/call/study/getCallStudyContentByNumber" , jsonMap, callBack);
    }

    // 获取最近呼叫
    public static void getRecentlyCallNotice(ResultCallback<ReturnList<RecentlyCallNoticeBean>> callBack){
        //设置参数
        Map<String, Object> jsonMap = new HashMap<>(1);
        new ApiClient().request("/v1/artisan/decorate/call/ftCallOrderArtisan/getRecentlyCallNotice", jsonMap, callBack);
    }

    // 工长关闭接单
    public static void disableReceiveOrder(ResultCallback<Object> callBack){
        Map<String, Object> jsonMap = new HashMap<>(0);
        new ApiClient().request("/v1/artisan/call/online/disableReceiveOrder", jsonMap, callBack);
    }

    // 工长开启接单
    public static void enableReceiveOrder(ArtisanLocationPo locationPo,
                                                  ResultCallback<Object> callBack) {
        // The ArtisanLocationPo object itself is the request body, as in updateLocation and
        // updateLocationAndEnableReceiveOrder below.
        new ApiClient().request("/v1/artisan/call/online/enableReceiveOrder", locationPo, callBack);
    }

    // 更新定位信息
    public static void updateLocation(ArtisanLocationPo locationPo,ResultCallback<Boolean> callBack){
        // This is the only helper whose callback is typed Boolean; the other helpers that expect
        // no specific payload use Object.
        new ApiClient().request("/v1/artisan/decorate/call/ftArtisanOnlineArtisan/updateLocation", locationPo, callBack);
    }

     // 更新定位信息，并开启接单
    public static void updateLocationAndEnableReceiveOrder(ArtisanLocationPo locationPo,
                                                           ResultCallback<Object> callBack){
        // This sends the same kind of ArtisanLocationPo body as the two helpers above, but to a
        // single combined path, so one callback reports the outcome.
        new ApiClient().request("/v1/artisan/decorate/call/ftArtisanOnlineArtisan/updateLocationAndEnableReceiveOrder",
                locationPo,
                callBack);
    }
}
