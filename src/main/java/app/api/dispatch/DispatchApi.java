/*
 * Wraps the order-dispatch settings endpoints as static calls, each building a payload, creating a
 * new ApiClient and passing the response to the callback typed with the expected bean. The paths
 * fall into two groups. The location and receive-switch calls use the
 * decoratedispatch/setting/ftArtisanReceiveOrderConfig prefix, while the per-order-type settings
 * use decorate/dispatch/setting/artisanOrder. Several of the latter take an int orderType that is
 * passed on without any range check. Nothing is cached or shared, so each read reflects the server
 * at call time.
 */
package app.api.dispatch;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.dispatch.DispatchSkillPackageBean;
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean;
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange;
import com.soltatro.framework.network.bean.dispatch.TakeOrderConfigBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchApi {
    /**
     * 自动接单设置
     *
     * @param dispatchSkillPackageBean
     * @param resultCallback
     */
    public static void switchReceiveOrder(DispatchSkillPackageBean dispatchSkillPackageBean, ResultCallback<Object> resultCallback) {
        // The whole DispatchSkillPackageBean is sent as the body, the same bean type that
        // getArtisanReceiveOrderSwitchConfig returns inside its page.
        new ApiClient().request("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/switch/switchReceiveOrder", dispatchSkillPackageBean,
                resultCallback);
    }

    /**
     * 查询工匠接单地址
     *
     * @param resultCallback
     */
    public static void getArtisanReceiveLocation(ResultCallback<PageResultBean<DispatchAddressBean>> resultCallback) {
        // The empty map means the call sends no filters or paging parameters, yet the locations
        // come back wrapped in a PageResultBean.
        Map<String, Object> map = new HashMap<>();
        new ApiClient().request("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/getArtisanReceiveLocation",
                map, resultCallback);
    }

    /**
     * 获取接单开关配置
     *
     * @param resultCallback
     */
    public static void getArtisanReceiveOrderSwitchConfig(ResultCallback<PageResultBean<DispatchSkillPackageBean>> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        new ApiClient().request("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/switch/getArtisanReceiveOrderSwitchConfig",
                map, resultCallback);
    }

    /**
     * 查询工匠接单配置列表
     *
     * @param resultCallback
     */
    public static void queryArtisanOrderConfigList(ResultCallback<ReturnList<TakeOrderConfigBean>> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/queryArtisanOrderConfigList", map, resultCallback);
    }

    /**
     * 保存工匠接单位置
     *
     * @param dispatchAddressBean
     * @param resultCallback
     */
    public static void setArtisanReceiveLocation(DispatchAddressBean dispatchAddressBean, ResultCallback<Object> resultCallback) {
        new ApiClient().request("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/setArtisanReceiveLocation",
                dispatchAddressBean, resultCallback);
    }

    /**
     * 删除工匠接单位置
     *
     * @param sort
     * @param resultCallback
     */
    public static void deleteArtisanReceiveLocation(int sort, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        // A location is named here only by its int sort value; no other identifier is sent.
        map.put("sort", sort);
        new ApiClient().request("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/deleteArtisanReceiveLocation",
                map, resultCallback);
    }

    /**
     * 变更技能工种包
     *
     * @param orderType
     * @param sptIds
     * @param resultCallback
     */
    public static void updateOrderSpt(int orderType, List<String> sptIds, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderType", orderType);
        // The list is put into the map as one value under sptIds, so all ids travel in a single
        // entry; an empty or null list is stored as is.
        map.put("sptIds", sptIds);
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateOrderSpt", map, resultCallback);
    }

    /**
     * 设置开关状态
     *
     * @param isOpen
     * @param orderType
     * @param resultCallback
     */
    public static void updateSwitch(int isOpen, int orderType, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        // isOpen is an int, not a boolean, and is passed through unchecked, so any int value
        // reaches the server.
        map.put("isOpen", isOpen);
        map.put("orderType", orderType);
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateSwitch", map, resultCallback);
    }

    /**
     * 查询未接单时间段列表
     *
     * @param orderType
     * @param resultCallback
     */
    public static void queryOneMonthNonOrderTimeList(int orderType, ResultCallback<ReturnList<NotTakeOrderDayBean>> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        // Only orderType is sent; the one-month span in the path name is not set by any parameter
        // here.
        map.put("orderType", orderType);
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/queryOneMonthNonOrderTimeList", map, resultCallback);
    }

    /**
     * 设置接单周期
     *
     * @param orderType
     * @param period
     * @param resultCallback
     */
    public static void updateOrderPeriod(int orderType, List<Integer> period, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderType", orderType);
        // period is a list of Integers stored as one entry, with no check on its values or on
        // duplicates.
        map.put("period", period);
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateOrderPeriod", map, resultCallback);
    }

    /**
     * 检测工匠设置的接单位置
     *
     * @param resultCallback
     */
    public static void checkSetOrderLocation(ResultCallback<ReturnInt> resultCallback) {
        // The answer comes back as a ReturnInt rather than a dedicated bean.
        Map<String, Object> map = new HashMap<>();
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/checkSetOrderLocation", map, resultCallback);
    }

    /**
     * 设置接单时间
     *
     * @param orderType
     * @param startTime
     * @param endTime
     * @param resultCallback
     */
    public static void updateOrderTime(int orderType, String startTime, String endTime, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderType", orderType);
        // startTime and endTime are nested in their own map under timeRange. For example,
        // orderType 1 with 08:00 and 18:00 gives {orderType: 1, timeRange: {startTime: 08:00,
        // endTime: 18:00}}. The strings are neither parsed nor compared, so an end before the
        // start is passed on.
        Map<String, Object> _map = new HashMap<>();
        _map.put("startTime", startTime);
        _map.put("endTime", endTime);
        map.put("timeRange", _map);
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateOrderTime", map, resultCallback);
    }

    /**
     * 设置不接单时间段
     *
     * @param orderType
     * @param nonDate
     * @param timeList
     * @param resultCallback
     */
    public static void updateNonOrderTime(int orderType, String nonDate, List<OrderTimeRange> timeList, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderType", orderType);
        // nonDate is a plain string and timeList a list of OrderTimeRange beans; both go into the
        // map unchecked, so a null list is sent as a null value.
        map.put("nonDate", nonDate);
        map.put("timeList", timeList);
        new ApiClient().request("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateNonOrderTime", map, resultCallback);
    }

}
