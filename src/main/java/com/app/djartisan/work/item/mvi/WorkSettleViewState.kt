/*
 * Immutable state of the disclosure page, in three groups: the page list with its loading flag and
 * error, the item details with their own error, and a submission with its loading flag, message
 * and error. Keeping them apart lets a failed submit show without hiding the loaded list.
 * default() starts with all groups empty.
 */
package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.workbill.WorkDiscloseBean
import com.soltatro.framework.network.bean.workbill.WorkDiscloseItemInfoBean

/**
 * 交底页状态：page 为列表加载，request 为提交
 */
data class WorkSettleViewState(
    val pageLoading: Boolean = false,
    val listData: List<WorkDiscloseBean>? = null,
    val errorUi: UIErrorBean? = null,
    val workDiscloseInfoBean: WorkDiscloseItemInfoBean? = null,
    val detailsErrorUi: UIErrorBean? = null,
    val requestLoading: Boolean = false,
    val requestMsg: String? = null,
    val requestErrorUi: UIErrorBean? = null,
) : IUIState {
    companion object {
        fun default() = WorkSettleViewState()
    }
}
