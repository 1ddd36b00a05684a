/*
 * Holds the two actions the clock-in notice screen sends to its view model: loading notice data
 * for a work bill, and submitting a clock record.
 */
package com.app.djartisan.craftsman.mvi

import com.soltatro.framework.mvi.IUIIntent
import com.soltatro.framework.network.bean.craftsman.ClockInParaBean

sealed class ClockInNoticeIntent : IUIIntent {
    //加载打卡须知数据
    data class LoadData(val loading: Boolean, val workBillId:String) : ClockInNoticeIntent()
    //按 type 提交打卡内容
    data class SubmitData(val type: Int, val clockInParaBean: ClockInParaBean):ClockInNoticeIntent()
}
