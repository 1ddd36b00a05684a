/*
 * Goods-bill (清单) requests covering fee calculation, bill display, brand preference, goods
 * selection and swapping, quantity changes, PDF export and bill generation. Every method builds a
 * fresh HashMap, adds each nullable argument only when it is non-null, and passes the path, map
 * and typed callback to a new ApiClient. Results come back only through that callback, since the
 * methods return nothing. No state is shared, so the caller must carry the matchListId and
 * matchGoodsGroupId that tie calls to one bill and group. Only generateUserGoodsBill and
 * queryChangeGoodsList add values the caller did not pass.
 */
package app.renlavel

import com.soltatro.framework.cache.CacheManager2
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.renlavel.SaveCostBrandBean
import com.soltatro.framework.network.bean.billing.LookBillingDetailsBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.config.SinglePageBean
import com.soltatro.framework.network.bean.eshop.BillIsMatchBean
import com.soltatro.framework.network.bean.eshop.CostAllHaveBean
import com.soltatro.framework.network.bean.eshop.CostAllNoBean
import com.soltatro.framework.network.bean.eshop.CostFeeBean
import com.soltatro.framework.network.bean.eshop.CostInfoBean
import com.soltatro.framework.network.bean.eshop.CostNoStageBean
import com.soltatro.framework.network.bean.eshop.CostSnapBean
import com.soltatro.framework.network.bean.eshop.GoodDetailBean
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.soltatro.framework.network.bean.eshop.Group
import com.soltatro.framework.network.bean.eshop.UserBillBean
import com.soltatro.framework.network.bean.eshop.po.GoodsOrderPoBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

/**
 *
 * Desc: 清单接口调用
 */
