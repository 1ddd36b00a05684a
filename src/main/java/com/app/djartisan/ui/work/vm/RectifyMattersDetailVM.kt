/*
 * Loads a rectification detail for acceptDeliverId and publishes it through acceptDetailLD, or
 * reports failure through uiError. A second entry point fetches an item's specification and hands
 * the reply to RectifyItemInfoCallback. acceptDeliverId is read only when the request is made, so
 * callers set it before loadData.
 */
package com.app.djartisan.ui.work.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import app.network.artisan.workbill.WorkBillApi
import app.network.artisan.workbill.WorkRectifyApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetail
import com.soltatro.framework.network.request.callback.ResultCallback

class RectifyMattersDetailVM : BaseViewModel(){

    /** 平台验收详情 */
    private val mutableAcceptDetailLD = MutableLiveData<PlatformAcceptDetail>()
    var acceptDeliverId:String?=null
    val acceptDetailLD: MutableLiveData<PlatformAcceptDetail> get() = mutableAcceptDetailLD

    override fun loadData() {
        initPlatformAcceptDetailData()
    }

    override fun loadMore() {

    }

    private fun initPlatformAcceptDetailData(){
        WorkRectifyApi.instance.getRectifyDetail(acceptDeliverId, object :ResultCallback<PlatformAcceptDetail>() {
            override fun onSuccess(data: ResultBean<PlatformAcceptDetail>?) {
                // A reply is used only when the payload exists, its jobType equals 1 and workJob
                // is present. Any other case, such as jobType 2, goes to onFailed with just a
                // code, so observers of acceptDetailLD never receive it.
                if(data?.data==null || data.data?.jobType==null || data.data?.jobType!=1 || data.data?.workJob==null){
                    onFailed("00009999")
                }else{
                    mutableAcceptDetailLD.setValue(data.data!!)
                }
            }
            override fun onFailed(errorCode: String?, errorMsg: String?, data: Any?) {
                uiError.setValue(UIErrorBean(errorCode,errorMsg,data))
            }
        })
    }

    /**
     * 验收规格
     */
    fun checkAcceptDetail(activity:Activity,acceptItemId:String?) {
        // RectifyItemInfoCallback closes this dialog on both success and failure.
        LoadingDialogUtil.show(activity)
        WorkBillApi.instance.getGoodsAcceptItemInfo(acceptItemId, RectifyItemInfoCallback(activity))
    }
}
