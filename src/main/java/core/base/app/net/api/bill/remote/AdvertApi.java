/*
 * Each method fills a new parameter map and hands it, with a path and the caller's callback, to a
 * new ApiClient; nothing is shared between calls.
 */
package core.base.app.net.api.bill.remote;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the advert places and the goods bought for a bill.
 */
public class AdvertApi {

    public static void getAdvertPlace(String placeCode, ResultCallback<AdvertPlaceBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("placeCode", placeCode);
        new ApiClient().request("/v1/artisan/advert/getAdvertPlace", params, callback);
    }

    /**
     * pageNum picks the page of the bill's goods; billId and houseId are put as given, null values
     * included, since HashMap accepts null.
     */
    public static void getBillGoodsList(int pageNum, String billId, String houseId, ResultCallback<PageResultBean<OrderGoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("billId", billId);
        params.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/advert/getBillGoodsList", params, callback);
    }
}
