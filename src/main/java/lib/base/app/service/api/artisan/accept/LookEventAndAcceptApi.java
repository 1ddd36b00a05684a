/*
 * Single static request that lists the acceptance items for one goods id. It sends goodsId through
 * a new ApiClient and returns a page of StageLookEventAndAcceptBean to the callback.
 */
package lib.base.app.service.api.artisan.accept;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.order.StageLookEventAndAcceptBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the acceptance items of goods.
 */
public class LookEventAndAcceptApi {

    public static void getAcceptanceItems(String goodsId, ResultCallback<PageResultBean<StageLookEventAndAcceptBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The goods id is the only parameter; no page number is sent.
        params.put("goodsId", goodsId);
        new ApiClient().request("/v1/artisan/accept/getAcceptanceItems", params, callback);
    }
}
