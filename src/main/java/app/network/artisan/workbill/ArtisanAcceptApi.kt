/*
 * Wraps the artisan-side work-bill acceptance endpoints as one call per endpoint, covering
 * delivery check counts, active acceptance stages and items, and passive acceptance deliveries.
 * Every method follows the same path: it copies each non-null argument into a fresh string-keyed
 * map, creates a new ApiClient, and passes the endpoint path, the map and the caller's callback to
 * request. The object holds no state between calls, so calls can be made in any order. The
 * callback's type argument names the response type expected from each endpoint.
 */
package app.network.artisan.workbill

import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.workbill.AcceptDetail
import com.soltatro.framework.network.bean.workbill.AcceptNum
import com.soltatro.framework.network.bean.workbill.AddStage
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetail
import com.soltatro.framework.network.bean.workbill.PlatformStage
import com.soltatro.framework.network.bean.workbill.PlatformStageGood
import com.soltatro.framework.network.bean.workbill.StageGood
import com.soltatro.framework.network.bean.workbill.UnPlatform
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

/**
 * Kotlin callers use the object's methods directly, while Java callers reach the same single
 * object through the instance field.
 */
object ArtisanAcceptApi {
    /**
     * Exposed as a plain static field so Java code can write
     * ArtisanAcceptApi.instance.method(...); it refers to the object itself, not to a second copy.
     */
    @JvmField val instance: ArtisanAcceptApi = this
    /**
     * Both filters are optional, and passing null for both sends an empty map, so the endpoint
     * receives no houseId and no sptId at all.
     */
    fun queryCheckNumList(houseId:String?
                , sptId:String?
                , callBack:ResultCallback<ReturnList<AcceptNum>>) {
        // Each method builds a fresh map and adds a key only when its argument is non-null, so a
        // null argument drops the key from the request instead of sending a null value. For
        // example, houseId "h1" with a null sptId yields the map {houseId=h1}.
        val map = HashMap<String, Any>()
        if(houseId != null) map["houseId"] = houseId
        if(sptId != null) map["sptId"] = sptId

        // A new ApiClient is made for each call and is not kept, so no client settings carry over
        // from one request to the next.
        ApiClient().request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryCheckNumList", map, callBack)
    }

    /**
     * Sends an approval for one active acceptance item. It takes the same three optional fields as
     * activeAcceptNoPass and differs from it only in the endpoint path, so any change to the
     * fields should be made to both.
     */
    fun activeAcceptPass(activeAcceptItemId:String?
                , content:String?
                , images:List<FileBean>?
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        if(activeAcceptItemId != null) map["activeAcceptItemId"] = activeAcceptItemId
        if(content != null) map["content"] = content
        if(images != null) map["images"] = images

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/activeAcceptPass", map, callBack)
    }

    /**
     * The response is typed as ReturnString. This is the only write call in this object that
     * expects a typed result, and the other write calls take ResultCallback<Any>.
     */
    fun saveActiveAcceptStage(stageId:String?
                , stewardWorkBillId:String?
                , callBack:ResultCallback<ReturnString>) {
        val map = HashMap<String, Any>()
        if(stageId != null) map["stageId"] = stageId
        if(stewardWorkBillId != null) map["stewardWorkBillId"] = stewardWorkBillId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/saveActiveAcceptStage", map, callBack)
    }

    fun queryActiveAcceptStageList(stewardWorkBillId:String?
                , callBack:ResultCallback<UnPlatform>) {
        val map = HashMap<String, Any>()
        if(stewardWorkBillId != null) map["stewardWorkBillId"] = stewardWorkBillId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryActiveAcceptStageList", map, callBack)
    }

    /**
     * Uses the same single stewardWorkBillId key as queryActiveAcceptStageList but calls a
     * different endpoint and expects a list of AddStage rather than an UnPlatform.
     */
    fun queryAllConfigStage(stewardWorkBillId:String?
                , callBack:ResultCallback<ReturnList<AddStage>>) {
        val map = HashMap<String, Any>()
        if(stewardWorkBillId != null) map["stewardWorkBillId"] = stewardWorkBillId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryAllConfigStage", map, callBack)
    }

    /**
     * This call and queryStageActiveAcceptItemList both take activeAcceptStageId and both expect
     * ReturnList<StageGood>. They differ only in the endpoint path.
     */
    fun queryAllStageGoodsSkuList(activeAcceptStageId:String?
                , callBack:ResultCallback<ReturnList<StageGood>>) {
        val map = HashMap<String, Any>()
        if(activeAcceptStageId != null) map["activeAcceptStageId"] = activeAcceptStageId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryAllStageGoodsSkuList", map, callBack)
    }

    /**
     * Only this call returns a paged result (PageResultBean). No page number or page size is added
     * to the map, so only acceptItemId is sent.
     */
    fun queryHistoryAcceptDeliverList(acceptItemId:String?
                , callBack:ResultCallback<PageResultBean<PlatformAcceptDetail>>) {
        val map = HashMap<String, Any>()
        if(acceptItemId != null) map["acceptItemId"] = acceptItemId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryHistoryAcceptDeliverList", map, callBack)
    }

