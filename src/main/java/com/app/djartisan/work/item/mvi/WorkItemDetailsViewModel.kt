/*
 * Loads the drawing entries for one work bill node. A LoadData intent reaches loadWorkItemDetails,
 * which may first emit a loading state and then queries the jobs for that node. On success,
 * convertToWorkDrawings reshapes the returned rows into WorkDrawing items. Every emitted state is
 * built from initUiState() by copy, so a state holds either drawings or an error, never values
 * left from an earlier emission.
 */
package com.app.djartisan.work.item.mvi

import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean
import com.soltatro.framework.network.bean.workbill.WorkDrawing
import com.soltatro.framework.utils.CollectionUtils

class WorkItemDetailsViewModel : BaseViewModel<WorkItemDetailsIntent, WorkItemDetailsViewState>() {

    /**
     * 加载图纸信息
     * @param load 是否显示加载中动画
     * @param workBillItemId 工单节点ID
     * @param workType 工序类型
     */
    private fun loadWorkItemDetails(
        load: Boolean,
        workBillItemId: String,
        workType: Int
    ) {
        // With load false no loading state is sent, so the state already shown stays until the
        // response arrives.
        if (load) {
            sendUiState(initUiState().copy(loading = load))
        }
        WorkBillApi.queryNoneDeliverJobs(workBillItemId, 1,
            object : ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
                override fun onSuccess(result: ResultBean<ReturnList<WorkAllTypeNewBean>>?) {
                    // Unlike the all-items screen, an empty list here counts as a failure. A null
                    // response, null data or zero rows all go to onFailed with a fixed code, so
                    // the view gets an error state instead of an empty drawing list.
                    if (result != null && result.data != null && !CollectionUtils.isEmpty(result.data.list)) {
                        sendUiState(
                            initUiState().copy(loading = false,
                                drawings = convertToWorkDrawings(result.data.list))
                        )
                    } else {
                        onFailed("00009999")
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    sendUiState(
                        initUiState().copy(loading = false,
                            error = UIErrorBean(code, msg, data))
                    )
                }
            })
    }

    /**
     * 将工序数据转换为图纸列表
     *
     */
     private fun convertToWorkDrawings(list:List<WorkAllTypeNewBean>):List<WorkDrawing>{
         // Rows keep their order. Given rows A (jobType 1 with drawing D), B (no workJob) and C
         // (jobType 2), the result has two items: D copied with A's acceptItem fields, then a bare
         // WorkDrawing with B's acceptItem fields. C is dropped, as is any jobType 1 row whose
         // drawing is null.
         val drawings: MutableList<WorkDrawing> = ArrayList()

         for (dataBean in list) {
             if (dataBean.workJob?.jobType == 1) {
                 val drawing = dataBean.workJob?.workDrawing
                 if (drawing != null) {
                     // The acceptItem values replace the drawing's own, and a null acceptItem sets
                     // all three to null.
                     drawings.add(
                         drawing.copy(
                             bizState = dataBean.acceptItem?.bizState,
                             id = dataBean.acceptItem?.id ,
                             nodeName = dataBean.acceptItem?.nodeName,
                         )
                     )
                 }
             }
             // This check never holds together with the jobType one, since jobType 1 needs a
             // non-null workJob. A row without a job still yields an entry, so its acceptance item
             // is listed.
             if (dataBean.workJob == null) {
                 drawings.add(
                     WorkDrawing(
                         bizState = dataBean.acceptItem?.bizState,
                         id = dataBean.acceptItem?.id ,
                         nodeName = dataBean.acceptItem?.nodeName,
                     )
                 )
             }
         }
         return drawings
     }


    override fun handleIntent(intent: WorkItemDetailsIntent) {
        when (intent) {
            is WorkItemDetailsIntent.LoadData ->
                loadWorkItemDetails(intent.loading, intent.workBillItemId, intent.workType)
            else -> {}
        }

    }


    override fun initUiState(): WorkItemDetailsViewState {
        return WorkItemDetailsViewState.initUiState()
    }

}
