/*
 * Defines the intents the alralor screen sends to its view model to request its data.
 */
package com.app.djartisan.alralor.mvi

import com.soltatro.framework.mvi.IUIIntent

sealed class AlraLorIntent : IUIIntent {

    /**
     * 获取数据
     */
    data class LoadData(val loading: Boolean, val workBillItemId: String, val editType: Int) : AlraLorIntent()

}
