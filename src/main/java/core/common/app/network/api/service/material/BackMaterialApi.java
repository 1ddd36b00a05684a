/*
 * Four requests about one refund, all keyed by refundId under the eshop refund path: getDetail,
 * checkUndo, Apply, and refuse, which also sends a reason. Each builds a new map and a new
 * ApiClient.
 */
package core.common.app.network.api.service.material;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of material returns.
 */
public class BackMaterialApi {

    public static void getDetail(String refundId, ResultCallback<RefundDetailInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        new ApiClient().request("/v1/app/eshop/refund/getDetail", params, callback);
    }

    public static void checkUndo(String refundId, ResultCallback<ReturnValueBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        // The result is read as ReturnValueBean, the same type MerchantEvaluateApi uses.
        new ApiClient().request("/v1/app/eshop/refund/checkUndo", params, callback);
    }

    public static void Apply(String refundId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        // Apply and refuse take Object callbacks, so only success or failure reaches the caller.
        new ApiClient().request("/v1/app/eshop/refund/apply", params, callback);
    }

    public static void refuse(String refundId, String reason, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundId", refundId);
        // reason is put as given; null or empty text is not checked here.
        params.put("reason", reason);
        new ApiClient().request("/v1/app/eshop/refund/refuse", params, callback);
    }
}
