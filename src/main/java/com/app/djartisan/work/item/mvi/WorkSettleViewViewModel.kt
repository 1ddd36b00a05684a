/*
 * Turns WorkSettleIntent values into WorkBillApi requests and publishes each result as a
 * WorkSettleViewState through sendUiState. handleIntent picks one private request method per
 * intent. Each request callback builds its state from initUiState() and fills only its own fields:
 * list data and errorUi, item details and detailsErrorUi, or the submit message and
 * requestErrorUi. Because every state starts from the default, a new state does not keep fields
 * that an earlier state set.
 */
package com.app.djartisan.work.item.mvi

import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkDiscloseBean
import com.soltatro.framework.network.bean.workbill.WorkDiscloseItemInfoBean

class WorkSettleViewViewModel : BaseViewModel<WorkSettleIntent, WorkSettleViewState>() {

    /**
     * Requests the disclose items for a bill. On success listData holds the returned list. On
     * failure listData is null and errorUi carries the code, message and data.
     */
    private fun getListData(workBillId: String) {

        WorkBillApi.instance.queryWorkDiscloseItemList(
            workBillId,
            object : ResultCallback<ReturnList<WorkDiscloseBean>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<WorkDiscloseBean>>?) {


                    // A null response or null data is passed to onFailed with a fixed code instead
                    // of emitting an empty list.
                    when {
                        bean != null && bean.data != null -> {
                            val data = bean.data!!
                            sendUiState(
                                initUiState().copy(
                                    pageLoading = false,
                                    listData = data.list
                                )
                            )
                        }
                        else -> onFailed("00009999")
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {

                    sendUiState(
                        initUiState().copy(
                            pageLoading = false,
                            errorUi = UIErrorBean(
                                code,
                                msg,
                                data
                            ),
                            listData = null
                        )
                    )
                }
            })

    }


    /**
     * Loads one disclose item's details. Failures go to detailsErrorUi, kept apart from the list's
     * errorUi, so the view can tell the two kinds of failure apart.
     */
    private fun getWorkDiscloseInfo(workDiscloseItemId: String) {
        WorkBillApi.instance.getWorkDiscloseItemInfo(workDiscloseItemId, object : ResultCallback<WorkDiscloseItemInfoBean>() {
            override fun onSuccess(bean: ResultBean<WorkDiscloseItemInfoBean>?) {

                when {
                    bean != null && bean.data != null -> {
                        sendUiState(
                            initUiState().copy(
                                pageLoading = false,
                                workDiscloseInfoBean = bean.data
                            )
                        )
                    }
                    else -> onFailed("00009999")
                }
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {

                sendUiState(
                    initUiState().copy(
                        pageLoading = false,
                        detailsErrorUi = UIErrorBean(
                            code,
                            msg,
                            data
                        )
                    )
                )
            }
        })
    }


    override fun handleIntent(i: WorkSettleIntent) {

        when (i) {
            is WorkSettleIntent.LoadData -> {
                getListData(i.workBillId)
            }
            is WorkSettleIntent.SubmitData -> {
                submitWorkDiscloseData(i.submitLoading, i.workBillId)
            }
            is WorkSettleIntent.LoadDataDetails -> {
                getWorkDiscloseInfo(i.workDiscloseItemId)
            }
        }
    }

    /**
     * Serves as the base of every emitted state, so each state is the default with only the
     * calling request's fields changed.
     */
    override fun initUiState(): WorkSettleViewState {
        return WorkSettleViewState.default()
    }



    /**
     * When loading is true, a requestLoading state is emitted before the call. For example,
     * SubmitData(false, id) goes straight to submitWorkDiscloseItem and shows no loading state.
     */
    private fun submitWorkDiscloseData(loading: Boolean, workBillId: String) {

        if (loading) {
            sendUiState(
                initUiState().copy(
                    requestLoading = true
                )
            )
        }

        WorkBillApi.instance.submitWorkDiscloseItem(workBillId, object : ResultCallback<Any>() {

            // The response body is not read. Any onSuccess call, even one with a null bean, shows
            // the fixed success message.
            override fun onSuccess(bean: ResultBean<Any>?) {
                sendUiState(
                    initUiState().copy(
                        requestLoading = false,
                        requestMsg = "提交成功"
                    )
                )
            }

            // Failure clears requestLoading and reports through requestErrorUi, leaving errorUi
            // and detailsErrorUi at their defaults.
            override fun onFailed(code: String?, msg: String?, data: Any?) {
                sendUiState(
                    initUiState().copy(
                        requestLoading = false,
                        requestErrorUi = UIErrorBean(
                            code,
                            msg,
                            data
                        )
                    )
                )
            }

        })
    }


}
