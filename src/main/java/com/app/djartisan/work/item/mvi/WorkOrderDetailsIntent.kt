/*
 * Defines the five requests a work order details screen can send to its view model, each naming
 * the work bill it targets and carrying a loading flag.
 */
package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIIntent

sealed class WorkOrderDetailsIntent : IUIIntent {
    data class LoadWorkBillInfo(var loading: Boolean, var workBillId: String) : WorkOrderDetailsIntent()
    data class LoadWorkTaskInfo(var loading: Boolean, var workBillId: String) : WorkOrderDetailsIntent()
    data class LoadWorkToolInfo(var loading: Boolean, var workBillId: String) : WorkOrderDetailsIntent()
    data class LoadClockInfo(var loading: Boolean, var workBillId: String) : WorkOrderDetailsIntent()
    data class WorkBillCheck(var loading: Boolean, var workBillId: String) : WorkOrderDetailsIntent()
}
