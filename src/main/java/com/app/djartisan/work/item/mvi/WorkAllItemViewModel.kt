/*
 * Turns a LoadData intent into one work-bill goods query. handleIntent passes the work bill ID to
 * loadWorkItems. The callback then emits a single state holding either the returned list or an
 * error.
 */
package com.app.djartisan.work.item.mvi

import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean

class WorkAllItemViewModel : BaseViewModel<WorkAllItemIntent, WorkAllItemViewState>() {

    /**
     * 加载工单商品列表
     * @param workBillId 工单ID
     */

    fun loadWorkItems(workBillId: String) {
        WorkBillApi.queryWorkList(workBillId,
                object : ResultCallback<ReturnList<WorkGoodsBean>>() {
                    override fun onSuccess(resultBean: ResultBean<ReturnList<WorkGoodsBean>>?) {
                        // A missing response or missing data goes to onFailed with a fixed code
                        // rather than showing as an empty list. A present but empty list still
                        // counts as success.
                        if (resultBean != null && resultBean.data != null){
                            sendUiState(initUiState().copy(loading = false, list = resultBean.data.list))
                        }else{
                            onFailed("00009999")
                        }
                    }

                    override fun onFailed(code: String?, msg: String?, data: Any?) {
                        // Each emitted state starts from initUiState(), so an error state carries
                        // no list from an earlier load, and a success state carries no earlier
                        // error.
                        sendUiState(initUiState().copy(loading = false, error = UIErrorBean(code,msg,data)))
                    }

                })
    }


    override fun handleIntent(intent: WorkAllItemIntent) {
        when (intent) {
            is WorkAllItemIntent.LoadData ->
                loadWorkItems(intent.workBillId)
        }
    }

    override fun initUiState(): WorkAllItemViewState {
        return WorkAllItemViewState.initUiState()
    }

}
