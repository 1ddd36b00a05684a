/*
 * Wraps the acceptance-flow endpoints for house inspection reports. They cover querying a report
 * by node, house and order; listing, adding and deleting report modules; saving items and base
 * data; and submitting the report. Every method fills a fresh HashMap, putting required ids in
 * directly and optional ones only when non-null. It then passes the path, map and callback to a
 * new ApiClient. The object keeps no state between calls, so any ordering among them is left to
 * the caller.
 */
package f.b.a.n.a.b.inspection

import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.alralor.DecInspectionAddableModule
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.network.bean.alralor.AlraLorBean
import com.soltatro.framework.network.bean.alralor.SubmitModuleBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient
import java.math.BigDecimal

/**
 * Covers the callback casts below, including saveInspectionReportBaseData, which casts
 * ResultCallback<*> to ResultCallback<Any>; generic casts are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object InspectionApi {

    /**
     * 查询可追加的验收报告模块
     * @param ispId 验收报告ID
     * @param inspectionModuleId 验收报告模块ID
     * @param inspectionTemplateId 选中的模板的ID,可为空
     */
    fun getInspectionReportAddableModules(
        ispId: String,
        inspectionModuleId: String,
        inspectionTemplateId: String?,
        callBack: ResultCallback<ReturnList<DecInspectionAddableModule>>
    ) {
        // ispId and inspectionModuleId are non-null parameters, so both keys are always present.
        val param: HashMap<String, Any> = hashMapOf()
        param["ispId"] = ispId
        param["inspectionModuleId"] = inspectionModuleId
        // A null template id leaves the key out entirely rather than sending an empty value.
        inspectionTemplateId?.let { param["inspectionTemplateId"] = inspectionTemplateId }

        ApiClient()
            .request("/v1/artisan/acceptNodeFlow/getInspectionReportAddableModules", param, callBack as ResultCallback<ReturnList<DecInspectionAddableModule>>)
    }


    /**
     * 根据节点查询房屋验收报告
     * @param acceptFormId	       节点的id
     * @param houseId             房屋id
     * @param orderId             订单id
     */
    fun queryInspectionReport(
        acceptFormId: String,
        houseId: String,
        orderId: String,
        callBack: ResultCallback<AlraLorBean>
    ) {
        // All three ids are required, so this map always carries exactly these three keys.
        val param: HashMap<String, Any> = hashMapOf()
        param["acceptFormId"] = acceptFormId
        param["houseId"] = houseId
        param["orderId"] = orderId
        ApiClient().request("/v1/artisan/acceptNodeFlow/queryInspectionReport", param, callBack as ResultCallback<AlraLorBean>)
    }


    /**
     * 提交房屋验收报告
     */
    fun sendInspectionReport(
        ispId: String,
        callBack: ResultCallback<Any>
    ) {
        val param: HashMap<String, Any> = hashMapOf()
        // Submitting needs only the report id.
        param["ispId"] = ispId

        ApiClient().request("/v1/artisan/acceptNodeFlow/sendInspectionReport", param, callBack as ResultCallback<Any>)
    }

    /**
     * 保存房屋验收报告项
     */
    fun saveInspectionReportItem(inspectionModuleId: String?
                                 , data: List<SubmitModuleBean>, callBack: ResultCallback<Any>) {
        val param: HashMap<String, Any> = hashMapOf()
        // A null module id omits the key, but the item list is still sent.
        inspectionModuleId?.let { param["inspectionModuleId"] = it }
        // The list goes into the map as-is, so items keep the order of data, and an empty list is
        // still sent.
        param["inspectionReportItemList"] = data

        ApiClient().request("/v1/artisan/acceptNodeFlow/saveInspectionReportItem", param, callBack as ResultCallback<Any>)
    }

    /**
     * 通过模块id查询列表
     */
    fun queryInspectionReportItem(inspectionModuleId: String?,
                                callBack: ResultCallback<ReturnList<DecInspectionReportItemBean>>) {
        val param: HashMap<String, Any> = hashMapOf()
        // With a null module id the request goes out with an empty map.
        inspectionModuleId?.let { param["inspectionModuleId"] = it }

        ApiClient().request("/v1/artisan/acceptNodeFlow/queryInspectionReportItem", param, callBack as ResultCallback<ReturnList<DecInspectionReportItemBean>>)
    }


    /**
     * 删除附加业务相关模块
     * @param ispModuleId          验收报告模块ID
     */
    fun deleteInspectionReportDeletableModules(
        ispModuleId: String?,
        callBack: ResultCallback<Any>
    ) {
        val param: HashMap<String, Any> = hashMapOf()
        // A null ispModuleId sends an empty map.
        ispModuleId?.let { param["ispModuleId"] = it }

        ApiClient()
            .request("/v1/artisan/acceptNodeFlow/deleteInspectionReportDeletableModules", param, callBack as ResultCallback<Any>)
    }


    /**
     * 为验收报告追加业务模块
     * @param ispId                 验收报告id
     * @param ispConfigModuleId     验收报告配置模块ID
     */
    fun addInspectionReportAddableModules(
        ispId: String?,
        ispConfigModuleId: String?,
        callBack: ResultCallback<DecInspectionReportModuleBean>
    ) {
        val param: HashMap<String, Any> = hashMapOf()
        // Each id is checked on its own, so either one, both or neither may be missing from the
        // request.
        ispId?.let { param["ispId"] = it }
        ispConfigModuleId?.let { param["ispConfigModuleId"] = it }

        ApiClient()
            .request("/v1/artisan/acceptNodeFlow/addInspectionReportAddableModules", param, callBack as ResultCallback<DecInspectionReportModuleBean>)
    }

    /**
     * 保存房屋验收报告基础数据
     * @param ispId              验收报告ID
     * @param  baseDataAddress   地址
     * @param  baseDataArea      面积
     * @param  baseDataHeight    基础数据-层高
     * @param  questionDescription 房屋特殊内容说明
     */
    fun saveInspectionReportBaseData(
        ispId: String,
        baseDataAddress: String?,
        baseDataArea:String?,
        baseDataHeight:String?,
        questionDescription:String?,
        callBack: ResultCallback<*>
    ) {
        val param: HashMap<String, Any> = hashMapOf()
        param["ispId"] = ispId
        baseDataAddress?.let { param["baseDataAddress"] = baseDataAddress }
        // BigDecimal(String) turns text such as "85.5" into a number with its scale kept.
        // Non-numeric text such as "" or "12m" throws NumberFormatException here, before any
        // request is made, and the callback is never called.
        baseDataArea?.let {param["baseDataArea"] = BigDecimal(baseDataArea) }
        // Height is converted the same way, so both area and height are sent as numbers rather
        // than strings.
        baseDataHeight?.let { param["baseDataHeight"] = BigDecimal(baseDataHeight) }
        questionDescription?.let { param["questionDescription"] = questionDescription }
        ApiClient()
            .request("/v1/artisan/acceptNodeFlow/saveInspectionReportBaseData", param, callBack as ResultCallback<Any>)
    }

}
