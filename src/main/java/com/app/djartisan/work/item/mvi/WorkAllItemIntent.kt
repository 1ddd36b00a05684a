package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIIntent

/**
 * Intents accepted by WorkAllItemViewModel. LoadData is the only one.
 */
sealed class WorkAllItemIntent : IUIIntent {

    /**
     * @param loading 是否显示加载中动画
     * @param workBillId 工单ID
     */
    data class LoadData(var loading: Boolean, var workBillId: String) : WorkAllItemIntent()

}
