/*
 * Turns a LoadData intent into UI state for the alralor screen by fetching the jobs of a work-bill
 * item. editType picks the query: 1 asks for jobs without a deliverable and, when the first job
 * has no acceptDeliver, first creates one through initServiceJobDeliver; 2 asks for jobs that
 * already have one. Every path ends in one sendUiState call, which carries either the inspection
 * report as workJob plus the accept item id, or an error with workJob cleared. Each new state is
 * copied from initUiState(), so fields not set in copy take its values rather than those of the
 * previous state.
 */
package com.app.djartisan.alralor.mvi

import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.AcceptDeliver
import com.soltatro.framework.network.bean.workbill.AcceptItem
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean
import com.soltatro.framework.network.bean.workbill.WorkJob
import com.soltatro.framework.network.bean.workbill.submit.InspectionReportBeanParam
import com.soltatro.framework.network.bean.workbill.submit.InspectionReportParam
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.network.request.callback.ResultCallback

class AlraLorViewModel : BaseViewModel<AlraLorIntent, AlraLorState>() {

    override fun initUiState(): AlraLorState = AlraLorState.getInstance()

    override fun handleIntent(i: AlraLorIntent) {
        when (i) {
            is AlraLorIntent.LoadData -> {
                getAlraLorData(i.loading, i.workBillItemId, i.editType)
            }
        }
    }


    /**
     * Sends a loading state only when asked, then makes one request chosen by editType. Values
     * other than 1 or 2 send no request at all.
     */
    private fun getAlraLorData(loading: Boolean, workBillItemId: String, editType: Int) {
        if (loading) {//loading
            sendUiState(initUiState().copy(loading = true))
        }
        if (editType == 1) {
            WorkBillApi.queryNoneDeliverJobs(workBillItemId, 9, object : ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
                override fun onSuccess(data: ResultBean<ReturnList<WorkAllTypeNewBean>>?) {
                    // A missing body or an empty list is sent to onFailed with a fixed code, so
                    // the screen shows an error rather than an empty report.
                    if (data == null || data.data == null || CollectionUtils.isEmpty(data.data.list)) {
                        onFailed("00009999")
                        return
                    }
                    // Only the first job in the list is used, and later entries are ignored.
                    val bean = data.data.list[0]
                    val acceptDeliver: AcceptDeliver? = bean.acceptDeliver
                    val acceptItem: AcceptItem? = bean.acceptItem
                    val acceptItemId = if (acceptItem != null) acceptItem.id else null
                    if (acceptDeliver == null) {//验收节点交付节点
                        // No deliverable exists yet, so one is created first, and the state is
                        // sent from the result of that call instead.
                        initServiceJobDeliver(workBillItemId, acceptItemId)
                    } else {
                        sendUiState(initUiState().copy(loading = false, error = null, workJob = data.data.list[0].getWorkJob()?.getInspectionReport(), acceptItemId = acceptItemId))
                    }
                }

                override fun onFailed(code: String?, msg: String?, stateData: Any?) {
                    sendUiState(initUiState().copy(loading = false, error = UIErrorBean(code, msg, stateData), workJob = null))
                }
            })
        }
        if (editType == 2) {
            WorkBillApi.queryHasAcceptDeliverJobs(workBillItemId, 9, object : ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
                override fun onSuccess(data: ResultBean<ReturnList<WorkAllTypeNewBean>>?) {
                    if (data == null || data.data == null || CollectionUtils.isEmpty(data.data.list)) {
                        onFailed("00009999")
                        return
                    }
                    val acceptItem: AcceptItem? = data.data.list[0].acceptItem
                    val acceptItemId = if (acceptItem != null) acceptItem.id else null
                    // Unlike editType 1, no deliverable is created here: the first job's report is
                    // shown as returned, and workJob is null if the job has none.
                    sendUiState(initUiState().copy(loading = false, error = null, workJob = data.data.list[0].workJob?.inspectionReport, acceptItemId = acceptItemId))
                }

                override fun onFailed(code: String?, msg: String?, stateData: Any?) {
                    sendUiState(initUiState().copy(loading = false, error = UIErrorBean(code, msg, stateData), workJob = null))
                }
            })
        }
    }

    /**
     * 初始化交付物
     *
     * @param workBillItemId
     * @param workAcceptItemId
     */
    private fun initServiceJobDeliver(workBillItemId: String, workAcceptItemId: String?) {
        // The request uses the same field value 9 that the two queries pass, and sends no contact
        // member.
        val inspectionReportParam = InspectionReportParam(field = 9,
                workAcceptItemId = workAcceptItemId,
                inspectionReportParam = InspectionReportBeanParam(contactMemberId = null, workBillItemId = workBillItemId))
        WorkBillApi.initJobDeliver(inspectionReportParam, object : ResultCallback<WorkJob>() {
            override fun onSuccess(data: ResultBean<WorkJob>?) {
                if (data == null || data.data == null) {
                    onFailed("00009999")
                    return
                }
                // The accept item id comes from the earlier query, not from this response, so the
                // state combines data from both calls.
                sendUiState(initUiState().copy(loading = false, error = null, workJob = data.data.inspectionReport, acceptItemId = workAcceptItemId))
            }

            override fun onFailed(code: String?, msg: String?, stateData: Any?) {
                sendUiState(initUiState().copy(loading = false, error = UIErrorBean(code, msg, stateData), workJob = null))
            }
        })
    }
}
