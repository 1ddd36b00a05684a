/*
 * confirmReceive sends the delivery code, the delivery id and the images in one map, while
 * getWorkEventDetail sends eventsId and expects a WorkEventDetailBean. Each call uses a new
 * ApiClient.
 */
package core.common.app.net.api.service.order;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.order.WorkEventDetailBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of deliveries and work events.
 */
public class OrderApi {

    public static void confirmReceive(String deliveryCode, String orderDeliveryId, List<ImageBean> images, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryCode", deliveryCode);
        params.put("orderDeliveryId", orderDeliveryId);
        // The List<ImageBean> goes into the map as a plain object, so ApiClient decides how it is
        // serialized.
        params.put("images", images);
        // The callback is typed Object, so no typed data comes back.
        new ApiClient().request("/v1/artisan/order/confirmReceive", params, callback);
    }

    public static void getWorkEventDetail(String eventsId, ResultCallback<WorkEventDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("eventsId", eventsId);
        new ApiClient().request("/v1/artisan/order/getWorkEventDetail", params, callback);
    }
}
