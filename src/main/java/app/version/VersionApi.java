/*
 * Sends the app-update and agreement-update checks, each with an empty parameter map through a new
 * ApiClient, and delivers the result to the caller's callback.
 */
package app.version;

import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.version.UpdateVersionBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class VersionApi {

    /**
     * 检测app更新
     */
    public static void getUpdateVersion(ResultCallback<UpdateVersionBean> resultCallback) {
        // No parameters are added; the result is parsed as UpdateVersionBean.
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/app/version/checkUpdateVersion", params, resultCallback);
    }

    /**
     * 检测是否有最新协议更新
     */
    public static void checkUpdateAgreement(ResultCallback<ReturnInt> resultCallback) {
        // The answer is typed as ReturnInt rather than a boolean bean.
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/app/version/isUpdateAgreement", params, resultCallback);
    }
}
