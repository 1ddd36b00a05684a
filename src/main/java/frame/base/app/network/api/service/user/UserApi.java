package frame.base.app.network.api.service.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the signed-in user.
 */
public class UserApi {

    public static <T> void getUserInfo(ResultCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/user/getUserInfo", params, callback);
    }

    public static void updateAvatar(String avatarUrl, String avatarKey, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatarUrl", avatarUrl);
        params.put("avatarKey", avatarKey);
        new ApiClient().request("/v1/artisan/user/updateAvatar", params, callback);
    }

    public static void logout(ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/user/logout", params, callback);
    }
}
