/*
 * Builds request parameters for three house-inspection report queries and hands each, with its
 * path and the caller's callback, to a new ApiClient, so results reach the caller only through
 * that callback. The responses are typed as a ReturnList of report-list beans, a single report
 * bean, and a ReturnList of report items.
 */
package app.alralor.api

import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.houseinspectionapp.AppAlraLorBean
import com.soltatro.framework.network.bean.houseinspectionapp.AppAlraLorListBean
import com.soltatro.framework.network.bean.houseinspectionapp.AppInspectionReportItem
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object AlraLorApi {

    //查询验房记录列表
    fun loadInspectionReportList(
        houseId: String?,
        callBack: ResultCallback<ReturnList<AppAlraLorListBean>>
    ) {
        // The map holds only non-null values, so a null houseId drops the key entirely and the
        // request goes out with an empty parameter map.
        val map: MutableMap<String, Any> = HashMap()
        houseId?.let {
            map["houseId"] = it
        }
        ApiClient().request(
            "/v1/app/decorate/inspectionReport/getInspectionReportListByHouseId",
            map,
            callBack
        )
    }

    //查询验房报告
    fun loadInspectionReport(
        inspectionReportId: String?,
        callBack: ResultCallback<AppAlraLorBean>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // Same rule as the list query: without an id, nothing is sent.
        inspectionReportId?.let {
            map["inspectionReportId"] = it
        }
        ApiClient().request(
            "/v1/app/decorate/inspectionReport/queryInspectionReport",
            map,
            callBack
        )
    }

    //查询验房记录子项列表
    fun loadInspectionReportModule(
        inspectionModuleDataId: String,
        inspectionModuleId: String,
        callBack: ResultCallback<ReturnList<AppInspectionReportItem>>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // Both ids are non-null parameters, so every module request always carries both keys.
        map["inspectionModuleDataId"] = inspectionModuleDataId
        map["inspectionModuleId"] = inspectionModuleId
        ApiClient().request(
            "/v1/app/decorate/inspectionReport/queryInspectionReportModule",
            map,
            callBack
        )
    }

}
