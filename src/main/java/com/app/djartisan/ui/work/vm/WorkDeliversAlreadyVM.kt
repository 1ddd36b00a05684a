/*
 * Fetches the already-delivered SKU list for workBilId and publishes it through alreadyData. A
 * missing payload and an empty skuList both become a uiError entry. loadData simply delegates to
 * initData, so workBilId needs to be set beforehand.
 */
package com.app.djartisan.ui.work.vm

import androidx.lifecycle.MutableLiveData
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import app.network.artisan.workbill.WorkDeliveryApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkDeliversAlreadyBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.CollectionUtils

/**
 * 已交付明细
 */
class WorkDeliversAlreadyVM : BaseViewModel(){

    /** 已交付数据 */
    private val mutableAlreadyData= MutableLiveData<WorkDeliversAlreadyBean>()
    val alreadyData: MutableLiveData<WorkDeliversAlreadyBean> get() = mutableAlreadyData
    var workBilId:String?=null

    override fun loadData() {
        initData()
    }

    override fun loadMore() {

    }

    override fun initData(){
        WorkDeliveryApi.instance.queryAlreadyDeliverySkuList(workBilId,object :ResultCallback<WorkDeliversAlreadyBean>() {
            override fun onSuccess(data: ResultBean<WorkDeliversAlreadyBean>?) {
                // An empty skuList is handled the same as no data at all. The observer of
                // alreadyData receives nothing, and uiError gets an entry built from onFailed
                // called with only a code.
                if(data?.data==null || CollectionUtils.isEmpty(data.data?.skuList)){
                    onFailed("00009999")
                }else{
                    mutableAlreadyData.setValue(data.data!!)
                }
            }
            override fun onFailed(errorCode: String?, errorMsg: String?, data: Any?) {
                uiError.setValue(UIErrorBean(errorCode,errorMsg,data))
            }
        })
    }
}
