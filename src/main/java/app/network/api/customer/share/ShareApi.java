/*
 * Sends the share parameters, two nested maps included, to one path of the shared backend and
 * returns the share information through the callback.
 */
package app.network.api.customer.share;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.share.AppShareInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Share contents of the customer app.
 */
public class ShareApi {

    public static void getShareContentByCode(int sourceType, int jumpType, int shareType, String jumpUrl, Map<String, Object> queryParams, Map<String, Object> showParams, ResultCallback<AppShareInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceType", sourceType);
        params.put("jumpType", jumpType);
        params.put("shareType", shareType);
        params.put("jumpUrl", jumpUrl);
        // The nested maps are put in as they are and serialized as JSON objects within the request
        // body.
        params.put("queryParams", queryParams);
        params.put("showParams", showParams);
        new ApiClient().request("/v1/app/share/getShareContentByCode", params, callback);
    }
}
