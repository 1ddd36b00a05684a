/*
 * Both requests send pageNum through a new ApiClient and share the ToolsRectifyRecordListBean
 * result type; getHouseRecords adds houseId and uses its own path, while getRecords names no
 * house.
 */
package core.base.app.network.api.request.record;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.accept.ToolsRectifyRecordListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of rectification records.
 */
public class RectifyRecordRequest {

    public static void getRecords(int pageNum, ResultCallback<ToolsRectifyRecordListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/rectify/record/getRecords", params, callback);
    }

    public static void getHouseRecords(int pageNum, String houseId, ResultCallback<ToolsRectifyRecordListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // Apart from the path, houseId is the only difference from getRecords.
        params.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/rectify/record/getHouseRecords", params, callback);
    }
}
