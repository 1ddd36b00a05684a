/*
 * Immutable state for the space page; getInstance gives the default, where isLoaded starts true,
 * moduleList is empty, nothing is saving and there is no error or save message.
 */
package com.app.djartisan.alralor.mvi

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean

/**
 * 检测空间页状态
 */
data class SpaceViewState(
    val isLoaded: Boolean = true,
    val moduleList: List<DecInspectionReportItemBean> = emptyList(),
    val uiError: UIErrorBean? = null,
    val isSaving: Boolean = false,
    val saveError: UIErrorBean? = null,
    val saveSuccessMsg: String? = null,
) : IUIState {
    companion object {
        fun getInstance() = SpaceViewState()
    }
}
