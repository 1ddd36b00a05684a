/*
 * Wraps the design, home-inspection and question endpoints as static calls. Each method either
 * packs its arguments into a fresh HashMap under the key names the server expects, or passes a
 * submit bean through as the request body. It then hands path, payload and callback to a new
 * ApiClient. The callback's type parameter fixes the bean the response is read as. No state is
 * shared between calls, and the code imposes no order on them.
 */
package app.api.design;

import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.accept.PlanInfoBean;
import com.soltatro.framework.network.bean.accept.po.SubmitPlanBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.decorate.WorkingPlanBean;
import com.soltatro.framework.network.bean.design.QuantityRoomInfoBean;
import com.soltatro.framework.network.bean.design.SearchMineListBean;
import com.soltatro.framework.network.bean.design.po.SubmitHouseBasicInputBean;
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomOldBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class DesignApi {
    /**
     * 施工图列表
     *
     * @param houseId
     * @param resultCallback
     */
    public static void getAllDesignImage(Long houseId, ResultCallback<ReturnList<WorkingPlanBean>> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        // houseId is a Long and HashMap accepts null, so a null id is put into the map unchanged;
        // nothing here checks it.
        map.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/design/getAllDesignImage", map, resultCallback);
    }


    /**
     * 介入量房信息提交
     *
     * @param submitPlanBean
     * @param resultCallback
     */
    public static void uploadIchnography(SubmitPlanBean submitPlanBean, ResultCallback<Object> resultCallback) {
        // The SubmitPlanBean is sent as the payload itself rather than wrapped in a map, so its
        // own fields decide the request's parameters; uploadDesignImage reuses the same bean type
        // for a different path.
        new ApiClient().request("/v1/artisan/design/uploadIchnography", submitPlanBean, resultCallback);
    }

    /**
     * 获取量房信息
     *
     * @param acceptFormId
     * @param resultCallback
     */
    public static void getQuantityRoom(String acceptFormId, ResultCallback<QuantityRoomInfoBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        // The key string must match the server's parameter name exactly; getDecorateInfo,
        // getIchnography and getDesignImage send the same single acceptFormId key.
        map.put("acceptFormId", acceptFormId);
        new ApiClient().request("/v1/artisan/design/getQuantityRoom", map, resultCallback);
    }


    /**
     * 查看量房信息
     *
     * @param acceptFormId
     * @param resultCallback
     */
    public static void getDecorateInfo(String acceptFormId, ResultCallback<QuantityRoomInfoBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("acceptFormId", acceptFormId);
        // Same payload and same QuantityRoomInfoBean result type as getQuantityRoom; only the path
        // differs.
        new ApiClient().request("/v1/artisan/design/getDecorateInfo", map, resultCallback);
    }


    /**
     * 查看精算师施工图
     *
     * @param acceptFormId
     * @param resultCallback
     */
    public static void getIchnography(String acceptFormId, ResultCallback<PlanInfoBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("acceptFormId", acceptFormId);
        new ApiClient().request("/v1/artisan/design/getIchnography", map, resultCallback);
    }

    /**
     * 提交量房信息
     *
     * @param submitQuantityRoomBean
     * @param resultCallback
     */
    public static void confirmDecorateInfo(SubmitQuantityRoomOldBean submitQuantityRoomBean, ResultCallback<Object> resultCallback) {
        new ApiClient().request("/v1/artisan/design/confirmDecorateInfo", submitQuantityRoomBean, resultCallback);
    }

    /**
     * 查看交底资料
     *
     * @param acceptFormId
     * @param resultCallback
     */
    public static void getDesignImage(String acceptFormId, ResultCallback<DesignInfoBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("acceptFormId", acceptFormId);
        new ApiClient().request("/v1/artisan/design/getDesignImage", map, resultCallback);
    }

    /**
     * 上传交底资料
     *
     * @param submitPlanBean
     * @param resultCallback
     */
    public static void uploadDesignImage(SubmitPlanBean submitPlanBean, ResultCallback<Object> resultCallback) {
        new ApiClient().request("/v1/artisan/design/uploadDesignImage", submitPlanBean, resultCallback);
    }

    /**
     * 提交基础信息
     *
     * @param submitHouseBasicInputBean
     * @param resultCallback
     */
    public static void insertHouseBasicInput(SubmitHouseBasicInputBean submitHouseBasicInputBean, ResultCallback<Object> resultCallback) {
        // Unlike the other methods in this class, this one posts to the homeInspection path rather
        // than the design path.
        new ApiClient().request("/v1/artisan/homeInspection/insertHouseBasicInput", submitHouseBasicInputBean, resultCallback);
    }

    /**
     * 我的问题单
     *
     * @param resultCallback
     */
    public static void searchMineList(ResultCallback<PageResultBean<SearchMineListBean>> resultCallback) {
        // An empty map is passed so the request carries no parameters; no page number is sent,
        // although the result is read as a PageResultBean.
        Map<String, Object> map = new HashMap<>();
        new ApiClient().request("/v1/artisan/Question/searchMineList", map, resultCallback);
    }
}
