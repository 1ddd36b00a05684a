/*
 * Wraps the work-bill delivery endpoints. Each method builds a fresh parameter map, adds only the
 * non-null arguments, creates a new ApiClient and hands it the endpoint path, the map and the
 * caller's ResultCallback. Every argument here is nullable, so a null id yields a request with an
 * empty map and no client-side error. No state is shared between methods and no call order is
 * required; replies reach the caller only through the callback.
 */
package app.network.artisan.workbill

import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkDeliversAlreadyBean
import com.soltatro.framework.network.bean.workbill.WorkDeliversRecordInfoBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.network.bean.workbill.WorkItemDeliversRecordBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object WorkDeliveryApi {
    /**
     * A Java-visible field holding the same singleton; it adds no state.
     */
    @JvmField val instance: WorkDeliveryApi = this
    /**
     * 查询已交付出库列表
     * @param workBillId  前端接收值：节点施工单Id
     */
    fun queryAlreadyDeliverySkuList(workBillId: String?, callBack: ResultCallback<WorkDeliversAlreadyBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // With workBillId null the map stays empty, but the call is still made.
        workBillId?.let {
            parameterMap["workBillId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryAlreadyDeliverySkuList", 
        			  parameterMap, callBack)
    }
        
    /**
     * 分项交付记录
     * @param workBillItemId  前端接收值：节点施工项Id
     */
    fun queryDeliveryItemRecordList(
        workBillItemId: String?, 
        callBack: ResultCallback<ReturnList<WorkItemDeliversRecordBean>>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        workBillItemId?.let {
            parameterMap["workBillItemId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryDeliveryItemRecordList", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询交付记录
     * @param workBillId  前端接收值：节点施工单Id
     */
    fun queryDeliveryRecords(workBillId: String?, callBack: ResultCallback<WorkDeliversRecordInfoBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        workBillId?.let {
            parameterMap["workBillId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryDeliveryRecords", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询待交付已出库列表
     * @param workBillId  前端接收值：节点施工单Id
     */
    fun queryStayDeliverySkuList(
        workBillId: String?, 
        callBack: ResultCallback<ReturnList<WorkGoodsBean>>
    ) {
        // The list result type is ReturnList<WorkGoodsBean>, whereas queryAlreadyDeliverySkuList
        // returns a single WorkDeliversAlreadyBean for the same key.
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        workBillId?.let {
            parameterMap["workBillId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryStayDeliverySkuList", 
        			  parameterMap, callBack)
    }
        
    /**
     * 交付已出库列表
     * @param list  前端接收值：交付出库列表
     */
    fun submit(
        list: List<HashMap<String,Any>>?, 
        callBack: ResultCallback<WorkDeliversAlreadyBean>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // The whole list goes under the one key "list" as a single value, with its maps passed as
        // given. For example, two maps in the list produce a parameter map with one entry holding
        // both. A null list means no "list" key at all.
        list?.let {
            parameterMap["list"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/submit", 
        			  parameterMap, callBack)
    }
}
