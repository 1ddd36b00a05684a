/*
 * Immutable state for the clock-in notice page; initial returns the defaults, with nothing loading
 * or submitting, no clock info, no errors and isSuccess false.
 */
package com.app.djartisan.craftsman.mvi

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean

/**
 * 打卡须知与打卡提交的状态：error、clockInfo 属于加载，isSuccess、uiError 属于提交
 */
data class ClockInNoticeViewState(
    val loading: Boolean = false,
    val error: UIErrorBean? = null,
    val clockInfo: ClockInfoBean? = null,
    val submitting: Boolean = false,
    val isSuccess: Boolean = false,
    val uiError: UIErrorBean? = null,
) : IUIState {
    companion object {
        fun initial() = ClockInNoticeViewState()
    }
}
