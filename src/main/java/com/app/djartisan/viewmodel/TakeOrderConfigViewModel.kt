/*
 * Loads the artisan's receive addresses and then the take-order configuration list, exposing each
 * through its own LiveData. The two requests run in sequence: initData is started from inside the
 * address callback, so addressLD is set before the config request goes out. A failed address
 * request only sets addressLD to null and does not raise uiError. Only a failed config response
 * reports to uiError.
 */
package com.app.djartisan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.dispatch.DispatchApi
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.soltatro.framework.network.bean.dispatch.TakeOrderConfigBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.network.request.callback.ResultCallback

class TakeOrderConfigViewModel : BaseViewModel() {

    private val mutableTakeOrderConfigLD: MutableLiveData<List<TakeOrderConfigBean>> = MutableLiveData()
    val takeOrderConfigLD: MutableLiveData<List<TakeOrderConfigBean>> get() = mutableTakeOrderConfigLD

    private val mutableAddressLD: MutableLiveData<List<DispatchAddressBean>?> = MutableLiveData()
    val addressLD:MutableLiveData<List<DispatchAddressBean>?> get() = mutableAddressLD

    override fun loadData() {
        initAddressData()
    }

    override fun loadMore() {}

    private fun initAddressData() {
        DispatchApi.getArtisanReceiveLocation(object : ResultCallback<PageResultBean<DispatchAddressBean>?>() {
            override fun onSuccess(result: ResultBean<PageResultBean<DispatchAddressBean>?>?) {
                val data = result?.data
                // An empty address list counts as a failure. It is routed through the
                // single-argument onFailed with a fixed code rather than posting an empty list.
                if (data != null && !CollectionUtils.isEmpty(data.list)) {
                    mutableAddressLD.value = data.list
                    initData()
                } else {
                    onFailed("00009999")
                }
            }

            // Without addresses the order config is still loaded
            override fun onFailed(code: String?, msg: String?, data: Any?) {
                // Observers of addressLD see null, not an empty list, when addresses are missing.
                mutableAddressLD.value = null
                initData()
            }
        })
    }

    /**
     * Overrides the base initData, and in this class it is called only from the address callbacks,
     * after addressLD has been set. A null or empty config list goes to the failure path with a
     * fixed code.
     */
    override fun initData() {
        DispatchApi.queryArtisanOrderConfigList(object : ResultCallback<ReturnList<TakeOrderConfigBean>?>() {
            override fun onSuccess(result: ResultBean<ReturnList<TakeOrderConfigBean>?>?) {
                val bean = result?.data
                if (bean != null && !CollectionUtils.isEmpty(bean.list))
                    mutableTakeOrderConfigLD.value = bean.list
                else
                    onFailed("00009999")
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                uiError.value = UIErrorBean(code, msg, data)
            }
        })
    }
}
