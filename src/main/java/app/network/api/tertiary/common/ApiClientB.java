/*
 * Sends one request with empty parameters to the /v1/admin common city path, and the callback's
 * type argument makes the reply a list of CityBean.
 */
package app.network.api.tertiary.common;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Common requests of the admin backend.
 */
public class ApiClientB {

    public static void getCityList(ResultCallback<ReturnList<CityBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/admin/common/getCityList", params, callback);
    }
}
