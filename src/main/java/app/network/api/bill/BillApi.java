/*
 * Each method copies its arguments into a parameter map under the same names and sends it through
 * a new ApiClient, with a fixed path under /v1/artisan/bill. Results reach the callback on the
 * main thread, parsed into the callback's type argument, so the callback's declared type decides
 * how the reply data is read.
 */
package app.network.api.bill;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.billing.SendWXBean;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.network.bean.common.ReturnIdBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of bills.
 */
public class BillApi {

    public static void getBillCondition(ResultCallback<BillConditionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The map is empty but still sent; ApiClient would also turn a null into an empty map.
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

    /**
     * The goods a skill bills, by category; with a keyword only the goods that match it.
     */
    public static void getSptGoodsList(String sptId, int billType, String keyword, ResultCallback<ReturnList<CallAuxiliaryListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sptId", sptId);
        params.put("billType", billType);
        // keyword is put into the map even when null, so the map always holds the same keys.
        params.put("keyword", keyword);
        new ApiClient().request("/v1/artisan/bill/getSptGoodsList", params, callback);
    }

    public static void setCommonUse(String sptId, String vgoodsId, int isCommonUse, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sptId", sptId);
        params.put("vgoodsId", vgoodsId);
        // isCommonUse is an int flag, and the reply carries no typed data, so the callback is
        // declared with Object.
        params.put("isCommonUse", isCommonUse);
        new ApiClient().request("/v1/artisan/bill/setCommonUse", params, callback);
    }

    /**
     * Saves a bill of the skill's goods, in their order; the reply's id is the bill's.
     */
    public static void saveBill(String sptId, int billType, String billName, List<BillGoodsBean> goodsList, ResultCallback<ReturnIdBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sptId", sptId);
        params.put("billType", billType);
        params.put("billName", billName);
        // The list goes in as given, so its order is the order the server receives.
        params.put("goodsList", goodsList);
        new ApiClient().request("/v1/artisan/bill/saveBill", params, callback);
    }

    /**
     * The owners' houses a bill can be sent to.
     */
    public static void getSendHouseList(ResultCallback<ReturnList<SendHouseBean>> callback) {
        // The empty map is built inline rather than in a variable, and the request is the same
        // either way.
        new ApiClient().request("/v1/artisan/bill/getSendHouseList", new HashMap<>(), callback);
    }
}
