/*
 * Asks the artisan backend for the signed-in user's functions. It sends an empty parameter map,
 * and the reply is typed as a ReturnList of UserFunctionBean handed to the callback.
 */
package frame.base.app.module.api.service.function;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.UserFunctionBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the user's functions.
 */
public class UserFunctionApi {

    public static void getUserFunctions(ResultCallback<ReturnList<UserFunctionBean>> callback) {
        // The endpoint takes no fields, but request still needs a params object, so an empty map
        // is passed.
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/user/function/getUserFunctions", params, callback);
    }
}
