/*
 * Wraps one endpoint that reads the acceptance rectification records for an acceptFormId. The id
 * is sent as the only map entry through a new ApiClient, and a RectifyRecordListBean is handed to
 * the callback.
 */
package app.api.rectify;

import com.soltatro.framework.network.bean.decorate.RectifyRecordListBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 整改相关
 */
public class RectifyApi {
    /**
     * 查看验收整改信息
     * @param acceptFormId
     * @param resultCallback
     */
    public static void getRectifyRecordList(String acceptFormId, ResultCallback<RectifyRecordListBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("acceptFormId", acceptFormId);
        new ApiClient().request("/v1/artisan/acceptNodeFlow/getAcceptFormReInfoRectify", map, resultCallback);
    }
}
