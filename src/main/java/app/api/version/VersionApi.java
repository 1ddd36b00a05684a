/*
 * Wraps two parameterless checks, one for an app update and one for whether the platform agreement
 * must be read again, each sending an empty map through a new ApiClient.
 */
package app.api.version;

import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.version.UpdateVersionBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class VersionApi {

    /**
     * 检测更新
     *
     * @param resultCallback
     */
    public static void checkUpdateVersion(ResultCallback<UpdateVersionBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        new ApiClient().request("/v1/artisan/version/checkUpdateVersion", map, resultCallback);
    }

    /**
     * 判断用户阅读并更新平台协议
     *
     * @param resultCallback
     */
    public static void isUpdateAgreement(ResultCallback<ReturnInt> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        // The answer is a ReturnInt, so the callback receives an int result rather than a flag
        // bean.
        new ApiClient().request("/v1/artisan/version/isUpdateAgreement", map, resultCallback);
    }
}
