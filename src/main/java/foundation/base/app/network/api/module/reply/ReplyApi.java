/*
 * deleteReply sends only the reply id to the evaluate reply path; its callback is typed Object, so
 * no data is read from the answer.
 */
package foundation.base.app.network.api.module.reply;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of replies.
 */
public class ReplyApi {

    public static void deleteReply(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/app/evaluate/reply/deleteReply", params, callback);
    }
}
