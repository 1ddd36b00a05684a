/*
 * Static helpers that fetch share content: the default share card and the card for one bill. Each
 * posts through a new ApiClient and answers through a BillShareBean callback.
 */
package framework.common.core.network.api.artisan.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.user.BillShareBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Share contents of the artisan's pages.
 */
public class ShareApi {

    /**
     * Takes no parameters; BillShareTest replies to this path with the artisan's id and name.
     */
    public static void getDefaultShare(ResultCallback<BillShareBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/share/getDefaultShare", params, callback);
    }

    public static void getBillShare(String billId, ResultCallback<BillShareBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("billId", billId);
        new ApiClient().request("/v1/artisan/share/getBillShare", params, callback);
    }
}
