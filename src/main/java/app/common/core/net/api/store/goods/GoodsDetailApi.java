/*
 * Two store-goods requests keyed by the same String goodsId, each of which puts it into a fresh
 * map and sends it through a new ApiClient.
 */
package app.common.core.net.api.store.goods;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.order.StageLookEventAndAcceptBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a store's goods.
 */
public class GoodsDetailApi {

    /**
     * The answer is a paged list of StageLookEventAndAcceptBean for the goods.
     */
    public static void getWorkEvents(String goodsId, ResultCallback<PageResultBean<StageLookEventAndAcceptBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new ApiClient().request("/v1/store/goods/getWorkEvents", params, callback);
    }

    /**
     * The answer is a single GoodDetailBean, and the shared goodsId is the only link to
     * getWorkEvents.
     */
    public static void getStoreGoodsDetail(String goodsId, ResultCallback<GoodDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        new ApiClient().request("/v1/store/goods/getStoreGoodsDetail", params, callback);
    }
}
