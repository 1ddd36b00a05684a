/*
 * Static one-shot calls to the artisan backend's house-stage endpoints. Each packs its arguments
 * into a new HashMap under the field names the endpoint reads, then passes the map, the path and
 * the callback to a fresh ApiClient. No state is kept between calls, so this code imposes no call
 * order. The calls cover allotting bought goods to a stage, configuring and listing a house's
 * stages, and passing or sending back an acceptance form.
 */
package frame.base.app.net.request.house.stage;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.housestage.AllotBuyGoodsBean;
import com.soltatro.framework.network.bean.housestage.HouseStageArtisanInfoBean;
import com.soltatro.framework.network.bean.housestage.HouseStageListBean;
import com.soltatro.framework.network.bean.housestage.SelectHouseStageListBean;
import com.soltatro.framework.network.bean.housestage.po.ImportRenlavelBean;
import com.soltatro.framework.network.bean.housestage.po.StageListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of a house's stages and the goods allotted to them.
 */
public class GoodsAllotRequest {

    /**
     * The goods ids list is put into the map as the same list object, together with one order id
     * and one target stage id.
     */
    public static void submit(List<String> goodsIds, String orderId, String stageId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsIds", goodsIds);
        params.put("orderId", orderId);
        params.put("stageId", stageId);
        new ApiClient().request("/v1/artisan/house/stage/submit", params, callback);
    }

    /**
     * Unlike the other methods, this one takes a map the caller built, so the caller chooses the
     * field names and this method adds nothing to it.
     */
    public static void load(Map<String, Object> requestParams, ResultCallback<AllotBuyGoodsBean> callback) {
        new ApiClient().request("/v1/artisan/house/stage/load", requestParams, callback);
    }

    /**
     * Sends the stage id and a free-text remark; a null remark is put into the map as null.
     */
    public static void noticeOwnerBuy(String houseStageId, String remark, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseStageId", houseStageId);
        params.put("remark", remark);
        new ApiClient().request("/v1/artisan/house/stage/noticeOwnerBuy", params, callback);
    }

    /**
     * submitAllot and updateAllot send the same two fields, houseId and stageList, and differ only
     * in the endpoint path. Both send the whole stage list on every call.
     */
    public static void submitAllot(String houseId, List<StageListBean> stageList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("stageList", stageList);
        new ApiClient().request("/v1/artisan/house/stage/submitAllot", params, callback);
    }

    public static void updateAllot(String houseId, List<StageListBean> stageList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("stageList", stageList);
        new ApiClient().request("/v1/artisan/house/stage/updateAllot", params, callback);
    }

    /**
     * getHouseStageConfig and getHouseStageList take the same single houseId field and expect the
     * same HouseStageListBean reply type; only the path differs.
     */
    public static void getHouseStageConfig(String houseId, ResultCallback<HouseStageListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/house/stage/getHouseStageConfig", params, callback);
    }

    public static void getHouseStageList(String houseId, ResultCallback<HouseStageListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        new ApiClient().request("/v1/artisan/house/stage/getHouseStageList", params, callback);
    }

    /**
     * Needs both the stage id and the worker id, so the reply describes one worker within one
     * stage.
     */
    public static void getStageArtisanInfo(String houseStageId, String workerId, ResultCallback<HouseStageArtisanInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseStageId", houseStageId);
        params.put("workerId", workerId);
        new ApiClient().request("/v1/artisan/house/stage/getStageArtisanInfo", params, callback);
    }

    /**
     * Sends ImportRenlavelBean items under the same stageList key that the allot calls use for
     * StageListBean items.
     */
    public static void importRenlavelData(String houseId, List<ImportRenlavelBean> stageList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("stageList", stageList);
        new ApiClient().request("/v1/artisan/house/stage/importRenlavelData", params, callback);
    }

    /**
     * type is sent as a primitive int, so it is never null; which values are valid is decided by
     * the endpoint, not checked here.
     */
    public static void fetchStageList(String houseId, int type, ResultCallback<SelectHouseStageListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("type", type);
        new ApiClient().request("/v1/artisan/house/stage/fetchStageList", params, callback);
    }

    /**
     * submitRectify and submitPass build identical bodies: form id, remark and image list. Only
     * the path chooses which outcome is recorded.
     */
    public static void submitRectify(String acceptFormId, String remark, List<ImageBean> images, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        params.put("remark", remark);
        params.put("images", images);
        new ApiClient().request("/v1/artisan/house/stage/submitRectify", params, callback);
    }

    public static void submitPass(String acceptFormId, String remark, List<ImageBean> images, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        params.put("remark", remark);
        params.put("images", images);
        new ApiClient().request("/v1/artisan/house/stage/submitPass", params, callback);
    }
}
