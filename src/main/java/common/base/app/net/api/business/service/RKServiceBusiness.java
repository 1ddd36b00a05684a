/*
 * checkAgreement sends one request with an empty parameter map to the admin agreement path through
 * a new ApiClient and hands it the caller's callback for the ReturnInt result; nothing is kept
 * between calls.
 */
package common.base.app.net.api.business.service;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The agreement check of the admin backend.
 */
public class RKServiceBusiness {

    public static void checkAgreement(ResultCallback<ReturnInt> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/admin/agreement/checkAgreement", params, callback);
    }
}
