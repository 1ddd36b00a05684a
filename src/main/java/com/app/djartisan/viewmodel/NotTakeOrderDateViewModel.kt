/*
 * Fetches the one-month list of non-order days for the chosen orderType and publishes it to
 * notTakeOrderDateLive. The caller sets orderType before loadData. A missing or empty list counts
 * as a failure and is reported through the inherited uiError instead of being posted.
 */
package com.app.djartisan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.dispatch.DispatchApi
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.NullSafeUtil
import com.soltatro.framework.network.request.callback.ResultCallback

class NotTakeOrderDateViewModel : BaseViewModel() {

    private val notTakeOrderDateLD = MutableLiveData<List<NotTakeOrderDayBean>>()
    val notTakeOrderDateLive: MutableLiveData<List<NotTakeOrderDayBean>> get() = notTakeOrderDateLD
    /**
     * Stays null until the caller sets it, and NullSafeUtil.toInt converts it before it is sent
     * with the request.
     */
    var orderType: Int? = null

    override fun loadData() {
        fetchNotTakeOrderDates()
    }

    override fun loadMore() {}

    private fun fetchNotTakeOrderDates() {
        DispatchApi.queryOneMonthNonOrderTimeList(NullSafeUtil.toInt(orderType), object : ResultCallback<ReturnList<NotTakeOrderDayBean>?>() {
            override fun onSuccess(result: ResultBean<ReturnList<NotTakeOrderDayBean>?>?) {
                val data = result?.data
                // Observers never receive an empty list, because this is the only place the
                // LiveData is set. Null data or an empty list goes to the failure path with a
                // fixed code.
                if (data != null && !CollectionUtils.isEmpty(data.list)) {
                    notTakeOrderDateLD.value = data.list
                } else {
                    onFailed("00009999")
                }
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                uiError.value = UIErrorBean(code, msg, data)
            }
        })
    }
}
