/*
 * Static request helpers for the artisan's home page: base info, cases, dynamics and the two
 * evaluation lists. Each call builds a new parameter map and sends it with a fixed path through a
 * new ApiClient, so calls share no state and can be made in any order. The paged lists take a
 * pageNum and answer through the callback with a PageResultBean.
 */
package framework.common.core.network.api.artisan.user;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.CaseHomePageBean;
import com.soltatro.framework.network.bean.user.DynamicsHomePageBean;
import com.soltatro.framework.network.bean.user.HomePageEvaluationBean;
import com.soltatro.framework.network.bean.user.OrderByListPrama;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the artisan's home page.
 */
public class HomePageApi {

    public static void getArtisanBaseInfo(ResultCallback<ArtisanBaseInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/artisan/homePage/getArtisanBaseInfo", params, callback);
    }

    public static void getCaseList(String artisanType, int pageNum, ResultCallback<PageResultBean<CaseHomePageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanType", artisanType);
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/homePage/getCaseList", params, callback);
    }

    public static void getDynamicsList(OrderByListPrama orderBy, int pageNum, ResultCallback<PageResultBean<DynamicsHomePageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The OrderByListPrama object goes into the map as it is, not split into separate fields.
        params.put("orderBy", orderBy);
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/homePage/getDynamicsList", params, callback);
    }

    public static void getEvaluationList(int pageNum, ResultCallback<PageResultBean<HomePageEvaluationBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/homePage/getEvaluationList", params, callback);
    }

    /**
     * Same page shape as getEvaluationList but a separate path, for evaluations the artisan
     * received.
     */
    public static void getReceivedEvaluationList(int pageNum, ResultCallback<PageResultBean<HomePageEvaluationBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        new ApiClient().request("/v1/artisan/homePage/getReceivedEvaluationList", params, callback);
    }
}
