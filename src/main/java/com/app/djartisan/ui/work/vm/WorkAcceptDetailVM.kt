/*
 * Drives an acceptance-detail screen keyed by activeAcceptItemId. loadData fetches the detail and
 * publishes it through acceptDetailLD, or reports failure through uiError. The pass and no-pass
 * submissions send that same id to ArtisanAcceptApi. Each request method shows the loading dialog
 * first and relies on its callback to close it. activeAcceptItemId must be set before any of these
 * calls.
 */
package com.app.djartisan.ui.work.vm

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import app.network.artisan.workbill.ArtisanAcceptApi
import app.network.artisan.workbill.WorkBillApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.AcceptDetail
import com.soltatro.framework.network.request.callback.ResultCallback

class WorkAcceptDetailVM : BaseViewModel() {

    private val mutableAcceptDetailLD = MutableLiveData<AcceptDetail>()
    val acceptDetailLD: MutableLiveData<AcceptDetail> get() = mutableAcceptDetailLD
    var activeAcceptItemId:String?=null

    override fun loadData() {
        initAcceptDetailData()
    }

    override fun loadMore() {

    }

    private fun initAcceptDetailData(){
        ArtisanAcceptApi.instance.getActiveAcceptItemDetails(activeAcceptItemId, object :ResultCallback<AcceptDetail>() {
            override fun onSuccess(data: ResultBean<AcceptDetail>?) {
                // Only a missing payload is rejected here. Unlike RectifyMattersDetailVM, no field
                // of AcceptDetail is checked before it is published.
                if(data?.data==null){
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
     * 材料规格
     */
    fun checkAcceptDetail(activity:Activity,acceptItemId:String?) {
        LoadingDialogUtil.show(activity)
        WorkBillApi.instance.getGoodsAcceptItemInfo(acceptItemId, AcceptItemInfoCallback(activity))
    }

    /**
     * 提交不通过验收
     */
    fun submitAskRectify(activity: AppCompatActivity) {
        LoadingDialogUtil.show(activity)
        // Nulls are passed for the two middle arguments, so only the item id goes with this
        // request. The same holds for activeAcceptPass below.
        ArtisanAcceptApi.instance.activeAcceptNoPass(activeAcceptItemId,null,null, SubmitAskRectifyCallback(activity))
    }

    /**
     * 提交通过验收
     */
    fun submitPassVoucher(activity: AppCompatActivity) {
        LoadingDialogUtil.show(activity)
        ArtisanAcceptApi.instance.activeAcceptPass(activeAcceptItemId,null,null, SubmitPassVoucherCallback(activity))
    }
}
