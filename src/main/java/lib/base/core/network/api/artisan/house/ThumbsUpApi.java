/*
 * Static artisan-side requests about a house: its mail list, a thumbs-up from one user, and the
 * deletion of a memo. Each call builds its own map and ApiClient, so nothing is shared between
 * calls.
 */
package lib.base.core.network.api.artisan.house;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a house's mail list, its thumbs-ups and memos.
 */
public class ThumbsUpApi {

    public static void queryMailList(String houseId, ResultCallback<PageResultBean<MailListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // Takes the same parameter as HouseApi.queryMailList, but under the artisan path rather
        // than the app path.
        new ApiClient().request("/v1/artisan/house/mail/queryMailList", params, callback);
    }

    public static void thumbsUp(String uid, String houseId, ResultCallback<ReturnInt> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("houseId", houseId);
        // The reply is read as a ReturnInt, unlike deleteMemo, whose reply is a plain Object.
        new ApiClient().request("/v1/artisan/house/mail/thumbsUp", params, callback);
    }

    public static void deleteMemo(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/artisan/memo/deleteMemo", params, callback);
    }
}
