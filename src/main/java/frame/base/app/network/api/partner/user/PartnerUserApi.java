/*
 * Sends an AccUpdateUserPo to the store backend's updateUser endpoint. The object itself is the
 * body, so its fields decide what the request carries.
 */
package frame.base.app.network.api.partner.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.user.po.AccUpdateUserPo;
import com.soltatro.framework.network.request.callback.ResultCallback;


/**
 * User requests of the store backend.
 */
public class PartnerUserApi {

    public static void updateUser(AccUpdateUserPo po, ResultCallback<Object> callback) {
        new ApiClient().request("/v1/store/user/updateUser", po, callback);
    }
}
