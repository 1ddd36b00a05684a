/*
 * getFansList and getFollowList differ only in their path. Both send pageNum alone and hand the
 * caller's callback, typed for a page of FollowRecommendationUserBean, to a new ApiClient.
 */
package foundation.base.app.network.api.business.follow;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.follow.FollowRecommendationUserBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of fans and follows.
 */
public class FollowApi {

    public static void getFansList(int pageNum, ResultCallback<PageResultBean<FollowRecommendationUserBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // No user id goes into the map; only the page number is sent.
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/follow/getFansList", params, callback);
    }

    public static void getFollowList(int pageNum, ResultCallback<PageResultBean<FollowRecommendationUserBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/follow/getFollowList", params, callback);
    }
}
