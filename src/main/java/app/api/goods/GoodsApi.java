/*
 * Wraps two shop endpoints: a goods detail lookup by id, and a paged search for stores near a
 * latitude and longitude, each sent through a new ApiClient.
 */
package app.api.goods;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.StoreListBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class GoodsApi {
    /**
     * 商品详情
     *
     * @param goodId
     * @param resultCallback
     */
    public static void getGoodsCommonInfo(String goodId, ResultCallback<GoodDetailBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        // The parameter is named goodId but the key sent is goodsId.
        map.put("goodsId", goodId);
        new ApiClient().request("/v1/artisan/goods/getGoodsCommonInfo", map, resultCallback);
    }

    /**
     * 根据经纬度查询身边的店铺
     *
     * @param pageNum
     * @param lat
     * @param lon
     * @param resultCallback
     */
    public static void searchStorefrontAppList(int pageNum, double lat, double lon, ResultCallback<PageResultBean<StoreListBean>> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Page size is fixed at 10, so callers move through results only by changing pageNum; lat
        // and lon go out as raw doubles with no range check.
        map.put("pageSize", 10);
        map.put("lat", lat);
        map.put("lon", lon);
        new ApiClient().request("/v1/artisan/goods/searchsStorefrontAppList", map, resultCallback);
    }


}
