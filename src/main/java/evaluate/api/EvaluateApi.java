/*
 * Wraps the evaluation endpoints as static calls. Each hands a path, a request body and the
 * caller's typed ResultCallback to a fresh ApiClient. Most calls build a raw HashMap of keys, but
 * four submission calls pass their bean itself as the body. The two form evaluation lookups use
 * /v1/app/eshop/formEvaluate, and every other path sits under /v1/app/evaluate. The methods share
 * no state, and those that send a page number fix pageSize at 10.
 */
package evaluate.api;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.evaluate.EvaluateAllLabelBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateCategoryBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateCenterBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateBean;
import com.soltatro.framework.network.bean.evaluate.LabelTagBean;
import com.soltatro.framework.network.bean.evaluate.PublishEvaluateBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.network.bean.evaluate.po.MaterialPoBean;
import com.soltatro.framework.network.bean.evaluate.po.SubmitEvaluateBean;
import com.soltatro.framework.network.bean.evaluate.po.SubmitFollowEvaluateBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateApi {
    /**
     * 描述:  订单评价查询 <br>
     */
    public static void queryWaitEvaluateGroup(String orderId, String orderItemId, Integer productLabel, ResultCallback<PageResultBean<EvaluateCenterBean>> resultCallback) {
        String url = "/v1/app/evaluate/queryWaitEvaluateGroup";
        // productLabel is boxed, so a null is stored as a key with a null value instead of failing
        // on unboxing. The two ids are put the same way.
        Map paramMap = new HashMap();
        paramMap.put("orderId", orderId);
        paramMap.put("orderItemId", orderItemId);
        paramMap.put("productLabel", productLabel);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述:  根据orderItemId查询订单商品用户评价
     */
    public static void getEvaluateByOrderItemId(String orderItemId, ResultCallback<PublishEvaluateBean> resultCallback) {
        String url = "/v1/app/evaluate/getEvaluateByOrderItemId";
        Map paramMap = new HashMap();
        // The orderItemId is sent under the generic key id. Several other lookups here use the
        // same key for different kinds of id, so only the path tells which kind is sent.
        paramMap.put("id", orderItemId);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述:  根据orderId查询追加评价信息
     */
    public static void getAddEvaluateByOrderId(String orderId, ResultCallback<PageResultBean<PublishEvaluateBean>> resultCallback) {
        String url = "/v1/app/evaluate/getAddEvaluateByOrderId";
        Map paramMap = new HashMap();
        paramMap.put("id", orderId);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述:  根据orderId查询订单商品用户发布的评价
     */
    public static void getEvaluateByOrderId(String orderId, ResultCallback<PageResultBean<PublishEvaluateBean>> resultCallback) {
        String url = "/v1/app/evaluate/getEvaluateByOrderId";
        Map paramMap = new HashMap();
        // Same key and argument as getAddEvaluateByOrderId, with only the path differing. Both
        // results are paged, but neither call sends paging keys.
        paramMap.put("id", orderId);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述:  获取已发布评论详情
     */
    public static void getAppEvaluateAppById(String evaluateId, ResultCallback<EvaluateAppListBean> resultCallback) {
        String url = "/v1/app/evaluate/getAppEvaluateAppById";
        Map paramMap = new HashMap<>();
        paramMap.put("id", evaluateId);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述:  批量发布订单评价
     */
    public static void insertEvaluate(SubmitEvaluateBean submitEvaluateBean, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/evaluate/insertEvaluate";
        // The SubmitEvaluateBean is passed whole as the request body rather than through a map, so
        // its fields make up the request. insertArtificialEvaluate sends the same bean type to
        // another path.
        new ApiClient().request(url, submitEvaluateBean, resultCallback);
    }

    /**
     * 描述:  查询订单评价
     */
    public static void selectEvaluateAppDto(int status, int pagerCode, String productId, int pageNum, ResultCallback<GoodsEvaluateBean> resultCallback) {
        String url = "/v1/app/evaluate/selectEvaluateAppDto";
        Map paramMap = new HashMap();
        // The argument names differ from the keys: status goes out as type, pagerCode as sortType
        // and productId as goodsId. For example, selectEvaluateAppDto(1, 2, "g1", 3, cb) sends
        // type 1, sortType 2, goodsId g1, pageNum 3 and pageSize 10.
        paramMap.put("type", status);
        paramMap.put("sortType", pagerCode);
        paramMap.put("goodsId", productId);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 订单评价选项统计
     */
    public static void selectEvaluateAppCount(String productId, ResultCallback<EvaluateAllLabelBean> resultCallback) {
        String url = "/v1/app/evaluate/selectEvaluateAppCount";
        Map paramMap = new HashMap();
        // productId is sent under id here, but under goodsId in selectEvaluateAppDto and
        // getFormEvaluateOptions.
        paramMap.put("id", productId);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 根据评价id查询追加评价
     */
    public static void getAddEvaluateByEvaluateId(String evaluateId, ResultCallback<PublishEvaluateBean> resultCallback) {
        String url = "/v1/app/evaluate/getAddEvaluateByEvaluateId";
        Map paramMap = new HashMap();
        paramMap.put("id", evaluateId);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 用户评价标签查询
     */
    public static void queryEvaluateTags(Integer targetMajorCategory, Integer targetSubCategory, ResultCallback<ReturnList<LabelTagBean>> resultCallback) {
        String url = "/v1/app/evaluate/ftEvaluateTagConf/queryEvaluateTags";
        Map paramMap = new HashMap();
        // Both category values are boxed Integers and are put even when null.
        paramMap.put("targetMajorCategory", targetMajorCategory);
        paramMap.put("targetSubCategory", targetSubCategory);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 已评价列表查询
     */
    public static void queryEvaluateAlready(int pageNum, ResultCallback<PageResultBean<EvaluateCenterBean>> resultCallback) {
        String url = "/v1/app/evaluate/queryEvaluateAlready";
        Map paramMap = new HashMap();
        // Only paging keys are sent, so no argument narrows which evaluations come back beyond the
        // page number.
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        new ApiClient().request(url, paramMap, resultCallback);
    }


    /**
     * 描述: 单个追加评价发布
     */
    public static void updateEvaluateAddToById(SubmitFollowEvaluateBean submitFollowEvaluateBean, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/evaluate/updateEvaluateAddToById";
        // The single follow-up bean is the whole body, with no map around it.
        new ApiClient().request(url, submitFollowEvaluateBean, resultCallback);
    }

    /**
     * 描述: 批量追加评价发布
     */
    public static void updateEvaluateAddToListById(List<SubmitFollowEvaluateBean> submitFollowEvaluateBeanList, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/evaluate/updateEvaluateAddToListById";
        Map paramMap = new HashMap();
        // The list is wrapped under the key list instead of being sent as the body, unlike the
        // single-item updateEvaluateAddToById.
        paramMap.put("list", submitFollowEvaluateBeanList);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 人工评价分类列表查询
     */
    public static void queryAppEvaluateCategory(ResultCallback<PageResultBean<EvaluateCategoryBean>> resultCallback) {
        String url = "/v1/app/evaluate/queryAppEvaluateCategory";
        // Sends an empty map, so the call carries no filter and no paging keys, although the
        // result type is paged.
        Map paramMap = new HashMap();
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 人工评价点赞
     */
    public static void updateEvaluateSupport(String evaluateId, ResultCallback<ReturnValueBean> resultCallback) {
        String url = "/v1/app/evaluate/updateEvaluateSupport";
        Map paramMap = new HashMap();
        // Unlike the lookups above, which send their id under id, this call sends it under
        // evaluateId. The callback receives a ReturnValueBean.
        paramMap.put("evaluateId", evaluateId);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 批量发布评价
     */
    public static void insertEvaluateBatch(MaterialPoBean materialPoBean, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/evaluate/insertEvaluateBatch";
        // The MaterialPoBean is sent whole as the body, as in insertEvaluate.
        new ApiClient().request(url, materialPoBean, resultCallback);
    }

    /**
     * 描述: 人工评价添加
     */
    public static void insertArtificialEvaluate(SubmitEvaluateBean submitEvaluateBean, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/evaluate/insertArtificialEvaluate";
        new ApiClient().request(url, submitEvaluateBean, resultCallback);
    }

    /**
     * 描述: 人工评价查询
     */
    public static void searchFormEvaluateList(int pagerCode, int pageNo, String productId, int pageNum, ResultCallback<GoodsEvaluateArtificialBean> resultCallback) {
        String url = "/v1/app/eshop/formEvaluate/searchFormEvaluateList";
        Map paramMap = new HashMap();
        // Keys are filled by position: pagerCode goes to type and pageNo to sortType, while only
        // pageNum sets the page. For example, searchFormEvaluateList(0, 1, "g1", 2, cb) sends type
        // 0, sortType 1, goodsId g1, pageNum 2 and pageSize 10.
        paramMap.put("type", pagerCode);
        paramMap.put("sortType", pageNo);
        paramMap.put("goodsId", productId);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        new ApiClient().request(url, paramMap, resultCallback);
    }

    /**
     * 描述: 人工评价选项查询
     */
    public static void getFormEvaluateOptions(String productId, ResultCallback<EvaluateAllLabelBean> resultCallback) {
        String url = "/v1/app/eshop/formEvaluate/getFormEvaluateOptions";
        Map paramMap = new HashMap();
        // productId goes under goodsId, as in searchFormEvaluateList, whereas
        // selectEvaluateAppCount sends its product id under id.
        paramMap.put("goodsId", productId);
        new ApiClient().request(url, paramMap, resultCallback);
    }



}
