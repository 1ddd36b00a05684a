/*
 * Uses the same request and answer types as ActuaryGoodsApi.confirmChange but sends to the change
 * path instead of the goods path. The po object reaches ApiClient whole and unchanged.
 */
package app.common.core.net.api.mall.bill;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean;
import com.soltatro.framework.network.bean.renlavel.po.RenlavelConfirmChangePo;
import com.soltatro.framework.network.request.callback.ResultCallback;


/**
 * Requests of the actuary's goods changes.
 */
public class ActuaryChangeApi {

    public static void confirmChange(RenlavelConfirmChangePo po, ResultCallback<ReturnList<RenlavelMatchingGoodsBean>> callback) {
        new ApiClient().request("/v1/app/actuary/change/confirmChange", po, callback);
    }
}
