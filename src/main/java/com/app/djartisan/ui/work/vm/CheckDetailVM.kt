/*
 * Loads a work bill's settlement amount and its list of settlement records for display. The caller
 * sets workBillId, then loadData starts both requests back to back. Each callback finishes on its
 * own, so the two results can arrive in either order. The amount goes to workAmountLD, and its
 * failures are reported through uiError. The list goes to workFlowLD, and a failed list request
 * sets that field to null without raising an error.
 */
package com.app.djartisan.ui.work.vm

import androidx.lifecycle.MutableLiveData
import com.soltatro.framework.network.request.callback.ResultCallback
import app.network.artisan.workbill.WorkOrderApi
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkAmount
import com.soltatro.framework.network.bean.workbill.WorkFlow
import com.soltatro.framework.utils.CollectionUtils

class CheckDetailVM : BaseViewModel() {
    private val _workAmountLD = MutableLiveData<WorkAmount?>()
    /**
     * This public field is the same instance as _workAmountLD, so it carries every value set in
     * getWorkBillSettleInfo.
     */
    val workAmountLD: MutableLiveData<WorkAmount?> = _workAmountLD

    private val _workFlowLD = MutableLiveData<List<WorkFlow>?>()
    val workFlowLD: MutableLiveData<List<WorkFlow>?> = _workFlowLD

    /**
     * Both requests use this ID, so it must be set before loadData.
     */
    var workBillId: String? = null

    private fun getWorkBillSettleInfo() {
        WorkOrderApi.getWorkBillSettleDetail(workBillId, object : ResultCallback<WorkAmount>() {
            override fun onSuccess(bean: ResultBean<WorkAmount>?) {
                bean?.data?.let {
                    _workAmountLD.value = it
                    return
                }
                onFailed("")
            }

            override fun onFailed(code: String?, msg: String?, obj: Any?) {
                uiError.value = UIErrorBean(code, msg, obj)
            }
        })
    }

    private fun queryWorkBillSettlePage() {
        WorkOrderApi.queryWorkBillSettleList(workBillId,
            object : ResultCallback<ReturnList<WorkFlow>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<WorkFlow>>?) {
                    bean?.data?.let {
                        // An empty list is treated like missing data. It is never posted, and it
                        // falls through to the failure path below.
                        if (!CollectionUtils.isEmpty(it.list)) {
                            _workFlowLD.value = it.list
                            return
                        }
                    }
                    onFailed("")
                }

                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    // This branch posts null rather than setting uiError. A failed list request
                    // replaces any earlier list and shows no error to observers of uiError.
                    _workFlowLD.value = null
                }
            })
    }

    /**
     * Neither call waits for the other. Observers must therefore handle workAmountLD and
     * workFlowLD arriving in any order, or only one of them arriving.
     */
    override fun loadData() {
        getWorkBillSettleInfo()
        queryWorkBillSettlePage()
    }

    /**
     * This is left empty because the settlement list is read in one request, without paging.
     */
    override fun loadMore() {

    }
}
