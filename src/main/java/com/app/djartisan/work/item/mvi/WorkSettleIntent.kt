/*
 * Intents the settle screen sends to its view model: load a bill's disclose list, load one item's
 * details, or submit the bill.
 */
package com.app.djartisan.work.item.mvi

import com.soltatro.framework.mvi.IUIIntent

sealed class WorkSettleIntent : IUIIntent {


    data class LoadDataDetails(var workDiscloseItemId: String) : WorkSettleIntent()


    data class LoadData(var workBillId: String) : WorkSettleIntent()


    data class SubmitData(var submitLoading: Boolean, var workBillId: String) : WorkSettleIntent()

}
