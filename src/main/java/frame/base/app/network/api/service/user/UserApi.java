/*
 * Account calls of the artisan app: reading the profile, changing the avatar, logging out, and two
 * login paths whose ReturnString reply holds the token. Every method builds a fresh map and a
 * fresh ApiClient, so calls share no state. The code login is a two-step flow: sendLoginCode
 * first, then loginByCode with the same mobile and the code that was received.
 */
package frame.base.app.network.api.service.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the signed-in user.
 */
public class UserApi {

    /**
     * Generic in T, so the caller chooses the reply type. Nothing here checks that choice against
     * what the endpoint returns.
     */
    public static <T> void getUserInfo(ResultCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/user/getUserInfo", params, callback);
    }

    /**
     * Sends both the URL and the key of an avatar that is already uploaded. This pair has the same
     * shape as the objectUrl and objectKey that FileUploader reports for each file.
     */
    public static void updateAvatar(String avatarUrl, String avatarKey, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatarUrl", avatarUrl);
        params.put("avatarKey", avatarKey);
        new ApiClient().request("/v1/artisan/user/updateAvatar", params, callback);
    }

    /**
     * logout takes no fields, but an empty map still has to be passed to request.
     */
    public static void logout(ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/user/logout", params, callback);
    }

    /** Sends the login code to the mobile number. */
    public static void sendLoginCode(String mobile, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        new ApiClient().request("/v1/artisan/user/sendLoginCode", params, callback);
    }

    /** Logs in with the mobile number and the code sent to it; the reply's value is the login token. */
    public static void loginByCode(String mobile, String code, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        new ApiClient().request("/v1/artisan/user/loginByCode", params, callback);
    }

    /** Logs in with the one-key login's carrier token; the reply's value is the login token. */
    public static void loginByOneKey(String accessToken, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        new ApiClient().request("/v1/artisan/user/loginByOneKey", params, callback);
    }
}
