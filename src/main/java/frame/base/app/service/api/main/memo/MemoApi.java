/*
 * Lists, reads, adds and deletes house memos on the artisan backend; each call sends a new map of
 * named fields through a new ApiClient. getMemoList and getMemoDetail both carry a type number.
 * addMemo sends the members to remind as one prepared string rather than as a list.
 */
package frame.base.app.service.api.main.memo;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.house.MemoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of site memos.
 */
public class MemoApi {

    /**
     * The memo id is a string here, as it is in getMemoDetail.
     */
    public static void deleteMemo(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/artisan/memo/deleteMemo", params, callback);
    }

    /** The memos of a house (type 1) or the memo messages that mention the artisan (type 2). */
    public static void getMemoList(String houseId, int type, ResultCallback<PageResultBean<MemoBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("type", type);
        new ApiClient().request("/v1/artisan/memo/getMemoList", params, callback);
    }

    /** remindUids: the uids of the members to remind, joined by commas. */
    public static void addMemo(String houseId, String content, int memoType, String remindUids, ResultCallback<Object> callback) {
        // remindUids is put into the map exactly as given, so the caller does the joining, e.g.
        // "u1,u2" for two members; null is sent as null.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("content", content);
        params.put("memoType", memoType);
        params.put("remindUids", remindUids);
        new ApiClient().request("/v1/artisan/memo/addMemo", params, callback);
    }

    /**
     * memoType is sent alongside the id, under the same memoType field that addMemo uses.
     */
    public static void getMemoDetail(String id, int memoType, ResultCallback<MemoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("memoType", memoType);
        new ApiClient().request("/v1/artisan/memo/getMemoDetail", params, callback);
    }
}
