/*
 * Defines the intents for loading the space items of a report module and for saving edited items
 * back.
 */
package com.app.djartisan.alralor.mvi

import com.soltatro.framework.mvi.IUIIntent
import com.soltatro.framework.network.bean.alralor.SubmitModuleBean

sealed class SpaceIntent : IUIIntent {

    /**
     * 查询验收报告空间列表
     */
    data class LoadData(val inspectionModuleId: String?) :
            SpaceIntent()

    data class SaveData(var inspectionModuleId: String?, var data: List<SubmitModuleBean>) :
            SpaceIntent()
}
