/*
 * Immutable state of the all-items page. Every field defaults to empty, so initUiState shows no
 * loading, no list and no error, and each update makes a copy.
 */
package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean

/**
 * 全部施工项页状态
 */
data class WorkAllItemViewState(
    val loading: Boolean = false,
    val list: List<WorkGoodsBean>? = null,
    val error: UIErrorBean? = null,
) : IUIState {
    companion object {
        fun initUiState() = WorkAllItemViewState()
    }
}
