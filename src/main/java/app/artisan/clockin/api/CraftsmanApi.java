/*
 * Groups the team-lead endpoints for orders, work bills, grab orders, deliveries and service
 * points as stateless static calls. Each call builds a request map and passes it, with a fixed
 * path and the caller's callback, to a fresh ApiClient. Shared state comes from two caches:
 * CacheManager2 supplies the current city code to the city-scoped queries, and LocationCache
 * supplies the last stored coordinates to queryGrabOrderList. Paged queries fix pageSize at 10,
 * except queryWorkBillPageBySize, which takes it from the caller. No method returns a value;
 * results arrive only through the callback.
 */
package app.artisan.clockin.api;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.address.HomePageWorkBillBean;
import com.soltatro.framework.network.bean.address.TaskNumBean;
import com.soltatro.framework.network.bean.address.WorkBillCheckBean;
import com.soltatro.framework.network.bean.address.WorkBillQueryParamBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.craftsman.GrabBroadcastBean;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.framework.network.bean.craftsman.GrabListBean;
import com.soltatro.framework.network.bean.craftsman.GrabReasonBean;
import com.soltatro.framework.network.bean.craftsman.HouseHomePageBean;
import com.soltatro.framework.network.bean.craftsman.RedBagBean;
import com.soltatro.framework.network.bean.craftsman.ServicePointsBean;
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean;
import com.soltatro.framework.network.bean.craftsman.TotalOrderTakingBean;
import com.soltatro.framework.network.bean.eshop.OrderDeliveryListBean;
import com.soltatro.framework.network.bean.eshop.OrderDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：班组长我相关
 */
public class CraftsmanApi {

    /**
     * 我的订单
     */
    public static void queryOrderTakingList(String keyWord, int pageNum, ResultCallback<PageResultBean<TotalOrderTakingBean>> iCallback) {
        // Only pageNum varies per call and pageSize is fixed at 10, so reading further means
        // calling again with another pageNum.
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/artisan/craftsman/getWorKerOrderTakingList", params, iCallback);
    }

    /**
     * 获取施工单订单信息
     */
    public static void getHouseConstructionOrder(String houseId, String orderId, ResultCallback<HouseHomePageBean> iCallback) {
        // Keys mirror the parameter names. A HashMap keeps no insertion order, so putting orderId
        // first has no effect on the request.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/craftsman/getHouseConstructionOrder", params, iCallback);
    }

    /**
     * 获取验房赚列表
     */
    public static void queryEmpiricalValueList(int pageNum, ResultCallback<PageResultBean<ServicePointsBean>> iCallback) {
        // Uses the same ServicePointsBean page type as getServicePointsList but targets a
        // different servicepoints endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/artisan/servicepoints/queryArtisanEmpiricalValueList", params, iCallback);
    }

    /**
     * 上班签到
     */
    public static void startWorker(String id, ResultCallback<Object> iCallback) {
        // The id is the only parameter. The callback is typed Object, so the caller gets no
        // structured result.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/artisan/acceptNodeFlow/startWorker", params, iCallback);
    }

    /**
     * 清单查看
     */
    public static void viewWorkBill(String workBillId, ResultCallback<Object> iCallback) {
        // The key here is workBillId, whereas the check endpoint on the same path prefix takes its
        // argument as id.
        Map<String, Object> params = new HashMap<>();
        params.put("workBillId", workBillId);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/view", params, iCallback);
    }

    /**
     * 检查清单
     */
    public static void checkWorkBill(String id, ResultCallback<WorkBillCheckBean> iCallback) {
        // Unlike viewWorkBill, this call has a typed result, a WorkBillCheckBean, delivered to the
        // callback.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", params, iCallback);
    }

