/*
 * Sends an AccUpdateUserPo to the customer app's updateUser endpoint. The object itself is the
 * request body rather than a map, so its own fields decide what is sent.
 */
package frame.base.app.network.api.client.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.user.po.AccUpdateUserPo;
import com.soltatro.framework.network.request.callback.ResultCallback;


/**
 * User requests of the customer app's backend.
 */
public class ClientUserApi {

    public static void updateUser(AccUpdateUserPo po, ResultCallback<Object> callback) {
        new ApiClient().request("/v1/app/user/updateUser", po, callback);
    }
}
