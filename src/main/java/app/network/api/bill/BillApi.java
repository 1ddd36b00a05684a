package app.network.api.bill;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.billing.SendWXBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of bills.
 */
public class BillApi {

    public static void getBillCondition(ResultCallback<BillConditionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/bill/getBillCondition", params, callback);
    }

    public static void sendBillToHouse(String billId, String houseId, String remark, int sendType, ResultCallback<SendWXBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("billId", billId);
        params.put("houseId", houseId);
        params.put("remark", remark);
        params.put("sendType", sendType);
        new ApiClient().request("/v1/artisan/bill/sendBillToHouse", params, callback);
    }
}
