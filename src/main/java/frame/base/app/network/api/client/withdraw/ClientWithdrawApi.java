/*
 * Customer-side withdrawal calls, each one request through a new ApiClient with a map of named
 * fields. The two calls without arguments send an empty map. applyWithdrawal carries the card id,
 * the code and token from the verify step, and the amount. A caller therefore fetches the info and
 * a code before applying, though nothing in this code enforces that order.
 */
package frame.base.app.network.api.client.withdraw;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal requests of the customer app's backend.
 */
public class ClientWithdrawApi {

    public static void getWithdrawalInfo(ResultCallback<WithdrawalInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/app/account/withdraw/getWithdrawalInfo", params, callback);
    }

    public static void getVerifyCode(ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/app/account/withdraw/getVerifyCode", params, callback);
    }

    /**
     * Only the card id is sent; the reply type is Object, so the caller learns the outcome from
     * success or failure alone.
     */
    public static void checkWithdrawal(String bankCardId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        new ApiClient().request("/v1/app/account/withdraw/checkWithdrawal", params, callback);
    }

    /**
     * amount is a boxed Long, so a null amount reaches the map unchanged instead of failing here.
     */
    public static void applyWithdrawal(String bankCardId, String verifyCode, String verifyToken, Long amount, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("verifyCode", verifyCode);
        params.put("verifyToken", verifyToken);
        params.put("amount", amount);
        new ApiClient().request("/v1/app/account/withdraw/applyWithdrawal", params, callback);
    }
}
