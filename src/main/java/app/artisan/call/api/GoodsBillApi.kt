/*
 * Wraps seven artisan-side goods-bill and brand-preference endpoints. Each method puts its
 * non-null arguments into a parameter map and passes it, with the path and the caller's callback,
 * to a new ApiClient, so results come back only through the callback. matchListId is the common
 * key for the matching, grouping and brand-preference calls. The three brand-preference calls also
 * take matchGoodsGroupId, so get, save and reset act on the same list-and-group pair when given
 * the same two ids. Only loadArtisanViewGoodsBill reads shared state: the city code held by
 * CacheManager2.
 */
package app.artisan.call.api

import com.soltatro.framework.cache.CacheManager2
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.renlavel.SaveCostBrandBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.BillIsMatchBean
import com.soltatro.framework.network.bean.eshop.CostAllNoBean
import com.soltatro.framework.network.bean.eshop.UserBillBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object GoodsBillApi {

    // 获取工匠视图的用户清单
    fun loadArtisanViewGoodsBill(billId: String?, callBack: ResultCallback<UserBillBean>) {
        val map: MutableMap<String, Any> = HashMap()
        // The city code is read from the cache singleton at call time rather than passed in, so it
        // is sent whether or not a billId is given.
        map["cityCode"] = CacheManager2.getInstance().cityCode
        // Without a billId, the request carries only cityCode.
        billId?.let {
            map["billId"] = it
        }
        ApiClient().request(
            "/v1/artisan/actuary/goodsbill/ftGoodsBillInitArtisan/generateArtisanViewGoodsBill",
            map,
            callBack
        )
    }

    //补全所有物料
    fun matchAllGoods(matchListId: String?, callBack: ResultCallback<Any>) {
        // A null matchListId sends an empty map. The callback is typed Any, so this layer fixes no
        // response shape.
        val map: MutableMap<String, Any> = HashMap()
        matchListId?.let {
            map["matchListId"] = it
        }
        ApiClient().request(
            "/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/matchAllGoods",
            map,
            callBack
        )
    }

    //查询物料清单是否已经全部匹配
    fun queryGoodsBillIsMatch(
        matchListId: String?,
        callBack: ResultCallback<BillIsMatchBean>
    ) {
        // The result is a BillIsMatchBean for the given list; a null id sends no parameters.
        val map: MutableMap<String, Any> = HashMap()
        matchListId?.let {
            map["matchListId"] = it
        }
        ApiClient().request(
            "/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryGoodsBillIsMatch",
            map,
            callBack
        )
    }

    //查询非阶段性分组清单
    fun queryNotStageGroupGoodsBill(
        matchListId: String?,
        callBack: ResultCallback<CostAllNoBean>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        matchListId?.let {
            map["matchListId"] = it
        }
        ApiClient().request(
            "/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryNotStageGroupGoodsBill",
            map,
            callBack
        )
    }

    //重置品牌偏好
    fun resetBrandPreference(
        matchListId: String?,
        matchGoodsGroupId: String?,
        callBack: ResultCallback<Any>
    ) {
        // Each id is dropped on its own when null, so a call may send one key, both or neither.
        // For example, ("L1", null) sends only matchListId.
        val map: MutableMap<String, Any> = HashMap()
        matchListId?.let {
            map["matchListId"] = it
        }
        matchGoodsGroupId?.let {
            map["matchGoodsGroupId"] = it
        }
        ApiClient().request(
            "/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/resetBrandPreference",
            map,
            callBack
        )
    }

    //查询品牌偏好
    fun getBrandPreference(
        matchListId: String?,
        matchGoodsGroupId: String?,
        callBack: ResultCallback<ReturnList<CostBrandBean>>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        matchListId?.let {
            map["matchListId"] = it
        }

        // The same per-key rule as resetBrandPreference applies, so get and reset build identical
        // maps for identical ids.
        matchGoodsGroupId?.let {
            map["matchGoodsGroupId"] = it
        }
        ApiClient().request(
            "/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/getBrandPreference",
            map,
            callBack
        )
    }

    //保存品牌偏好
    fun saveBrandPreference(
        matchListId: String?,
        matchGoodsGroupId: String?,
        brandPreferenceList: List<SaveCostBrandBean>?,
        callBack: ResultCallback<Any>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        matchListId?.let {
            map["matchListId"] = it
        }
        matchGoodsGroupId?.let {
            map["matchGoodsGroupId"] = it
        }
        // The list is placed in the map as is. A null list leaves the key out rather than sending
        // an empty list, while an empty list is still sent.
        brandPreferenceList?.let {
            map["brandPreferenceList"] = it
        }
        ApiClient().request(
            "/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/saveBrandPreference",
            map,
            callBack
        )
    }

}
