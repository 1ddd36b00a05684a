/*
 * Wraps the craftsman-replacement endpoints: submitting a replacement with its remaining amount
 * and goods, reading its details by id, filing a complaint against it, and reading design briefing
 * images by acceptFormId. Each method builds a HashMap of named values, creates a new ApiClient
 * and passes the response to the typed callback. No state is kept between calls.
 */
package app.api.rectify;

import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.decorate.ChangeWorkerDetailBean;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftsmanReplacementApi {
    /**
     * 工匠替换提交
     * @param grabOrderId
     * @param id  工匠替换实体id
     * @param surplusMoney 剩余金额
     * @param orderGoods
     * @param resultCallback
     */
    public static void submitCraftsmanReplacement(String grabOrderId, String id, Long surplusMoney,
                                                  List<OrderGoodsBean> orderGoods, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("grabOrderId", grabOrderId);
        map.put("id", id);
        // surplusMoney is a Long object, so null is allowed and placed in the map unchanged; its
        // unit is not set here.
        map.put("surplusMoney", surplusMoney);
        // The goods list is stored as one entry, so the whole list travels under the single
        // orderGoods key.
        map.put("orderGoods", orderGoods);
        new ApiClient().request("/v1/artisan/decorate/reason/submitCraftsmanReplacement", map, resultCallback);
    }

    /**
     * 获取工匠替换详情
     * @param id 实体id
     * @param resultCallback
     */
    public static void getCraftsmanReplacement(String id, ResultCallback<ChangeWorkerDetailBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new ApiClient().request("/v1/artisan/decorate/reason/getCraftsmanReplacement", map, resultCallback);
    }

    /**
     * 申诉
     * @param replacementId
     * @param houseId
     * @param description
     * @param complainType
     * @param complainImage
     * @param resultCallback
     */
    public static void addReplacementComplain(String replacementId, String houseId, String description,
                                              Integer complainType, List<FileBean> complainImage, ResultCallback<Object> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("replacementId", replacementId);
        map.put("houseId", houseId);
        map.put("description", description);
        // complainType is an Integer and complainImage a list of FileBean; neither is checked, so
        // nulls are sent as null values.
        map.put("complainType", complainType);
        map.put("complainImage", complainImage);
        new ApiClient().request("/v1/artisan/decorate/reason/addReplacementComplain", map, resultCallback);
    }

    /**
     * 查看原精算师上传的交底资料
     * @param acceptFormId
     * @param resultCallback
     */
    public static void getRenlavelUploadDesignImages(String acceptFormId, ResultCallback<DesignInfoBean> resultCallback) {
        // Same acceptFormId key and DesignInfoBean result type as DesignApi.getDesignImage, but
        // the path is under work/renlavel.
        Map<String, Object> map = new HashMap<>();
        map.put("acceptFormId", acceptFormId);
        new ApiClient().request("/v1/artisan/work/actuary/getActuaryUploadDesignImages", map, resultCallback);
    }
}
