/*
 * Wraps three acceptance endpoints under /v1/app/eshop/actuary. Each sends the same three keys,
 * acceptFormId, houseId and orderId, through a fresh ApiClient to the caller's callback.
 */
package app.renlavel;

import com.soltatro.framework.network.bean.eshop.VerifyRenlavelBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:  精算验收表接口 <br>
 */
public class RenlavelAcceptApi {
    /**
     * 描述: 精算审核 (完工验收)
     */
    public static void renlavelAchievementAccept(String acceptFormId, String houseId, String orderId, ResultCallback<VerifyRenlavelBean> resultCallback) {
        // Returns VerifyRenlavelBean, unlike the two owner calls below, which return an untyped
        // Object.
        String url = "/v1/app/eshop/actuary/actuaryAchievementAccept";
        Map params = new HashMap<>();
        // All three ids are put even when null. No method in this class checks them.
        params.put("acceptFormId", acceptFormId);
        params.put("houseId", houseId);
        params.put("orderId", orderId);
        new ApiClient().request(url, params, resultCallback);
    }


    /**
     * 描述: 业主验收 通过
     */
    public static void ownerAcceptPass(String acceptFormId, String houseId, String orderId, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/eshop/actuary/ownerAcceptPass";
        Map params = new HashMap<>();
        // ownerAcceptPass and ownerAcceptRectify differ only in their path. A change to the key
        // set has to be made in all three methods to keep them alike.
        params.put("acceptFormId", acceptFormId);
        params.put("houseId", houseId);
        params.put("orderId", orderId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 描述: 业主验收 整改
     */
    public static void ownerAcceptRectify(String acceptFormId, String houseId, String orderId, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/eshop/actuary/ownerAcceptRectify";
        Map params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        params.put("houseId", houseId);
        params.put("orderId", orderId);
        new ApiClient().request(url, params, resultCallback);
    }
}
