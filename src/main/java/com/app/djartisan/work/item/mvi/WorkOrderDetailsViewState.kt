/*
 * Immutable state of the work order page. A general error and a separate checkError let a failed
 * check be shown apart from a failed load. Each data source has its own nullable slot, so a state
 * carrying one part leaves the others null. initialState is the all-empty start.
 */
package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.address.WorkBillCheckBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.bean.workbill.WorkBillInfoBean
import com.soltatro.framework.network.bean.workbill.WorkTaskBean
import com.soltatro.framework.network.bean.workbill.WorkToolAllBean

/**
 * 工单详情页状态；每次回调只带它那一部分
 */
data class WorkOrderDetailsViewState(
    val loading: Boolean = false,
    val error: UIErrorBean? = null,
    val checkError: UIErrorBean? = null,
    val workBillCheck: WorkBillCheckBean? = null,
    val workTaskList: List<WorkTaskBean>? = null,
    val toolBean: WorkToolAllBean? = null,
    val workBillInfo: WorkBillInfoBean? = null,
    val clockInfo: ClockInfoBean? = null,
) : IUIState {
    companion object {
        /**
         * All defaults: not loading, no errors and no data in any slot.
         */
        fun initialState() = WorkOrderDetailsViewState()
    }
}
