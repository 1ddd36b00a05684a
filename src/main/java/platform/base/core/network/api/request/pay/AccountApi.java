/*
 * One static request for the account's detail list. It sends the source type, month tag and page
 * number through a new ApiClient and returns a page of AccountDetailBean.
 */
package platform.base.core.network.api.request.pay;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the account's details.
 */
public class AccountApi {

    public static void getAccountDetailList(int fromType, String monthTag, int pageNum, ResultCallback<PageResultBean<AccountDetailBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromType", fromType);
        // monthTag goes out as the caller's string, unchecked, beside the numeric fromType.
        params.put("monthTag", monthTag);
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/account/getAccountDetailList", params, callback);
    }
}
