package core.base.common.network.api.service.material;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsListBean;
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
        params.put("keyword", keyword);
        new ApiClient().request("/v1/artisan/material/inventory/getInventoryList", params, callback);
    }
}
