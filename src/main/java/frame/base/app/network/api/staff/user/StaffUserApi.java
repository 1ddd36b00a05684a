/*
 * Sends an AccUpdateUserPo to the admin backend's updateUser endpoint. The object is the whole
 * body, so its fields decide what is sent.
 */
package frame.base.app.network.api.staff.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.user.po.AccUpdateUserPo;
import com.soltatro.framework.network.request.callback.ResultCallback;


/**
 * User requests of the admin backend.
 */
public class StaffUserApi {

    public static void updateUser(AccUpdateUserPo po, ResultCallback<Object> callback) {
        new ApiClient().request("/v1/admin/user/updateUser", po, callback);
    }
}
