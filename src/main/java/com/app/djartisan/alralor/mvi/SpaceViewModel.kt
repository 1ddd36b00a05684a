/*
 * Loads and saves the item list of one inspection report module, and publishes each step as a
 * SpaceViewState. A load first sends isLoaded = false, then sends isLoaded = true with either the
 * list or uiError. A save sends no interim state and ends with either a success message or
 * saveError. Each state is copied fresh from SpaceViewState.getInstance(), so fields not set in
 * copy take its values rather than those of the previous state.
 */
package com.app.djartisan.alralor.mvi

import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.alralor.SubmitModuleBean
import f.b.a.n.a.b.inspection.InspectionApi
import com.soltatro.framework.network.request.callback.ResultCallback

class SpaceViewModel : BaseViewModel<SpaceIntent, SpaceViewState>() {

    override fun handleIntent(i: SpaceIntent) {
        when (i) {
            is SpaceIntent.LoadData -> queryInspectionReportItem(inspectionModuleId = i.inspectionModuleId)
            is SpaceIntent.SaveData -> saveData(inspectionModuleId = i.inspectionModuleId, data = i.data)
        }
    }

    override fun initUiState(): SpaceViewState = SpaceViewState.getInstance()

    private fun queryInspectionReportItem(inspectionModuleId: String?) {
        sendUiState(SpaceViewState.getInstance().copy(isLoaded = false))
        InspectionApi.queryInspectionReportItem(inspectionModuleId,
                object : ResultCallback<ReturnList<DecInspectionReportItemBean>>() {
                    override fun onSuccess(data: ResultBean<ReturnList<DecInspectionReportItemBean>>?) {
                        // An empty list counts as a failure, so the view gets uiError rather than
                        // an empty moduleList.
                        if (data == null || data.data == null || data.data.list.isEmpty()) {
                            onFailed("00009999")
                            return
                        }
                        sendUiState(SpaceViewState.getInstance().copy(isLoaded = true, moduleList = data.data.list))
                    }

                    override fun onFailed(code: String?, msg: String?, stateData: Any?) {
                        // isLoaded is set to true on failure as well, so the loading display ends
                        // on either outcome.
                        sendUiState(SpaceViewState.getInstance().copy(isLoaded = true, uiError = UIErrorBean(code, msg, stateData)))
                    }

                }
        )
    }

    /**
     * 保存数据
     *
     * @param inspectionModuleId
     */
    private fun saveData(inspectionModuleId: String?, data : List<SubmitModuleBean>) {
        // The items are passed as a new mutable copy of the list. The response body is ignored,
        // and every success reports the same fixed message.
        InspectionApi.saveInspectionReportItem(inspectionModuleId,
                data.toMutableList(),
                object : ResultCallback<Any>() {
                    override fun onSuccess(data: ResultBean<Any>?) {
                        sendUiState(SpaceViewState.getInstance().copy(isLoaded = true, saveSuccessMsg = "保存成功"))
                    }

                    override fun onFailed(code: String?, msg: String?, stateData: Any?) {
                        sendUiState(SpaceViewState.getInstance().copy(isLoaded = true, saveError = UIErrorBean(code, msg, stateData)))
                    }
                }
        )
    }
}
