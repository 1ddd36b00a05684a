/*
 * Wraps the receiving-code endpoints under /v1/app/eshop/user/receiving: fetching a code, listing
 * codes, editing one and creating one. Each method builds its own map and hands it, with the
 * caller's callback, to a fresh ApiClient. No state is shared between calls.
 */
package app.renlavel;

import com.soltatro.framework.network.bean.eshop.ReceivingCodeBean;
import com.soltatro.framework.network.bean.eshop.ReceivingCodeMgrBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:  收货码接口 <br>
 */
public class ReceivingCodeApi {
    /**
     * 描述: 收货码
     */
    public static void getReceivingCode(Long userId, ResultCallback<ReceivingCodeBean> resultCallback) {
        String url = "/v1/app/eshop/user/receiving/get";
        Map params = new HashMap<>();
        // The userId is sent under the generic key id, as in listReceivingCodes.
        params.put("id", userId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 描述: 收货码管理列表
     */
    public static void listReceivingCodes(Long userId, ResultCallback<ReceivingCodeMgrBean> resultCallback) {
        String url = "/v1/app/eshop/user/receiving/list";
        Map params = new HashMap<>();
        params.put("id", userId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 描述: 编辑收货码
     * 注意！ 接口id参数为使用者 selectId
     */
    public static void editReceivingCode(Long selectId, Integer isEnabled, Long addressId, Integer effectiveDuration, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/eshop/user/receiving/list/edit";
        Map params = new HashMap<>();
        params.put("id", selectId);
        // Each optional field is added only when non-null, so only the fields given are sent. For
        // example, editReceivingCode(7L, 1, null, null) sends just id and isEnabled. The id key
        // itself is always put, even when null.
        if (isEnabled != null) {
            params.put("isEnabled", isEnabled);
        }
        if (addressId != null) {
            params.put("addressId", addressId);
        }
        if (effectiveDuration != null) {
            params.put("effectiveDuration", effectiveDuration);
        }
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 描述: 生成收货码
     */
    public static void insertReceivingCode(Long addressId, Integer effectiveDuration, ResultCallback<ReceivingCodeBean> resultCallback) {
        String url = "/v1/app/eshop/user/receiving/list/insert";
        Map params = new HashMap<>();
        // Unlike editReceivingCode, both values are put even when null. A null effectiveDuration
        // therefore goes out as a key with a null value.
        params.put("addressId", addressId);
        params.put("effectiveDuration", effectiveDuration);
        new ApiClient().request(url, params, resultCallback);
    }

}
