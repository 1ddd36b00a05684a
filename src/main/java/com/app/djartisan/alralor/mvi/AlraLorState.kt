/*
 * Immutable page state, replaced by a copy on each change; getInstance gives the start value, not
 * loading, with no error, report or item id.
 */
package com.app.djartisan.alralor.mvi

import com.soltatro.framework.mvi.IUIState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.alralor.AlraLorBean

/**
 * 检测报告页状态：workJob 是报告本身，acceptItemId 是提交报告时用的验收项id
 */
data class AlraLorState(
    val loading: Boolean = false,
    val error: UIErrorBean? = null,
    val workJob: AlraLorBean? = null,
    val acceptItemId: String? = null,
) : IUIState {
    companion object {
        fun getInstance() = AlraLorState()
    }
}
