/*
 * Wraps two sharing endpoints as static calls that build a request map and hand it, with a fixed
 * path and the caller's callback, to a fresh ApiClient.
 */
package share;

import com.soltatro.framework.network.bean.share.AppShareInfoBean;
import com.soltatro.framework.network.bean.share.InviteArtisanBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：分享
 *
 */
public class ShareApi {

    /**
     * 获取邀请好友分享文案
     */
    public static void getShareContentByCode(int miniProgramType,//小程序类型
                                     int isCreateQRCode,//是否需要二维码
                                     int shareMethodType,//分享方式类型
                                     String shareCode,//分享code
                                     Map<String, Object> param,//分享参数
                                     Map<String, Object> urlParam,//动态URL参数
                                     ResultCallback<AppShareInfoBean> iCallback) {
        // The int flags and shareCode go in as top-level keys. param and urlParam are caller-built
        // maps nested unchanged under their own keys, so the caller alone defines their contents.
        Map<String, Object> params = new HashMap<>();
        params.put("miniProgramType", miniProgramType);
        params.put("isCreateQRCode", isCreateQRCode);
        params.put("shareMethodType", shareMethodType);
        params.put("shareCode", shareCode);
        params.put("param", param);
        params.put("urlParam", urlParam);
        new ApiClient().request("/v1/artisan/share/getShareContentByCode", params, iCallback);
    }

    /**
     * 分享班长邀请好友列表
     */
    public static void queryManagerShareList(int pageNum,
                                             ResultCallback<InviteArtisanBean> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // pageSize is fixed at 10, and pageNum comes from the caller. The callback is typed
        // InviteArtisanBean rather than a PageResultBean as in other paged calls.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/artisan/share/queryManagerShareList", params,
                iCallback);
    }
}
