/*
 * All three queries send apiKey and appKey from keys, with queryVersion adding buildVersion, and
 * all go through send. send wraps the caller's VersionCallback in a ResultCallback. A result whose
 * data is null is dropped without a word to the caller.
 */
package common.base.app.net.request.version;

import com.soltatro.framework.network.bean.BuildBuildVersionBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import app.lib.base.network.client.http.ApiClient;

/**
 * Requests of the app's published builds; only a build the server names reaches the callback.
 */
public class VersionRequest {

    public interface VersionCallback {
        void onVersion(BuildBuildVersionBean bean);
    }

    /**
     * The build that follows the given build version.
     */
    public static void queryVersion(String apiKey, String appKey, int buildVersion, VersionCallback callback) {
        Map<String, Object> params = keys(apiKey, appKey);
        params.put("buildVersion", buildVersion);
        send("/v1/artisan/app/version/queryVersion", params, callback);
    }

    public static void queryLatestVersion(String apiKey, String appKey, VersionCallback callback) {
        send("/v1/artisan/app/version/queryLatestVersion", keys(apiKey, appKey), callback);
    }

    public static void queryBuildInfo(String apiKey, String appKey, VersionCallback callback) {
        send("/v1/artisan/app/version/queryBuildInfo", keys(apiKey, appKey), callback);
    }

    private static Map<String, Object> keys(String apiKey, String appKey) {
        // Each call makes a new map, which queryVersion then extends, so parameters never carry
        // over between requests.
        Map<String, Object> params = new HashMap<>();
        params.put("apiKey", apiKey);
        params.put("appKey", appKey);
        return params;
    }

    private static void send(String path, Map<String, Object> params, VersionCallback callback) {
        // Only onSuccess is overridden, and VersionCallback is called from nowhere else, so a
        // failed request leaves the caller with no answer at all.
        new ApiClient().request(path, params, new ResultCallback<BuildBuildVersionBean>() {
            @Override
            public void onSuccess(ResultBean<BuildBuildVersionBean> result) {
                if (result.getData() != null) {
                    callback.onVersion(result.getData());
                }
            }
        });
    }
}
