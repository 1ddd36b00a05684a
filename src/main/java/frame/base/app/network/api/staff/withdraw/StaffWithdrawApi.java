/*
 * Admin-side withdrawal and bank-card calls. The first four follow the customer side's withdrawal
 * flow on /v1/admin paths. The rest list and add bank cards and list or open past withdrawals.
 * Each method is stateless: it fills a new HashMap with the named fields and hands it, with the
 * path and the callback, to a new ApiClient.
 */
package frame.base.app.network.api.staff.withdraw;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.framework.network.bean.pay.WithdrawalRecordBean;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal requests of the admin backend.
 */
public class StaffWithdrawApi {

    public static void getWithdrawalInfo(ResultCallback<WithdrawalInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/admin/account/withdraw/getWithdrawalInfo", params, callback);
    }

    public static void getVerifyCode(ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/admin/account/withdraw/getVerifyCode", params, callback);
    }

    public static void checkWithdrawal(String bankCardId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        new ApiClient().request("/v1/admin/account/withdraw/checkWithdrawal", params, callback);
    }

    /**
     * amount is a boxed Long, so null is put into the map as is. The code and token come from the
     * same verify step as getVerifyCode.
     */
    public static void applyWithdrawal(String bankCardId, String verifyCode, String verifyToken, Long amount, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("verifyCode", verifyCode);
        params.put("verifyToken", verifyToken);
        params.put("amount", amount);
        new ApiClient().request("/v1/admin/account/withdraw/applyWithdrawal", params, callback);
    }

    /**
     * Passes an inline empty map, so no paging fields are sent from here and the caller cannot
     * pick a page through this method.
     */
    public static void getBankCardList(ResultCallback<PageResultBean<BankCardInfoBean>> callback) {
        new ApiClient().request("/v1/admin/account/bankCard/getBankCardList", new HashMap<String, Object>(), callback);
    }

    /**
     * The holder's real name, bank name and card number go out as plain strings; no format or
     * length check is made here.
     */
    public static void addBankCard(String realName, String bankName, String bankNumber, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("realName", realName);
        params.put("bankName", bankName);
        params.put("bankNumber", bankNumber);
        new ApiClient().request("/v1/admin/account/bankCard/addBankCard", params, callback);
    }

    /**
     * Like getBankCardList, it sends no paging fields, so each call asks for the same default
     * listing.
     */
    public static void getWithdrawalRecords(ResultCallback<PageResultBean<WithdrawalRecordBean>> callback) {
        new ApiClient().request("/v1/admin/account/withdraw/getWithdrawalRecords", new HashMap<String, Object>(), callback);
    }

    /**
     * id is a primitive long, so it is always sent as a number and never null. The reply is one
     * WithdrawalRecordBean, the same type that getWithdrawalRecords lists.
     */
    public static void getWithdrawalDetail(long id, ResultCallback<WithdrawalRecordBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/admin/account/withdraw/getWithdrawalDetail", params, callback);
    }
}
