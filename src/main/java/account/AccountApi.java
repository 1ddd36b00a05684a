/*
 * Wraps two worker-account endpoints as static calls. Each call packs its arguments into a
 * string-keyed map and hands the map, a fixed endpoint path and the caller's callback to a new
 * ApiClient. Nothing is returned, so results reach the caller only through that callback.
 */
package account;

import com.soltatro.framework.network.bean.account.WorkerInfoBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：工人账户
 *
 */
public class AccountApi {

    /**
     * 我的-验房赚-查看邀请验房信息
     *
     * @param workerUid 工人uid
     * @param houseId   房子id
     */
    public static void getWorkerOrderInfo(String workerUid, String houseId, String grabOrderId, String orderId,
                                          ResultCallback<WorkerInfoBean> iCallback) {
        // All four ids go in as given. HashMap accepts null values, so a null argument becomes a
        // null entry rather than failing here.
        Map<String, Object> params = new HashMap<>();
        params.put("workerUid", workerUid);
        params.put("houseId", houseId);
        params.put("grabOrderId",grabOrderId);
        params.put("orderId",orderId);
        new ApiClient().request("/v1/artisan/account/getWorkerOrderInfo", params,
                iCallback);
    }

    /**
     * 设置首页背景图
     */
    public static void setArtisanBackgroundImage(String backgroundImage,//首页背景图
                                                 String uid,
                                                 ResultCallback<WorkerInfoBean> iCallback) {
        // Both values pass through unchanged. The callback is typed for a WorkerInfoBean, not a
        // bare acknowledgement.
        Map<String, Object> params = new HashMap<>();
        params.put("backgroundImage", backgroundImage);
        params.put("uid", uid);
        new ApiClient().request("/v1/artisan/account/setArtisanBackgroundImage", params,
                iCallback);
    }
}
