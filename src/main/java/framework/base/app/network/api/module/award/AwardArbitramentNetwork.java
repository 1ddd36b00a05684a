/*
 * Static request helpers for award and arbitration records: each call builds a fresh parameter map
 * and hands it, with a fixed server path, to a new ApiClient. The ResultCallback then receives the
 * parsed bean or the failure.
 */
package framework.base.app.network.api.module.award;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.arbitrament.AwardArbitramentBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of awards and arbitrations.
 */
public class AwardArbitramentNetwork {

    /**
     * pageNum selects which page of the combined award and arbitration list comes back, wrapped in
     * a PageResultBean.
     */
    public static void getAwardAndArbitramentPage(int pageNum, ResultCallback<PageResultBean<AwardArbitramentBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/award/getAwardAndArbitramentPage", params, callback);
    }

    public static void getAwardArbitrament(String id, ResultCallback<AwardArbitramentBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/artisan/award/getAwardArbitrament", params, callback);
    }
}
