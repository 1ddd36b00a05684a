/*
 * Fetches the delivery records for worBillId. When records is non-empty, it publishes the whole
 * bean through dataList; otherwise it reports a uiError. loadData delegates to initData, so
 * worBillId must be set before it runs.
 */
package com.app.djartisan.ui.work.vm

import androidx.lifecycle.MutableLiveData
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import app.network.artisan.workbill.WorkDeliveryApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkDeliversRecordInfoBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.CollectionUtils

class WorkDeliversRecordVM:BaseViewModel() {

    /** 交付记录 */
    private val mutableDataList= MutableLiveData<WorkDeliversRecordInfoBean>()
    val dataList: MutableLiveData<WorkDeliversRecordInfoBean> get() = mutableDataList
    var worBillId:String?=null

    override fun loadData() {
        initData()
    }

    override fun loadMore() {

    }

    override fun initData(){
        WorkDeliveryApi.instance.queryDeliveryRecords(worBillId,object :ResultCallback<WorkDeliversRecordInfoBean>() {
            override fun onSuccess(data: ResultBean<WorkDeliversRecordInfoBean>?) {
                // Unlike WorkDeliversAlreadyVM, this failure path passes its own message text. As
                // a result, the uiError entry for a missing payload or an empty record list
                // carries that message along with the code.
                if(data?.data==null || CollectionUtils.isEmpty(data.data?.records)){
                    onFailed("00009999","暂无数据")
                }else{
                    mutableDataList.setValue(data.data!!)
                }
            }
            override fun onFailed(errorCode: String?, errorMsg: String?, data: Any?) {
                uiError.setValue(UIErrorBean(errorCode,errorMsg,data))
            }
        })
    }
}
