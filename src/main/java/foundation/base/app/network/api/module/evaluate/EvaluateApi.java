/*
 * getEvaluateList pages through a product's evaluations, and replyEvaluate posts a reply built
 * from five string fields. Each fills a new map for a new ApiClient.
 */
package foundation.base.app.network.api.module.evaluate;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of goods' evaluations and their replies.
 */
public class EvaluateApi {

    public static void getEvaluateList(String productId, int pageNum, ResultCallback<PageResultBean<AllEvaluateBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/app/evaluate/getEvaluateList", params, callback);
    }

    /**
     * All five values are Strings put as given, loginType included; because they share one type,
     * swapping two of the arguments compiles without any error.
     */
    public static void replyEvaluate(String userId, String loginType, String id, String replyUid, String replyComment, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("loginType", loginType);
        params.put("id", id);
        params.put("replyUid", replyUid);
        params.put("replyComment", replyComment);
        new ApiClient().request("/v1/app/evaluate/replyEvaluate", params, callback);
    }
}
