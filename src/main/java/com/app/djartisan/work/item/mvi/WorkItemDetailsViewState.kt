/*
 * Immutable state of the item detail page. All fields default to empty, so initUiState starts with
 * no loading, no drawings and no error.
 */
package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.workbill.WorkDrawing

/**
 * 施工项详情页状态
 */
data class WorkItemDetailsViewState(
    val loading: Boolean = false,
    val drawings: List<WorkDrawing>? = null,
    val error: UIErrorBean? = null,
) : IUIState {
    companion object {
        fun initUiState() = WorkItemDetailsViewState()
    }
}
