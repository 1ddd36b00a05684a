package frame.base.app.service.api.main.memo;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of site memos.
 */
public class MemoApi {

    public static void deleteMemo(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/artisan/memo/deleteMemo", params, callback);
    }
}
