/*
 * Runs an acceptance detail screen. It loads the acceptance detail for acceptDeliverId, shows the
 * specification of a single accept item in a dialog, and submits either a pass or a rectification
 * request. The detail reaches acceptDetailLD only when it carries a workDrawingDto; otherwise
 * failures go to uiError. The item query and both submissions show a loading dialog and dismiss it
 * in every callback. On failure they toast the server message. When a submission succeeds, it
 * posts to the platform_stage_update FlowBus channel and finishes the activity.
 */
package com.app.djartisan.ui.work.vm

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback
import app.network.artisan.workbill.ArtisanAcceptApi
import app.network.artisan.workbill.WorkBillApi
import com.app.djartisan.ui.work.widget.AcceptedSpecificationDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.PlatformAcceptDetail
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.ruking.frame.library.view.ToastUtil

class PlatformAcceptDetailVM : BaseViewModel() {
    private val _acceptDetailLD = MutableLiveData<PlatformAcceptDetail>()
    val acceptDetailLD: MutableLiveData<PlatformAcceptDetail> = _acceptDetailLD
    /**
     * The detail load and both submissions use this ID, so it must be set before loadData or any
     * submit call.
     */
    var acceptDeliverId: String? = null

    private fun initPlatformAcceptDetailData() {
        ArtisanAcceptApi.getPassiveAcceptItemDetails(acceptDeliverId,
            object : ResultCallback<PlatformAcceptDetail>() {
                override fun onSuccess(bean: ResultBean<PlatformAcceptDetail>?) {
                    bean?.data?.let {
                        // A payload without workDrawingDto is treated like no data. It takes the
                        // failure path, and acceptDetailLD keeps its previous value.
                        if (it.workDrawingDto == null) {
                            onFailed("")
                            return
                        }
                        _acceptDetailLD.value = it
                        return
                    }
                    onFailed("")
                }

                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    uiError.value = UIErrorBean(code, msg, obj)
                }
            })
    }

    /**
     * The activity hosts the loading dialog, the specification dialog and the toast. The loading
     * dialog stays up until one of the callbacks runs.
     */
    fun checkAcceptDetail(activity: Activity, acceptItemId: String?) {
        LoadingDialogUtil.show(activity)
        WorkBillApi.getGoodsAcceptItemInfo(acceptItemId,
            object : ResultCallback<WorkAcceptItemInfoBean>() {
                override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                    bean?.data?.let {
                        // The loading dialog is dismissed before the specification dialog opens,
                        // so both are never shown at once.
                        LoadingDialogUtil.dismiss()
                        AcceptedSpecificationDialog(activity, it).show()
                        return
                    }
                    // A response without data is passed to the failure path with a fixed not-found
                    // message as msg.
                    onFailed("", "未查询到数据")
                }

                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
    }

    //验收通过
    fun submitPassVoucher(activity: AppCompatActivity) {
        LoadingDialogUtil.show(activity)
        ArtisanAcceptApi.passiveAcceptPass(acceptDeliverId, null, null,
            object : ResultCallback<Any>() {
                // Any successful response counts, whatever its body. The stage-update event is
                // posted in the activity's lifecycleScope before the screen closes.
                override fun onSuccess(bean: ResultBean<Any>?) {
                    LoadingDialogUtil.dismiss()
                    //发送刷新阶段的消息....
                    FlowBus.with<String>("platform_stage_update")
                        .postIn(activity.lifecycleScope, null)
                    // The screen closes only on success. On failure the user stays on it with the
                    // toast and can submit again.
                    activity.finish()
                }

                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
    }

    //要求整改
    fun submitAskRectify(activity: AppCompatActivity) {
        // This mirrors submitPassVoucher but calls passiveAcceptNoPass. Success posts the same
        // platform_stage_update event and closes the screen.
        LoadingDialogUtil.show(activity)
        ArtisanAcceptApi.passiveAcceptNoPass(acceptDeliverId, null, null,
            object : ResultCallback<Any>() {
                override fun onSuccess(bean: ResultBean<Any>?) {
                    LoadingDialogUtil.dismiss()
                    //发送刷新阶段的消息....
                    FlowBus.with<String>("platform_stage_update")
                        .postIn(activity.lifecycleScope, null)
                    activity.finish()
                }

                override fun onFailed(code: String?, msg: String?, obj: Any?) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
    }

    /**
     * Only the detail is loaded here. The item query and both submissions are started by separate
     * public calls.
     */
    override fun loadData() {
        initPlatformAcceptDetailData()
    }

    /**
     * This is left empty because the acceptance detail has no paging.
     */
    override fun loadMore() {

    }
}