    fun queryPassiveAcceptStageList(stewardWorkBillId:String?
                , callBack:ResultCallback<ReturnList<PlatformStage>>) {
        val map = HashMap<String, Any>()
        if(stewardWorkBillId != null) map["stewardWorkBillId"] = stewardWorkBillId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptStageList", map, callBack)
    }

    fun queryStageActiveAcceptItemList(activeAcceptStageId:String?
                , callBack:ResultCallback<ReturnList<StageGood>>) {
        val map = HashMap<String, Any>()
        if(activeAcceptStageId != null) map["activeAcceptStageId"] = activeAcceptStageId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryStageActiveAcceptItemList", map, callBack)
    }

    /**
     * The passive variants key the request by acceptDeliverId, while the active variants use
     * activeAcceptItemId. The content and images fields are the same in both, and the images list
     * is placed into the map as given.
     */
    fun passiveAcceptPass(acceptDeliverId:String?
                , content:String?
                , images:List<FileBean>?
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        if(acceptDeliverId != null) map["acceptDeliverId"] = acceptDeliverId
        if(content != null) map["content"] = content
        if(images != null) map["images"] = images

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/passiveAcceptPass", map, callBack)
    }

    /**
     * The Int arguments are boxed into the map as numbers, not strings. A null checkNum or
     * checkResult leaves that key out, so the request can carry only workBillDeliveryItemId.
     */
    fun checkNum(checkNum:Int?
                , checkResult:Int?
                , workBillDeliveryItemId:String?
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        if(checkNum != null) map["checkNum"] = checkNum
        if(checkResult != null) map["checkResult"] = checkResult
        if(workBillDeliveryItemId != null) map["workBillDeliveryItemId"] = workBillDeliveryItemId

        ApiClient().request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/checkNum", map, callBack)
    }

    fun passiveAcceptNoPass(acceptDeliverId:String?
                , content:String?
                , images:List<FileBean>?
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        if(acceptDeliverId != null) map["acceptDeliverId"] = acceptDeliverId
        if(content != null) map["content"] = content
        if(images != null) map["images"] = images

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/passiveAcceptNoPass", map, callBack)
    }

    fun getActiveAcceptStandard(activeAcceptItemId:String?
                , callBack:ResultCallback<WorkAcceptItemInfoBean>) {
        val map = HashMap<String, Any>()
        if(activeAcceptItemId != null) map["activeAcceptItemId"] = activeAcceptItemId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/getActiveAcceptStandard", map, callBack)
    }

    /**
     * This is the only passive query that sends two keys. Either key can be left out independently
     * when its argument is null.
     */
    fun queryPassiveAcceptItemList(stageId:String?
                , stewardWorkBillId:String?
                , callBack:ResultCallback<ReturnList<PlatformStageGood>>) {
        val map = HashMap<String, Any>()
        if(stageId != null) map["stageId"] = stageId
        if(stewardWorkBillId != null) map["stewardWorkBillId"] = stewardWorkBillId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptItemList", map, callBack)
    }

    /**
     * Fetches one passive delivery by acceptDeliverId. This is the same key that passiveAcceptPass
     * and passiveAcceptNoPass send.
     */
    fun getPassiveAcceptItemDetails(acceptDeliverId:String?
                , callBack:ResultCallback<PlatformAcceptDetail>) {
        val map = HashMap<String, Any>()
        if(acceptDeliverId != null) map["acceptDeliverId"] = acceptDeliverId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/getPassiveAcceptItemDetails", map, callBack)
    }

    /**
     * The skuIds list is stored as one map value rather than as one entry per id. An empty but
     * non-null list is still sent under its key.
     */
    fun saveStageActiveAcceptItem(skuIds:List<String>?
                , activeAcceptStageId:String?
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        if(skuIds != null) map["skuIds"] = skuIds
        if(activeAcceptStageId != null) map["activeAcceptStageId"] = activeAcceptStageId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/saveStageActiveAcceptItem", map, callBack)
    }

    fun activeAcceptNoPass(activeAcceptItemId:String?
                , content:String?
                , images:List<FileBean>?
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        if(activeAcceptItemId != null) map["activeAcceptItemId"] = activeAcceptItemId
        if(content != null) map["content"] = content
        if(images != null) map["images"] = images

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/activeAcceptNoPass", map, callBack)
    }

    /**
     * This is the active counterpart of getPassiveAcceptItemDetails. It is keyed by
     * activeAcceptItemId and expects an AcceptDetail.
     */
    fun getActiveAcceptItemDetails(activeAcceptItemId:String?
                , callBack:ResultCallback<AcceptDetail>) {
        val map = HashMap<String, Any>()
        if(activeAcceptItemId != null) map["activeAcceptItemId"] = activeAcceptItemId

        ApiClient().request("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/getActiveAcceptItemDetails", map, callBack)
    }
}