    /**
     * 抢单列表首页
     */
    public static void queryGrabOrderList(int pageNum, ResultCallback<PageResultBean<GrabListBean>> iCallback) {
        // Builds a nested request: paging fields sit at the top level, and a queryParam map holds
        // the city and, when available, the location.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Map<String, Object> queryParam = new HashMap<>();
        // The city code is read from the CacheManager2 singleton at call time, so the next request
        // picks up a changed city with no extra wiring.
        queryParam.put("cityCode",CacheManager2.getInstance().getCityCode());
        // LocationCache may hold no location. The null check then leaves the location key out of
        // queryParam instead of failing on getLatitude().
        MapLocationBean mapLocationBean = LocationCache.getInstance().getLocation();
        if (mapLocationBean != null) {
            // Converts the cached MapLocationBean into the request's LocationBean through its
            // builder, copying latitude to lat and longitude to lng.
            queryParam.put("location", LocationBean.builder().lat(mapLocationBean.getLatitude()).lng(mapLocationBean.getLongitude()).build());
        }
        // The inner map is attached after it is fully built, so the city code and optional
        // location travel nested under queryParam.
        params.put("queryParam",queryParam);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/queryGrabOrderList", params, iCallback);
    }
    /**
     * 送货详情
     */
    public static void getDeliveryOrderDetail(String orderDeliveryId, ResultCallback<OrderDetailBean> iCallback) {
        // Only orderDeliveryId is sent. The callback is typed for the eshop OrderDetailBean.
        Map<String, Object> params = new HashMap<>();
        params.put("orderDeliveryId", orderDeliveryId);
        new ApiClient().request("/v1/artisan/craftsman/delivery/getDeliveryOrderDetail", params, iCallback);
    }
    /**
     * 获取任务栈消息
     */
    public static void getTaskStackCount(String houseId, ResultCallback<TaskNumBean> iCallback) {
        // Scoped to one house by houseId; the counts come back to the callback as a TaskNumBean.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/taskStack/getTaskStackCount", params, iCallback);
    }
    /**
     * 获取我的服务点数
     */
    public static void getServicePointsList(int pageNum, ResultCallback<PageResultBean<ServicePointsBean>> iCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/artisan/servicepoints/getArtisanServicePointsList", params, iCallback);
    }
    /**
     * 获取抢单列表
     */
    public static void getGrabList(int pageNum, ResultCallback<PageResultBean<GrabListBean>> iCallback) {
        // Unlike queryGrabOrderList, cityCode sits at the top level of the map, no location is
        // sent, and a different endpoint is used.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/artisan/craftsman/getGrabList", params, iCallback);
    }
    /**
     * 获取未领取的返点
     */
    public static void getUnclaimedGift(ResultCallback<RedBagBean> iCallback) {
        // The endpoint takes no arguments, so an empty map fills the params slot.
        HashMap<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/rebateGift/getUnclaimedGift", params, iCallback);
    }
    /**
     * 抢单详情
     */
    public static void getGrabOrderDetail(String id, LocationBean location, ResultCallback<GrabDetailBean> iCallback) {
        // The caller supplies the location here, unlike queryGrabOrderList, which reads it from
        // LocationCache. A null location is put as a null entry.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("location", location);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/getGrabOrderDetail", params, iCallback);
    }
    /**
     * 根据城市获取需求工种列表
     */
    public static void querySkillPackageByCity(ResultCallback<PageResultBean<SkillPackageTypeBean>> iCallback) {
        // The list follows whichever city code is cached when the call is made. No paging fields
        // are sent, even though the callback expects a PageResultBean.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/artisan/decorate/spt/querySptHavePackageByCity", params, iCallback);
    }
    /**
     * 我要抢单
     */
    public static void grabOrder(String dispatchOrderId, String receivingAddress,LocationBean receivingLocation,
                                 ResultCallback<Object> iCallback) {
        // Sends the dispatch order id, the receiving address text and its LocationBean under
        // separate keys. Nothing here checks that the address and location agree.
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchOrderId", dispatchOrderId);
        params.put("receivingAddress",receivingAddress);
        params.put("receivingLocation",receivingLocation);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/grabOrder", params, iCallback);
    }

