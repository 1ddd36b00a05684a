/*
 * Posts an agreement operation report, passing the OperationBean itself as the request body
 * instead of a parameter map, and expects no reply data beyond an Object.
 */
package shared.base.core.network.api.service.agreement;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.config.OperationBean;
import com.soltatro.framework.network.request.callback.ResultCallback;


/**
 * Requests of the agreement.
 */
public class AgreementApi {

    public static void report(OperationBean operation, ResultCallback<Object> callback) {
        new ApiClient().request("/v1/artisan/agreement/report", operation, callback);
    }
}
