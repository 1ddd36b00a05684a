/*
 * Wraps the work-bill endpoints as one-call helpers. Each method copies its arguments into a fresh
 * parameter map under fixed key names, creates a new ApiClient, and passes the endpoint path, the
 * map and the caller's callback to ApiClient.request. No state is kept between calls, so the
 * methods can be called in any order and any number of times. The methods return Unit, and any
 * reply reaches the caller only through the typed ResultCallback. Non-null String arguments are
 * always put in the map, even when empty, while nullable arguments are left out entirely when
 * null.
 */
package app.network.artisan.workbill

import com.soltatro.framework.network.bean.accept.RectifyListBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ReturnIdBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.BuildDetailBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptNodeBean
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean
import com.soltatro.framework.network.bean.workbill.WorkBillInfoBean
import com.soltatro.framework.network.bean.workbill.WorkBillListBean
import com.soltatro.framework.network.bean.workbill.WorkDiscloseBean
import com.soltatro.framework.network.bean.workbill.WorkDiscloseItemInfoBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.network.bean.workbill.WorkJob
import com.soltatro.framework.network.bean.workbill.WorkLookBean
import com.soltatro.framework.network.bean.workbill.WorkLookChangeRecordBean
import com.soltatro.framework.network.bean.workbill.WorkTaskBean
import com.soltatro.framework.network.bean.workbill.WorkToolAllBean
import com.soltatro.framework.network.bean.workbill.submit.InspectionReportParam
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object WorkBillApi {
    /**
     * Gives Java callers a plain field, WorkBillApi.instance, that holds the same singleton as
     * this; it adds no state of its own.
     */
    @JvmField val instance: WorkBillApi = this
    /**
     * 查询工单详情
     * @param workBillId  前端接收值：工单id
     */
    fun getWorkBillInfo(workBillId: String, callBack: ResultCallback<WorkBillInfoBean>) {
        // A new map is made per call, so parameters from one request never carry into another. The
        // key string is the name the endpoint sees: renaming the Kotlin parameter changes nothing
        // that is sent, but renaming the key does.
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        // A new ApiClient is built for every request and is not kept after request is called; no
        // client instance is shared between methods or calls.
        val postRequest = ApiClient()
        // The path is fixed per method, and the callback's type argument, WorkBillInfoBean here,
        // is the type the caller's callback is declared to receive for this path.
        postRequest.request("/v1/artisan/decorate/workbill/ftWorkBillArtisan/getWorkBillInfo", 
        			  parameterMap, callBack)
    }
        
    /**
     * 工人放弃派单
     * @param workBillId  前端接收值：工单id
     */
    fun giveUpService(workBillId: String, callBack: ResultCallback<Any>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        // ResultCallback<Any> attaches no bean type, so callers receive whatever the client
        // delivers for this path as an untyped value.
        postRequest.request("/v1/artisan/decorate/workbill/ftWorkBillArtisan/giveUpService", 
        			  parameterMap, callBack)
    }
        
    /**
     * 保存约定上门时间
     * @param actualAppointmentTime  前端接收值：约定时间
     * @param workBillId  前端接收值：工单id
     */
    fun editAppointmentDate(
        actualAppointmentTime: String, 
        workBillId: String, 
        callBack: ResultCallback<Any>
    ) {
        // HashMap keeps no insertion order, so swapping these two puts changes nothing. Both
        // values are always present because neither parameter is nullable.
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId
        parameterMap["actualAppointmentTime"] = actualAppointmentTime

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/workbill/ftWorkBillArtisan/editAppointmentDate", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询工单待验收节点list
     * @param workBillItemId  前端接收值：workBillItemId
     */
    fun queryWorkItemList(workBillItemId: String, callBack: ResultCallback<ReturnList<WorkAcceptNodeBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillItemId"] = workBillItemId

        val postRequest = ApiClient()
        // This call is keyed by the item id and yields WorkAcceptNodeBean entries, while
        // queryWorkList below is keyed by the bill id and yields WorkGoodsBean entries, so the two
        // cannot stand in for each other.
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkItemList", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询工单待验收节点list
     * @param workBillId  前端接收值：workbillId
     */
    fun queryWorkList(workBillId: String, callBack: ResultCallback<ReturnList<WorkGoodsBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkList", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询待派发批次列表
     * @param jobType  前端接收值：jobType(选填)
     * @param workBillItemId  前端接收值：work_bill_item_id
     */
    fun queryNoneDeliverJobs(workBillItemId: String?, jobType: Int?, callBack: ResultCallback<ReturnList<WorkAllTypeNewBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // A null filter is left out of the map rather than sent as a null value, and with both
        // null the request goes out with an empty map. For example, queryNoneDeliverJobs(null, 2,
        // cb) sends only jobType = 2.
        workBillItemId?.let {
            parameterMap["workBillItemId"] = it
        }
        jobType?.let {
            parameterMap["jobType"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryNoneDeliverJobs", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询已派发批次列表
     * @param queryCondition  前端接收值：查询条件(选填)
     * @param jobType  前端接收值：jobType(选填)
     * @param workBillItemId  前端接收值：work_bill_item_id
     */
    fun queryDeliverJobs(
        workBillItemId: String?, 
        jobType: Int?, 
        queryCondition: Int?, 
        callBack: ResultCallback<ReturnList<WorkAllTypeNewBean>>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        workBillItemId?.let {
            parameterMap["workBillItemId"] = it
        }
        jobType?.let {
            parameterMap["jobType"] = it
        }
        // The same omit-on-null rule holds for all three filters. queryDeliverJobs("w1", null, 0,
        // cb) sends workBillItemId = "w1" and queryCondition = 0, because 0 is not null and is
        // kept.
        queryCondition?.let {
            parameterMap["queryCondition"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryDeliverJobs", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询已验收批次
     * @param workBillItemId  前端接收值：work_bill_item_id
     * @param jobType  前端接收值：jobType(选填)
     */
    fun queryHasAcceptDeliverJobs(
        workBillItemId: String?, 
        jobType: Int?, 
        callBack: ResultCallback<ReturnList<WorkAllTypeNewBean>>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // Same two optional filters as queryNoneDeliverJobs and the same result type; only the
        // path differs.
        workBillItemId?.let {
            parameterMap["workBillItemId"] = it
        }
        jobType?.let {
            parameterMap["jobType"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryHasAcceptDeliverJobs", 
        			  parameterMap, callBack)
    }
        
    /**
     * 验收项详情
     * @param workAcceptItemId  前端接收值：workAcceptItemId
     */
    fun getAcceptItemInfo(workAcceptItemId: String?, callBack: ResultCallback<WorkAcceptItemInfoBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // When workAcceptItemId is null the map stays empty, but nothing here stops the request
        // from being made.
        workAcceptItemId?.let {
            parameterMap["workAcceptItemId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getAcceptItemInfo", 
        			  parameterMap, callBack)
    }
        
    /**
     * 初始化提票
     */
    fun initJobDeliver(irp: InspectionReportParam, callBack: ResultCallback<WorkJob>) {
        // No parameter map is built here: the InspectionReportParam object itself is handed to
        // request as the payload, so the fields sent are whatever that class carries, and the
        // callback is typed to WorkJob.
        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/initJobDeliver", 
        			  irp, callBack)
    }
        
    /**
     * 查询图文整改列表
     * @param acceptRecordId  前端接收值：acceptRecordId
     */
    fun getImageRectifyInfo(acceptRecordId: String, callBack: ResultCallback<RectifyListBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["acceptRecordId"] = acceptRecordId

        val postRequest = ApiClient()
        // This call uses the ftWorkAcceptItemArtisan path, unlike the ftWorkProcessArtisan calls
        // above, but it follows the same build-map-then-request flow with one required key.
        postRequest.request("/v1/artisan/decorate/deliverynode/ftWorkAcceptItemArtisan/getImageRectifyInfo", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询阶段工单
     * @param orderId  前端接收值：orderId
     */
    fun getWorkBillId(orderId: String, callBack: ResultCallback<ReturnIdBean>) {
        // This is the only method keyed by orderId, and its reply is typed as a ReturnIdBean.
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["orderId"] = orderId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/workbill/ftWorkBillCompatible/getWorkBillId", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询工单任务
     * @param workBillId  前端接收值：workBillId
     */
    fun queryWorkTask(workBillId: String, callBack: ResultCallback<ReturnList<WorkTaskBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/workbill/ftWorkBillArtisan/queryWorkTask", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询工单工具
     * @param workBillId  前端接收值：workBillId
     */
    fun queryWorkTool(workBillId: String, callBack: ResultCallback<WorkToolAllBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/workbill/ftWorkBillArtisan/queryWorkTool", 
        			  parameterMap, callBack)
    }
        
    /**
     * 提交工单
     * @param workBillId  前端接收值：workBillId
     */
    fun submitWorkDiscloseItem(workBillId: String, callBack: ResultCallback<Any>) {
        // Although it submits, it sends only the workBillId. No item content is put in the map,
        // and the reply comes back untyped through ResultCallback<Any>.
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/submitWorkDiscloseItem", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询公示记录
     * @param workBillId  前端接收值：节点施工单Id
     */
    fun queryWorkDiscloseRecord(workBillId: String, callBack: ResultCallback<ReturnList<WorkDiscloseBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/queryWorkDiscloseRecord", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询公示清单
     * @param workBillId  前端接收值：节点施工单Id
     */
    fun queryWorkDiscloseItemList(workBillId: String, callBack: ResultCallback<ReturnList<WorkDiscloseBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        // This call takes the same key and the same ReturnList<WorkDiscloseBean> result type as
        // queryWorkDiscloseRecord; only the endpoint path tells the two apart.
        postRequest.request("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/queryWorkDiscloseItemList", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询公示项详情
     * @param workDiscloseItemId  前端接收值：公示项Id
     */
    fun getWorkDiscloseItemInfo(workDiscloseItemId: String, callBack: ResultCallback<WorkDiscloseItemInfoBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workDiscloseItemId"] = workDiscloseItemId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/getWorkDiscloseItemInfo", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询工具
     * @param workBillId  前端接收值：节点施工单Id
     */
    fun queryHouseWorkTool(workBillId: String, callBack: ResultCallback<ReturnList<WorkBillListBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        // Same key as queryWorkTool, but the callback is typed ReturnList<WorkBillListBean> rather
        // than WorkToolAllBean, so the two results cannot be swapped.
        postRequest.request("/v1/artisan/decorate/workbill/ftWorkBillArtisan/queryHouseWorkTool", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询施工记录表
     * @param workBillItemId  前端接收值：节点施工项Id
     */
    fun queryWorkItemGoodsRecords(
        workBillItemId: String, 
        callBack: ResultCallback<ReturnList<WorkLookChangeRecordBean>>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillItemId"] = workBillItemId

        val postRequest = ApiClient()
        // This path sits under the work/bill segment served by ftWorkBillConstruction, not the
        // workbill segment used by most calls above, and it is keyed by the item id.
        postRequest.request("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkItemGoodsRecords", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询工序/工种
     * @param workBillId  前端接收值：节点施工单Id
     */
    fun queryHouseWorkItems(workBillId: String, callBack: ResultCallback<ReturnList<WorkLookBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        parameterMap["workBillId"] = workBillId

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryHouseWorkItems", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询商品施工标准
     * @param goodsId  前端接收值：商品id
     */
    fun queryGoodsWorkStandard(goodsId: String?, callBack: ResultCallback<ReturnList<FileBean>>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // With goodsId null the request is sent with no parameters at all.
        goodsId?.let {
            parameterMap["goodsId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/queryGoodsWorkStandard", 
        			  parameterMap, callBack)
    }
        
    /**
     * 商品验收项详情
     * @param acceptDeliverId  前端接收值：验收项Id
     */
    fun getGoodsAcceptItemInfo(acceptDeliverId: String?, callBack: ResultCallback<WorkAcceptItemInfoBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        acceptDeliverId?.let {
            // The argument is named acceptDeliverId, but its value goes out under the key
            // acceptItemId; the endpoint sees only the key.
            parameterMap["acceptItemId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/getGoodsAcceptItemInfo", 
        			  parameterMap, callBack)
    }
        
    /**
     * 工序施工内容
     * @param workBillItemId  前端接收值：节点施工项Id
     */
    fun getGoodsWorkContent(workBillItemId: String?, callBack: ResultCallback<BuildDetailBean>) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // A null workBillItemId leaves the map empty, and the callback is still typed
        // BuildDetailBean.
        workBillItemId?.let {
            parameterMap["workBillItemId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/getGoodsWorkContent", 
        			  parameterMap, callBack)
    }
        
    /**
     * 查询公示清单详情
     * @param discloseItemId  前端接收值：公示项Id
     */
    fun getGoodsDiscloseItemInfo(
        discloseItemId: String?, 
        callBack: ResultCallback<WorkDiscloseItemInfoBean>
    ) {
        val parameterMap: HashMap<String, Any?> = HashMap<String, Any?>()
        // This call returns the same WorkDiscloseItemInfoBean type as getWorkDiscloseItemInfo, but
        // it is keyed by discloseItemId on the ftDecGoodsArtisan path and omits the key when it is
        // null.
        discloseItemId?.let {
            parameterMap["discloseItemId"] = it
        }

        val postRequest = ApiClient()
        postRequest.request("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/getGoodsDiscloseItemInfo", 
        			  parameterMap, callBack)
    }
}
