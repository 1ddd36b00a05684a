/*
 * getGoodsMatch sends id as a boxed Long, so a null id goes into the map unchanged. The caller's
 * callback receives the GoodsMatchBean through a new ApiClient.
 */
package foundation.base.app.network.api.module.goods;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.bill431.GoodsMatchBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of goods' matches.
 */
public class GoodsApi {

    public static void getGoodsMatch(Long id, ResultCallback<GoodsMatchBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/app/goods/getGoodsMatch", params, callback);
    }
}
