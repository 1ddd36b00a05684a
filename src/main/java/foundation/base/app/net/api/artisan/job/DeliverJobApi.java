/*
 * Unlike the static request classes, these methods belong to one shared instance that holds no
 * state. Both public queries pass their path to query, which sends workBillItemId and workType
 * through a new ApiClient and gets back a ReturnList of WorkAllTypeNewBean.
 */
package foundation.base.app.net.api.artisan.job;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import app.lib.base.network.client.http.ApiClient;

/**
 * Requests of the jobs of a work bill item that are or are not delivered.
 */
public class DeliverJobApi {

    /**
     * Created eagerly; callers reach the queries through DeliverJobApi.instance.
     */
    public static final DeliverJobApi instance = new DeliverJobApi();

    public void queryNoneDeliverJobs(String workBillItemId, int workType, ResultCallback<ReturnList<WorkAllTypeNewBean>> callback) {
        query("/v1/artisan/workBill/job/queryNoneDeliverJobs", workBillItemId, workType, callback);
    }

    public void queryHasAcceptDeliverJobs(String workBillItemId, int workType, ResultCallback<ReturnList<WorkAllTypeNewBean>> callback) {
        query("/v1/artisan/workBill/job/queryHasAcceptDeliverJobs", workBillItemId, workType, callback);
    }

    private void query(String path, String workBillItemId, int workType, ResultCallback<ReturnList<WorkAllTypeNewBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("workBillItemId", workBillItemId);
        // workType is an int, boxed to an Integer in the map.
        params.put("workType", workType);
        new ApiClient().request(path, params, callback);
    }
}
