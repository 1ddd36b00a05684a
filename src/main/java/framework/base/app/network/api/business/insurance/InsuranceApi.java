/*
 * Four parameterless calls for the artisan's insurance: the state number as a ReturnInt, the
 * details as an InsuranceBean, and two order creations that return a ReturnString. Each sends an
 * empty map through a new ApiClient and keeps no state.
 */
package framework.base.app.network.api.business.insurance;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.insurance.InsuranceBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the artisan's insurance.
 */
public class InsuranceApi {

    /**
     * The state comes back as an int inside ReturnInt; what each value means is set by the
     * endpoint.
     */
    public static void getInsuranceState(ResultCallback<ReturnInt> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/insurance/getInsuranceState", params, callback);
    }

    public static void getInsuranceInfo(ResultCallback<InsuranceBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/insurance/getInsuranceInfo", params, callback);
    }

    /**
     * createInsuranceOrder and createRenewalOrder send nothing that tells them apart; the path
     * alone decides which order is made, and the reply carries one string value.
     */
    public static void createInsuranceOrder(ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/insurance/createInsuranceOrder", params, callback);
    }

    public static void createRenewalOrder(ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/insurance/createRenewalOrder", params, callback);
    }
}