object GoodsBillApi {
    /**
     * 生成送货费和运费
     */
    fun calcPorterageAndFreightFee(
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<CostFeeBean>
    ) {
        // Both ids are optional and independent. A null leaves its key out entirely rather than
        // sending null, so with both null the map is empty.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        // The CostFeeBean result reaches the caller only through callBack, because this method
        // returns nothing itself.
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilPriceCalcApp/calcPorterageAndFreightFee",
                map,
                callBack
        )
    }

    /**
     * 定制清单-查询清单配置文案
     */
    fun getCallIntroduceConfig(
            code: String,
            callBack: ResultCallback<SinglePageBean>
    ) {
        // Unlike the nullable ids elsewhere in this object, code is non-nullable and always sent.
        val map = HashMap<String?, Any?>().apply {
            this["code"] = code
        }
        // This path lies outside the /v1/app/actuary/goodsbill prefix used by every other method
        // here.
        ApiClient().request(
                "/v1/app/decorate/call/ftCallIntroduceConfigApp/getDecCallIntroduceConfig",
                map,
                callBack
        )
    }

    /**
     * 清单节点推进
     */
    fun matchAllGoods(
            matchListId: String?,
            callBack: ResultCallback<Any>
    ) {
        // The callback is typed Any, so callers get no typed payload. A null matchListId sends an
        // empty map.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/matchAllGoods",
                map,
                callBack
        )
    }

    /**
     * 清单名称查询
     */
    fun queryGoodsBillHouseInfo(
            matchListId: String?,
            callBack: ResultCallback<CostInfoBean>
    ) {
        // Takes the same single optional matchListId as matchAllGoods but expects a CostInfoBean
        // back.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilHouseApp/queryGoodsBillHouseInfo",
                map,
                callBack
        )
    }

    /**
     * 查询清单是否在匹配中(未开始和匹配中的清单，都不展示价格)目前有四种场景展示“-”（已结束和已取消的清单，都展示价格）：
    1.未开始
    2.匹配中
    3.待确认
    4.待选购
     */
    fun queryGoodsBillIsMatch(
            matchListId: String?,
            callBack: ResultCallback<BillIsMatchBean>
    ) {
        // Callers read the BillIsMatchBean answer through callBack, so any price-versus-dash
        // decision has to wait for it.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryGoodsBillIsMatch",
                map,
                callBack
        )
    }

    /**
     * 查询待更换商品详情（换一批页面）
     */
    fun queryChangeGoodsDetail(
            goodsId: String?,
            matchGoodsId: String?,
            callBack: ResultCallback<GoodDetailBean>
    ) {
        // goodsId and matchGoodsId are included independently, so either one alone, both, or
        // neither may be sent.
        val map = HashMap<String?, Any?>().apply {
            if (goodsId != null) {
                this["goodsId"] = goodsId
            }
            if (matchGoodsId != null) {
                this["matchGoodsId"] = matchGoodsId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/queryChangeGoodsDetail",
                map,
                callBack
        )
    }

    /**
     * 清单-清单列表
     */
    fun queryHasGroupGoodsBill(
            matchListId: String?,
            callBack: ResultCallback<CostNoStageBean>
    ) {
        // This query and the next two send an identical map and differ only in endpoint and result
        // type: CostNoStageBean, CostAllHaveBean and CostAllNoBean. The caller picks the variant
        // by choosing the method.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryHasGroupGoodsBill",
                map,
                callBack
        )
    }

    /**
     * 清单-清单列表（阶段分组）
     */
    fun queryHasStageGroupGoodsBill(
            matchListId: String?,
            callBack: ResultCallback<CostAllHaveBean>
    ) {
        // This is the stage-grouped variant. Its callback must be typed CostAllHaveBean to
        // compile.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryHasStageGroupGoodsBill",
                map,
                callBack
        )
    }

    /**
     * 清单-清单列表（无阶段分组）
     */
    fun queryNotStageGroupGoodsBill(
            matchListId: String?,
            callBack: ResultCallback<CostAllNoBean>
    ) {
        // This is the variant without stage grouping. A null matchListId still sends the request,
        // just with an empty map.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryNotStageGroupGoodsBill",
                map,
                callBack
        )
    }
    /**
     * 待发货使用，点击是否使用待发货商品
     */
    fun useWaitDeliverPurchase(
            isUseWaitDeliver: Int?,
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<Any>
    ) {
        // The isUseWaitDeliver Int flag is sent unchanged when non-null. This method places no
        // limit on its value.
        val map = HashMap<String?, Any?>().apply {
            if (isUseWaitDeliver != null) {
                this["isUseWaitDeliver"] = isUseWaitDeliver
            }
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/useWaitDeliverPurchase",
                map,
                callBack
        )
    }
    /**
    -	获取品牌偏好
     */
    fun getBrandPreference(
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<ReturnList<CostBrandBean>>
    ) {
        // getBrandPreference, saveBrandPreference and resetBrandPreference all key on the same
        // matchListId and matchGoodsGroupId pair, so a caller should pass the same pair to each.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftBrandPreferenceApp/getBrandPreference",
                map,
                callBack
        )
    }
    /**
    -	查询可选择的商品--已选择(弹框选择)
     */
    fun getHasPurchaseGoodsList(
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<ReturnList<GoodsKTBean>>
    ) {
        // This method and getWaitDeliverGoodsList build identical maps. Only the endpoint tells
        // the already-chosen goods apart from the still-to-choose goods.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/getHasPurchaseGoodsList",
                map,
                callBack
        )
    }
    /**
    -	查询可选择的商品--待选择(弹框选择)
     */
    fun getWaitDeliverGoodsList(
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<ReturnList<GoodsKTBean>>
    ) {
        // Returns a ReturnList of GoodsKTBean, the same shape as getHasPurchaseGoodsList, so one
        // adapter can render either result.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/getWaitDeliverGoodsList",
                map,
                callBack
        )
    }
    /**
    清单-清单分组列表
     */
    fun queryGroupGoodsBill(
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<Group>
    ) {
        // Group-level display query. Unlike the three whole-bill list queries above, it can narrow
        // the request with matchGoodsGroupId.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryGroupGoodsBill",
                map,
                callBack
        )
    }
    /**
    -	重置品牌偏好
     */
    fun resetBrandPreference(
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<Any>
    ) {
        // Sends only the id pair and carries no preference list. Compare saveBrandPreference,
        // which adds brandPreferenceList.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftBrandPreferenceApp/resetBrandPreference",
                map,
                callBack
        )
    }
    /**
    -	是否使用剩余商品
     */
    fun surplusPurchase(
            isSurplusPurchase: Int?,
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<Any>
    ) {
        // Same shape as useWaitDeliverPurchase, but the flag travels under the key
        // isSurplusPurchase. A null flag drops the key.
        val map = HashMap<String?, Any?>().apply {
            if (isSurplusPurchase != null) {
                this["isSurplusPurchase"] = isSurplusPurchase
            }
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/surplusPurchase",
                map,
                callBack
        )
    }
    /**
     * 清单费用试算（新建阶段使用）
     */
    fun queryGoodsBillSnapshotInfo(
            matchListId: String?,
            callBack: ResultCallback<CostSnapBean>
    ) {
        // Shares the fee-calculation path prefix with calcPorterageAndFreightFee but sends only
        // matchListId.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilPriceCalcApp/queryGoodsBillSnapshotInfo",
                map,
                callBack
        )
    }
    /**
     * 导出每个分组商品清单pdf
     */
    fun exportBillGoodsListPdf(
            matchListId: String?,
            matchGoodsGroupId: String?,
            callBack: ResultCallback<FileBean>
    ) {
        // Per-group export. exportAllGoodsListPdf uses the same path prefix but sends only
        // matchListId. Both return a FileBean.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilExportApp/exportBillGoodsListPdf",
                map,
                callBack
        )
    }
    /**
     * 查询待替换商品列表(换一批)
     */
    fun queryChangeGoodsList(
            matchGoodsId: String?,
            pageNum: Int,
            callBack: ResultCallback<PageResultBean<RenlavelMatchingGoodsBean>>
    ) {
        val map = HashMap<String?, Any?>().apply {
            if (matchGoodsId != null) {
                this["matchGoodsId"] = matchGoodsId
            }
            // pageNum is a non-null Int, so it is always sent, even when matchGoodsId is null.
            this["pageNum"] = pageNum
            // The page size is fixed at 10, smaller than the 15 and 20 used in ActivityApi. A
            // caller that counts items must multiply pages by 10.
            this["pageSize"] = 10
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/queryChangeGoodsList",
                map,
                callBack
        )
    }
    /**
     * 自动生成商品清单
     */
    fun generateUserGoodsBill(
            sptId: String?,
            vgList: List<LookBillingDetailsBean>?,
            callBack: ResultCallback<UserBillBean>
    ) {
        val map = HashMap<String?, Any?>().apply {
            // billType is always 2 here. Callers cannot choose it.
            this["billType"] = 2
            // The city code is read from CacheManager2 at call time and always sent, so changing
            // the cached city before this call changes the key sent.
            this["cityCode"] = CacheManager2.getInstance().getCityCode()
            if (sptId != null) {
                this["sptId"] = sptId
            }
            if (vgList != null) {
                // The list object itself is put into the map, and ApiClient decides how it is
                // encoded. An empty list is non-null and is still sent.
                this["vgList"] = vgList
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillInitApp/generateUserGoodsBill",
                map,
                callBack
        )
    }
    /**
     * 修改商品数量
     */
    fun changeGoodsNum(
            matchGoodsId: String?,
            goodsNum: Int?,
            callBack: ResultCallback<Any>
    ) {
        // goodsNum is forwarded as given. Zero or negative values are not rejected here.
        val map = HashMap<String?, Any?>().apply {
            if (matchGoodsId != null) {
                this["matchGoodsId"] = matchGoodsId
            }
            if (goodsNum != null) {
                this["goodsNum"] = goodsNum
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/changeGoodsNum",
                map,
                callBack
        )
    }
    /**
     * 保存品牌偏好
     */
    fun saveBrandPreference(
            matchListId: String?,
            matchGoodsGroupId: String?,
            brandPreferenceList: List<SaveCostBrandBean>?,
            callBack: ResultCallback<Any>
    ) {
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
            // A null list drops the key, but an empty list is still sent. The two therefore reach
            // the endpoint differently.
            if (brandPreferenceList != null) {
                this["brandPreferenceList"] = brandPreferenceList
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftBrandPreferenceApp/saveBrandPreference",
                map,
                callBack
        )
    }
    /**
     * 更新清单商品选择状态
     */
    fun updateMatchGoodsIsChoose(
            chooseGoodsIds: List<String>?,
            notChooseGoodsIds: List<String>?,
            callBack: ResultCallback<Any>
    ) {
        // Each list is omitted only when null. This method does not check whether an id appears in
        // both lists.
        val map = HashMap<String?, Any?>().apply {
            if (chooseGoodsIds != null) {
                this["chooseGoodsIds"] = chooseGoodsIds
            }
            if (notChooseGoodsIds != null) {
                this["notChooseGoodsIds"] = notChooseGoodsIds
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/updateMatchGoodsIsChoose",
                map,
                callBack
        )
    }
    /**
    导出所有商品清单pdf
     */
    fun exportAllGoodsListPdf(
            matchListId: String?,
            callBack: ResultCallback<FileBean>
    ) {
        // Whole-bill export, keyed only by matchListId. A null id sends an empty map.
        val map = HashMap<String?, Any?>().apply {
            if (matchListId != null) {
                this["matchListId"] = matchListId
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBilExportApp/exportAllGoodsListPdf",
                map,
                callBack
        )
    }
    /**
    * 商品数量重置
    */
    fun restoreBillNum(
            list: List<String>?,
            callBack: ResultCallback<Any>
    ) {
        // The ids go under the plain key "list". Callers passing null send an empty map.
        val map = HashMap<String?, Any?>().apply {
            if (list != null) {
                this["list"] = list
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/restoreBillNum",
                map,
                callBack
        )
    }
    /**
     * 查询商城订单商品信息
    matchGoodsGroupId 清单明细id
    selectGoodsList 选中的商品列表
     */
    fun queryPlaceOrderSkuList(
            matchGoodsGroupId: String?,
            selectGoodsList: List<String>?,
            callBack: ResultCallback<GoodsOrderPoBean>
    ) {
        // Only the group id and the selected goods are sent, with no matchListId, unlike most
        // requests in this object.
        val map = HashMap<String?, Any?>().apply {
            if (matchGoodsGroupId != null) {
                this["matchGoodsGroupId"] = matchGoodsGroupId
            }
            if (selectGoodsList != null) {
                this["selectGoodsList"] = selectGoodsList
            }
        }
        ApiClient().request(
                "/v1/app/actuary/goodsbill/ftGoodsBillApp/queryPlaceOrderSkuList",
                map,
                callBack
        )
    }

    /**
     * 更换商品补充
     */
    fun confirmChange(
        forceChange: Int?,
        goodsSkuId: String?,
        matchGoodsId: String?,
        goodsId: String?,
        goodsNum: Int?,
        callBack: ResultCallback<ReturnList<RenlavelMatchingGoodsBean>>
    ) {
        // All five fields are optional and added one by one. A null forceChange or goodsNum is
        // omitted rather than defaulted.
        val map = HashMap<String?, Any?>().apply {
            if (forceChange != null) {
                this["forceChange"] = forceChange
            }
            if (goodsSkuId != null) {
                this["goodsSkuId"] = goodsSkuId
            }
            if (matchGoodsId != null) {
                this["matchGoodsId"] = matchGoodsId
            }
            if (goodsId != null) {
                this["goodsId"] = goodsId
            }
            if (goodsNum != null) {
                this["goodsNum"] = goodsNum
            }
        }
        // The result is a ReturnList of RenlavelMatchingGoodsBean, the same element type that
        // queryChangeGoodsList pages through.
        ApiClient().request(
            "/v1/app/actuary/goodsbill/ftGoodsBillApp/confirmChange",
            map,
            callBack
        )
    }
}
