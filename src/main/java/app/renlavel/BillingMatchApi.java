/*
 * Wraps the billing match endpoints as static calls. Each one builds a new HashMap of request keys
 * and passes it, with its path and the caller's ResultCallback, to a fresh ApiClient. The methods
 * return nothing, so results reach the caller only through that callback. They share no state and
 * need no call order among themselves. The two lookups that send a page number fix pageSize at 10.
 * All paths but one sit under /v1/app/billing/match.
 */
package app.renlavel;

import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelTableGoodsListBean;
import com.soltatro.framework.network.bean.renlavel.CategoryBrandBean;
import com.soltatro.framework.network.bean.renlavel.SaveBrandBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.eshop.BillListContextBean;
import com.soltatro.framework.network.bean.eshop.BillStageBean;
import com.soltatro.framework.network.bean.eshop.GoodLabelBean;
import com.soltatro.framework.network.bean.eshop.GroupGoodsBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingMatchApi {

    /**
     * 列表（导出清单使用）
     */
    public static void exportAllGoodsListPdf(String callId, ResultCallback<FileBean> resultCallback) {
        // Sends callId as the only key. The callback is typed for a FileBean.
        String url = "/v1/app/billing/match/exportAllGoodsListPdf";
        Map params = new HashMap<>();
        params.put("callId", callId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 更机选品
     */
    public static void queryChangeGoodsList(String matchGoodsId, int pageNum, ResultCallback<PageResultBean<RenlavelMatchingGoodsBean>> resultCallback) {
        String url = "/v1/app/billing/match/getChangeGoodsList";
        Map params = new HashMap<>();
        params.put("matchGoodsId", matchGoodsId);
        params.put("pageNum", pageNum);
        // pageSize is fixed at 10, so callers move through results only by changing pageNum.
        // getMaterialGoodsList uses the same constant, so a different page size means changing
        // both methods.
        params.put("pageSize", 10);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 重新匹配商品
     */
    public static void matchGoodsRetry(String matchGoodsGroupId, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/billing/match/matchGoodsRetry";
        Map params = new HashMap<>();
        // A retry is keyed by the group id, not by a single matchGoodsId as in
        // queryChangeGoodsList. The callback is typed as Object, so this method gives the response
        // no structure.
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 精算表商品列表
     */
    public static void queryRenlavelTableGoodsList(String houseId, ResultCallback<PageResultBean<RenlavelTableGoodsListBean>> resultCallback) {
        // Unlike the rest of this class, this call uses the eshop/renlavel path. It sends no paging
        // keys even though the result type is paged.
        String url = "/v1/app/eshop/actuary/queryGoodsListActuaryTable";
        Map params = new HashMap<>();
        params.put("houseId", houseId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 重置偏好设置
     */
    public static void resetBrandPreference(String matchGoodsGroupId, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/billing/match/resetBrandPreference";
        Map params = new HashMap<>();
        // Uses the same matchGoodsGroupId key as getBrandPreference and saveBrandPreference, so
        // all three calls act on the same group.
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 清单（阶段）列表
     */
    public static void getRenlavelStageList(String renlavelId,
                                           String houseId,
                                           ResultCallback<BillStageBean> resultCallback) {
        String url = "/v1/app/billing/match/getActuaryStageList";
        Map params = new HashMap<>();
        // Both ids are put even when null. HashMap accepts null values, so a missing id becomes a
        // key with a null value rather than an exception in this method.
        params.put("renlavelId", renlavelId);
        params.put("houseId", houseId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 更换品牌商品，主材列表分页
     */
    public static void getMaterialGoodsList(String matchGoodsId, int pageNum, ResultCallback<PageResultBean<RenlavelMatchingGoodsBean>> resultCallback) {
        String url = "/v1/app/billing/match/getMaterialGoodsList";
        Map params = new HashMap<>();
        params.put("matchGoodsId", matchGoodsId);
        params.put("pageNum", pageNum);
        // Same fixed page size of 10 as queryChangeGoodsList. Only pageNum varies between
        // requests.
        params.put("pageSize", 10);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 标签明细
     */
    public static void queryVgLabelList(String matchStageId,
                                        String callOrderId,
                                        ResultCallback<PageResultBean<GoodLabelBean>> resultCallback) {
        String url = "/v1/app/billing/match/queryVgLabelList";
        Map params = new HashMap<>();
        // The result type is paged, but no pageNum or pageSize key is sent. Only the stage and
        // call order ids go out.
        params.put("matchStageId", matchStageId);
        params.put("callOrderId", callOrderId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 使用待发数量购买
     */
    public static void useWaitDeliverPurchase(int isUseWaitDeliver,
                                              String matchGoodsGroupId,
                                              String secondCategoryId,
                                              ResultCallback<GroupGoodsBean> webResultCallback) {
        String url = "/v1/app/billing/match/useWaitDeliverPurchase";
        Map params = new HashMap<>();
        // The int flag is sent unchanged, with no range check. It shares the matchGoodsGroupId and
        // secondCategoryId pair with surplusPurchase, getWaitDeliverGoodsList and
        // getHasPurchaseGoodsList.
        params.put("isUseWaitDeliver", isUseWaitDeliver);
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        params.put("secondCategoryId", secondCategoryId);
        new ApiClient().request(url, params, webResultCallback);
    }

    /**
     * 生成清单说明
     */
    public static void queryCostTexts(ResultCallback<BillListContextBean> resultCallback) {
        String url = "/v1/app/billing/match/queryCostTexts";
        // An empty map is still passed, so ApiClient.request gets a parameter map here just as it
        // does in every other call.
        Map params = new HashMap<>();
        new ApiClient().request(url, params, resultCallback);
    }


    /**
     * 待发货商品分页
     */
    public static void getWaitDeliverGoodsList(String matchGoodsGroupId, String secondCategoryId, ResultCallback<PageResultBean<RenlavelMatchingGoodsBean>> resultCallback) {
        String url = "/v1/app/billing/match/getWaitDeliverGoodsList";
        Map params = new HashMap<>();
        // Returns a paged result but sends only the two filter keys, with no page number or size.
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        params.put("secondCategoryId", secondCategoryId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 修改商品数量
     */
    public static void changeGoodsNum(String matchGoodsId, int goodsNum, ResultCallback<GroupGoodsBean> resultCallback) {
        String url = "/v1/app/billing/match/changeGoodsNum";
        Map params = new HashMap<>();
        params.put("matchGoodsId", matchGoodsId);
        // goodsNum is sent as given. Zero or negative counts are not rejected in this method.
        params.put("goodsNum", goodsNum);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 已购买商品
     */
    public static void getHasPurchaseGoodsList(String matchGoodsGroupId, String secondCategoryId, ResultCallback<PageResultBean<RenlavelMatchingGoodsBean>> resultCallback) {
        String url = "/v1/app/billing/match/getHasPurchaseGoodsList";
        Map params = new HashMap<>();
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        params.put("secondCategoryId", secondCategoryId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 剩余购买量购买
     */
    public static void surplusPurchase(int isSurplusPurchase,
                                       String matchGoodsGroupId,
                                       String secondCategoryId,
                                       ResultCallback<GroupGoodsBean> resultCallback) {
        String url = "/v1/app/billing/match/surplusPurchase";
        Map params = new HashMap<>();
        // Built like useWaitDeliverPurchase, with isSurplusPurchase as the flag key. Both return a
        // GroupGoodsBean for the same group and category pair.
        params.put("isSurplusPurchase", isSurplusPurchase);
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        params.put("secondCategoryId", secondCategoryId);
        new ApiClient().request(url, params, resultCallback);
    }


    /**
     * 获取品牌偏好相关信息
     */
    public static void getBrandPreference(String matchGoodsGroupId, ResultCallback<ReturnList<CategoryBrandBean>> resultCallback) {
        String url = "/v1/app/billing/match/getBrandPreference";
        Map params = new HashMap<>();
        // Returns a ReturnList of CategoryBrandBean for the group. The same group id keys
        // saveBrandPreference and resetBrandPreference.
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        new ApiClient().request(url, params, resultCallback);
    }

    /**
     * 保存品牌偏好
     */
    public static void saveBrandPreference(String matchGoodsGroupId, List<SaveBrandBean> brandPreferenceList, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/billing/match/saveBrandPreference";
        Map params = new HashMap<>();
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        // The list object itself goes into the map under brandPreferenceList, so its encoding is
        // up to ApiClient. A null or empty list is passed through without a check.
        params.put("brandPreferenceList", brandPreferenceList);
        new ApiClient().request(url, params, resultCallback);
    }

}
