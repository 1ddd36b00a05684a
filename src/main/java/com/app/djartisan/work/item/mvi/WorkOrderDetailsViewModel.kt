/*
 * Turns each details intent into one network request for a single work bill and reports the answer
 * as a view state. Every state sent, on success or failure, is copied from a fresh initial state,
 * so it holds only the one result or error just received and resets every other field. The view
 * therefore has to keep earlier results itself. The five requests do not depend on each other and
 * may be sent in any order.
 */
package com.app.djartisan.work.item.mvi

import app.artisan.clockin.api.ClockInApi
import app.artisan.clockin.api.CraftsmanApi
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.address.WorkBillCheckBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.bean.workbill.WorkBillInfoBean
import com.soltatro.framework.network.bean.workbill.WorkTaskBean
import com.soltatro.framework.network.bean.workbill.WorkToolAllBean

/**
 * is desc :  工作单详情ViewModel
 */
class WorkOrderDetailsViewModel : BaseViewModel<WorkOrderDetailsIntent, WorkOrderDetailsViewState>() {

    //工单校验
    private fun workBillCheck(loading:Boolean,workBillId: String) {
        // Only the check request sends a loading state before the call, because handleIntent
        // always passes true here and no other request takes this flag.
        if(loading){
            sendUiState(initUiState().copy(loading = true))
        }
        CraftsmanApi.checkWorkBill(workBillId, object : ResultCallback<WorkBillCheckBean>() {
            override fun onSuccess(resultData: ResultBean<WorkBillCheckBean>) {
                val data = resultData.data
                // A successful response with no data is still shown as a check error, with an
                // empty code and message, so the view gets a result instead of waiting.
                if(data == null) {
                    sendUiState(initUiState().copy(loading = false, checkError = UIErrorBean("","")))
                    return
                }
                sendUiState(initUiState().copy(loading = true, workBillCheck = data))
            }

            override fun onFailed(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                // Failures here go to checkError and not to error, which lets the view tell a
                // failed check apart from a failed detail load.
                sendUiState(initUiState().copy(loading = false, checkError = UIErrorBean(code, errorMsg, errorExtMsg)))
            }
        })
    }

    //任务项
    private fun queryWorkTask(workBillId: String) {
        WorkBillApi.queryWorkTask(workBillId, object : ResultCallback<ReturnList<WorkTaskBean>>() {
            override fun onSuccess(bean: ResultBean<ReturnList<WorkTaskBean>>?) {
                // A missing body or missing data goes to the callback's onFailed with an empty
                // code instead of sending a state with no task list.
                if (bean != null && bean.data != null) {
                    val returnList: ReturnList<WorkTaskBean> = bean.data
                    // Only the list inside ReturnList is forwarded, so any other ReturnList fields
                    // are dropped.
                    sendUiState(WorkOrderDetailsViewState.initialState().copy(loading = false,error = null, workTaskList = returnList.list))
                } else {
                    onFailed("")
                }
            }

            override fun onFailed(code: String?, errorMsg: String?,extObject: Any?) {
                // Because the state starts fresh, a failed task load also clears any work bill
                // info, tools or clock info in the emitted state.
                sendUiState(WorkOrderDetailsViewState.initialState().copy(loading = false, error = UIErrorBean(code, errorMsg,extObject)))
            }
        })
    }

    //工具
    private fun queryWorkTool(workBillId: String) {
        WorkBillApi.queryWorkTool(workBillId, object : ResultCallback<WorkToolAllBean>() {
            override fun onSuccess(bean: ResultBean<WorkToolAllBean>?) {
                // The same null check as for tasks applies, so a successful response with no tool
                // data sends no tool state.
                if (bean != null && bean.data != null) {
                    sendUiState(WorkOrderDetailsViewState.initialState().copy(loading = false,error = null, toolBean = bean.data))
                } else {
                    onFailed("")
                }
            }

            override fun onFailed(code: String?, errorMsg: String?,extObject: Any?) {
                sendUiState(WorkOrderDetailsViewState.initialState().copy(loading = false, error = UIErrorBean(code, errorMsg,extObject)))
            }
        })
    }

    // 工单详情
    private fun getWorkBillInfo(workBillId: String) {
        WorkBillApi.getWorkBillInfo(workBillId, object : ResultCallback<WorkBillInfoBean>() {
            override fun onSuccess(bean: ResultBean<WorkBillInfoBean>?) {
                // When the body or its data is null, the request is treated as failed and no work
                // bill info reaches the view.
                if (bean != null && bean.data != null) {
                    sendUiState(WorkOrderDetailsViewState.initialState().copy(loading = false,error = null, workBillInfo =bean.data))
                } else {
                    onFailed("")
                }
            }

            override fun onFailed(code: String?, errorMsg: String?,extObject: Any?) {
                sendUiState(WorkOrderDetailsViewState.initialState().copy(loading = false, error = UIErrorBean(code, errorMsg,extObject)))
            }
        })
    }

    //打卡信息
    private fun getClockInNoticeData(loading: Boolean,workBillId: String) {
        ClockInApi.initClockInfo(
            workBillId,
            object : ResultCallback<ClockInfoBean>() {
                override fun onSuccess(bean: ResultBean<ClockInfoBean>?) {
                    // The guard runs before the state is built, so a null response never reaches
                    // the clockInfo field as a success.
                    if (bean == null || bean.data == null) {
                        onFailed("")
                        return
                    }
                    sendUiState(initUiState().copy(loading = false,error = null, clockInfo =bean.data))
                }

                override fun onFailed(errCode: String?, error: String?, extObject: Any?) {
                    // clockInfo is set to null on purpose, so a failed clock lookup never sends
                    // clock data along with the error.
                    sendUiState(initUiState().copy(loading = false, error = UIErrorBean(errCode, error,extObject), clockInfo = null))
                }
            })
    }

    /**
     * The loading values carried by the intents are not read here. Each branch passes a fixed
     * value, false for clock info and true for the check, and the three detail loads take none.
     */
    override fun handleIntent(intent: WorkOrderDetailsIntent) {
        when(intent){
            is WorkOrderDetailsIntent.LoadClockInfo -> getClockInNoticeData(false, intent.workBillId)
            is WorkOrderDetailsIntent.LoadWorkBillInfo -> getWorkBillInfo(intent.workBillId)
            is WorkOrderDetailsIntent.LoadWorkTaskInfo -> queryWorkTask(intent.workBillId)
            is WorkOrderDetailsIntent.LoadWorkToolInfo -> queryWorkTool(intent.workBillId)
            is WorkOrderDetailsIntent.WorkBillCheck -> workBillCheck(true, intent.workBillId)
        }
    }

    /**
     * Returns a new initial state each time it is called. All callbacks copy from it, which is why
     * every emitted state resets the fields it does not set.
     */
    override fun initUiState(): WorkOrderDetailsViewState {
        return WorkOrderDetailsViewState.initialState()
    }

}
