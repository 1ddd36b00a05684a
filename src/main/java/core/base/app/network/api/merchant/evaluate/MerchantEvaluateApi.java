/*
 * updateEvaluateSupport puts only evaluateId into a new map and sends it to the evaluate support
 * path through a new ApiClient. It hands on the caller's callback for the ReturnValueBean result.
 */
package core.base.app.network.api.merchant.evaluate;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a merchant's evaluations.
 */
public class MerchantEvaluateApi {

    public static void updateEvaluateSupport(String evaluateId, ResultCallback<ReturnValueBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateId", evaluateId);
        new ApiClient().request("/v1/artisan/evaluate/updateEvaluateSupport", params, callback);
    }
}
