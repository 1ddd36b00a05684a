/*
 * getSeeBillRecords puts only billId into a new map and sends it to the billing records path
 * through a new ApiClient. It passes along the caller's callback, typed for a page of SeeBillBean.
 */
package core.base.app.net.api.bill.remote;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.billing.SeeBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of bills' records.
 */
public class BillingApi {

    public static void getSeeBillRecords(String billId, ResultCallback<PageResultBean<SeeBillBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("billId", billId);
        new ApiClient().request("/v1/artisan/billing/getSeeBillRecords", params, callback);
    }
}
