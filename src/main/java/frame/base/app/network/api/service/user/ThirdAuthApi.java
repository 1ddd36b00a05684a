/*
 * Reads, binds and unbinds the signed-in artisan's third-party sign-ins. The read and unbind calls
 * send the sign-in kind as thirdType in a map, while bind sends a whole ThirdAuthPo as the body.
 */
package frame.base.app.network.api.service.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.user.ThirdAuthBean;
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the user's third-party sign-ins.
 */
public class ThirdAuthApi {

    public static void getThirdAuth(int thirdType, ResultCallback<ThirdAuthBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdType", thirdType);
        new ApiClient().request("/v1/artisan/user/thirdAuth/getThirdAuth", params, callback);
    }

    public static void bind(ThirdAuthPo po, ResultCallback<Object> callback) {
        new ApiClient().request("/v1/artisan/user/thirdAuth/bind", po, callback);
    }

    /**
     * getThirdAuth takes a primitive int but unbind takes a boxed Integer, so only unbind can send
     * a null thirdType.
     */
    public static void unbind(Integer thirdType, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("thirdType", thirdType);
        new ApiClient().request("/v1/artisan/user/thirdAuth/unbind", params, callback);
    }
}