    /**
     * 工人_确认预约时间
     */
    public static void confirmAppointmentTime(String appointmentActualTime, String orderId,
                                              ResultCallback<Object> iCallback) {
        // appointmentActualTime is passed as a string in whatever format the caller produced;
        // nothing here parses or validates it.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("appointmentActualTime", appointmentActualTime);
        new ApiClient().request("/v1/artisan/homeInspection/confirmAppointmentTime", params, iCallback);
    }

    /**
     * 查看商品详情
     */
    public static void viewSpecifications(String orderItemId, double lat, double lng,
                                          ResultCallback<Object> iCallback) {
        // Coordinates travel as two primitive doubles under lat and lng, not as a LocationBean as
        // in the grab-order calls. Being primitives, they can never be null.
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        params.put("lat", lat);
        params.put("lng", lng);
        new ApiClient().request("/v1/artisan/acceptNodeFlow/viewSpecifications", params, iCallback);
    }

    /**
     * 首页查询清单分页
     */
    public static void queryWorkBillPage(Integer skillPackageId, Integer labelType, Integer orderType, String searchKey, int pageNum,
                                         ResultCallback<PageResultBean<HomePageWorkBillBean>> iCallback) {
        // Filters go into a WorkBillQueryParamBean nested under queryParam, while paging and the
        // city code sit at the top level.
        WorkBillQueryParamBean queryParamBean = new WorkBillQueryParamBean();
        queryParamBean.setOrderType(orderType);
        queryParamBean.setSearchKey(searchKey);
        queryParamBean.setSkillPackageId(skillPackageId);
        // The single labelType is wrapped in a one-element list because the bean takes label types
        // as a list. A null labelType still yields a list holding one null element.
        List<Integer> labelTypes = new ArrayList<>();
        labelTypes.add(labelType);
        queryParamBean.setLabelType(labelTypes);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The city code comes from the cache at call time, as in the other city-scoped queries.
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("queryParam", queryParamBean);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", params, iCallback);
    }

    /**
     * 首页查询清单分页(指定每页条数)
     */
    public static void queryWorkBillPageBySize(Integer skillPackageId, Integer labelType, Integer orderType, String searchKey, int pageNum, int pageSize,
                                               ResultCallback<PageResultBean<HomePageWorkBillBean>> iCallback) {
        // Builds the same request as queryWorkBillPage and calls the same endpoint. Only pageSize
        // differs: it comes from the caller, e.g. 20 instead of the fixed 10.
        WorkBillQueryParamBean queryParamBean = new WorkBillQueryParamBean();
        queryParamBean.setOrderType(orderType);
        queryParamBean.setSearchKey(searchKey);
        queryParamBean.setSkillPackageId(skillPackageId);
        List<Integer> labelTypes = new ArrayList<>();
        labelTypes.add(labelType);
        queryParamBean.setLabelType(labelTypes);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // The caller's pageSize is not checked, so zero or negative values reach the server as
        // given.
        params.put("pageSize", pageSize);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("queryParam", queryParamBean);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", params, iCallback);
    }

    /**
     * 送货列表
     */
    public static void searchDeliveryOrderList(String houseId, int orderSearchStatus, int pageNum,
                                               ResultCallback<PageResultBean<OrderDeliveryListBean>> iCallback) {
        // houseId and the int orderSearchStatus are sent unchanged, alongside paging with a fixed
        // pageSize of 10.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("houseId", houseId);
        params.put("orderSearchStatus", orderSearchStatus);
        new ApiClient().request("/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList", params, iCallback);
    }

    /**
     * 检查抢单
     */
    public static void checkGrab(String id, ResultCallback<GrabReasonBean> iCallback) {
        // Uses the same id key as getGrabOrderDetail on the same dispatch path. The outcome comes
        // back as a GrabReasonBean.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/checkGrab", params, iCallback);
    }

    /**
     * 获取抢单信息
     */
    public static void getGrabBroadcast(ResultCallback<PageResultBean<GrabBroadcastBean>> iCallback) {
        // Only the cached city code is sent. No paging fields are sent, even though the result
        // type is a PageResultBean.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/getGrabBroadcast", params, iCallback);
    }
}
