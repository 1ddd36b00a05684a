/*
 * Wraps the rectification endpoints. Three lookups each send one optional id, and
 * submitJobResultForRectify sends a two-level payload. Every method builds a new map and a new
 * ApiClient per call and passes the path, the map and the callback to ApiClient.request, so
 * nothing carries over between calls. Null arguments are dropped from the payload instead of being
 * sent as null, and replies come back only through the ResultCallback.
 */
package app.network.artisan.workbill

import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetail
import com.soltatro.framework.network.bean.workbill.RectifyMatters
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object WorkRectifyApi {
    /**
     * A Java-visible field holding the same singleton object.
     */
    @JvmField val instance: WorkRectifyApi = this

    /**
     * 查询整改验收项
     * @param workBillId  前端接收值：工单id
     */
    fun queryRectifyAcceptItemList(
        workBillId: String?, 
        callBack: ResultCallback<PageResultBean<RectifyMatters>>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // With workBillId null nothing is sent, and the reply is still declared as a
        // PageResultBean of RectifyMatters.
        workBillId?.let {
            parameterMap["workBillId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryRectifyAcceptItemList", 
                      parameterMap, callBack)
    }
    
    /**
     * 查询历史审核列表
     * @param acceptItemId  前端接收值：acceptItemId
     */
    fun queryHistoryAcceptDeliverList(
        acceptItemId: String?, 
        callBack: ResultCallback<PageResultBean<PlatformAcceptDetail>>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        acceptItemId?.let {
            parameterMap["acceptItemId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryHistoryAcceptDeliverList", 
        			  parameterMap, callBack)
    }
        
    /**
     * 整改上传
     * @param workAcceptItemId  前端接收值：整改验收项Id
     * @param acceptApproveId  前端接收值：审核记录表Id
     * @param images  前端接收值：整改图片
     * @param text  前端接收值：整改说明
     * @param workBillItemId  前端接收值：节点施工项Id
     */
    fun submitJobResultForRectify(
        workAcceptItemId: String?, 
        acceptApproveId: String?, 
        jobType: Int?, 
        hasAcceptItem: Int?, 
        images: List<FileBean>?,
        text: String?, 
        workBillItemId: String?, 
        callBack: ResultCallback<Any>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // Only these three arguments sit at the top level of the map; the other four are placed
        // inside the nested workDrawing map below.
        workAcceptItemId?.let {
            parameterMap["workAcceptItemId"] = it
        }
        acceptApproveId?.let {
            parameterMap["acceptApproveId"] = it
        }
        jobType?.let {
            parameterMap["jobType"] = it
        }
        // The rectification result is sent nested under "workDrawing"
        val workDrawing = LinkedHashMap<String, Any?>()
        // The LinkedHashMap keeps insertion order, so the nested keys appear in put order:
        // hasAcceptItem, images, text, workBillItemId, each only if non-null.
        hasAcceptItem?.let {
            workDrawing["hasAcceptItem"] = it
        }
        images?.let {
            workDrawing["images"] = it
        }
        text?.let {
            workDrawing["text"] = it
        }
        workBillItemId?.let {
            workDrawing["workBillItemId"] = it
        }
        // workDrawing is added even when all four of its inputs are null, so the top-level map
        // always has this key, holding at minimum an empty map. For example, with only text = "ok"
        // non-null, workDrawing becomes {text=ok}, alongside whichever top-level ids are non-null.
        parameterMap["workDrawing"] = workDrawing

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResultForRectify", 
                      parameterMap, callBack)
    }
    
    /**
     * 查询整改详情
     * @param acceptDeliverId  前端接收值：整改提票ID
     */
    fun getRectifyDetail(acceptDeliverId: String?, callBack: ResultCallback<PlatformAcceptDetail>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // A null acceptDeliverId sends an empty map, and the reply is typed as a single
        // PlatformAcceptDetail rather than a page of them.
        acceptDeliverId?.let {
            parameterMap["acceptDeliverId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getRectifyDetail", 
        			  parameterMap, callBack)
    }
}
