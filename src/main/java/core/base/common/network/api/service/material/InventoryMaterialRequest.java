/*
 * Four requests under one inventory path prefix; each fills a new map and hands it to a new
 * ApiClient with the caller's callback. The records list and the return detail share
 * InventoryMaterialsRecordBean, the list as a page of them, and submitReturn and getReturnDetail
 * both take a checkGoodsId.
 */
package core.base.common.network.api.service.material;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsListBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsRecordBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a house's material inventory.
 */
public class InventoryMaterialRequest {

    public static void getInventoryList(String houseId, String keyword, ResultCallback<InventoryMaterialsListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // keyword is put even when it is null or empty, since the map keeps null values.
        params.put("keyword", keyword);
        new ApiClient().request("/v1/artisan/material/inventory/getInventoryList", params, callback);
    }

    public static void submitReturn(String houseId, String checkGoodsId, String goodsList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("checkGoodsId", checkGoodsId);
        // goodsList is passed as one String, not a list, so the caller builds its text form before
        // calling.
        params.put("goodsList", goodsList);
        // The callback is typed Object, so the caller gets no typed data back.
        new ApiClient().request("/v1/artisan/material/inventory/submitReturn", params, callback);
    }

    public static void getInventoryRecords(String houseId, ResultCallback<PageResultBean<InventoryMaterialsRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/material/inventory/getInventoryRecords", params, callback);
    }

    public static void getReturnDetail(String checkGoodsId, ResultCallback<InventoryMaterialsRecordBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("checkGoodsId", checkGoodsId);
        new ApiClient().request("/v1/artisan/material/inventory/getReturnDetail", params, callback);
    }
}
