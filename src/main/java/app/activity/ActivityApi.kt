/*
 * Three promotion-related requests, each built as a map of parameters handed with an endpoint path
 * and a typed callback to a new ApiClient. The pop-up query adds the cached city code and includes
 * optional keys only when they are set. The two list queries are paged, and each one fixes its own
 * page size. None of the methods keeps state between calls, so the caller must track pageNum.
 */
package app.activity

import com.soltatro.framework.cache.CacheManager2
import com.soltatro.framework.network.bean.activity.ActivityInfoPopBean
import com.soltatro.framework.network.bean.activity.ActivityInvolvementRecordBean
import com.soltatro.framework.network.bean.activity.MyGiftBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

/**
 *
 * Desc: 促销活动相关Api
 */
object ActivityApi {
    fun getLikeActivityPopInfo(
        activityType: Int?,
        likeInstanceId: String?,
        callBack: ResultCallback<ActivityInfoPopBean>
    ) {
        val map = HashMap<String?, Any?>().apply {
            // The city code is read from CacheManager2 at call time and always sent, so a city
            // change in the cache affects the next call.
            this["cityCode"] = CacheManager2.getInstance().getCityCode()
            // A null argument leaves the key out rather than mapping it to null. The same rule
            // applies to likeInstanceId below.
            if (activityType != null) {
                this["activityType"] = activityType
            }
            if (likeInstanceId != null) {
                this["likeInstanceId"] = likeInstanceId
            }
        }
        ApiClient().request(
            "/v1/app/activityInfo/getLikeActivityPopInfo",
            map,
            callBack
        )
    }

    fun queryPopularizeGoods(
        pageNum: Int,
        callBack: ResultCallback<PageResultBean<MyGiftBean>>
    ) {
        val map = HashMap<String?, Any?>().apply {
            this["pageNum"] = pageNum
            // The page size is fixed at 20, so only pageNum moves through the list. For example,
            // asking for pages 1 and 2 covers up to 40 entries.
            this["pageSize"] = 20
        }
        ApiClient().request(
            "/v1/app/marketing/activityinfo/ftActivityCollectionApp/queryPopularizeGoodsByUid",
            map,
            callBack
        )
    }
    fun queryActivityRecords(
        pageNum: Int,
        callBack: ResultCallback<PageResultBean<ActivityInvolvementRecordBean>>
    ) {
        val map = HashMap<String?, Any?>().apply {
            this["pageNum"] = pageNum
            // This list uses a page size of 15, not 20, so paging counts from the gift list do not
            // carry over here.
            this["pageSize"] = 15
        }
        ApiClient().request(
            "/v1/app/activityRecord/queryByPaging",
            map,
            callBack
        )
    }
}
