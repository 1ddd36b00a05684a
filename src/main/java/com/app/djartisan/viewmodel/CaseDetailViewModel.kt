/*
 * Loads one case by caseId into caseLive and lets the user delete it after confirming in a
 * two-button dialog. loadData starts the fetch, and failures go to the inherited uiError. caseId
 * must be set before loadData or deleteCase, since both requests send it as it is. A confirmed
 * delete shows a loading dialog, then on success shows a toast, posts a StampedCount event and
 * finishes the given activity.
 */
package com.app.djartisan.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.artisan.casecenter.api.CaseApi
import com.app.djartisan.call.dialog.TwoButtonDialog
import com.app.djartisan.model.StampedCount
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback
import org.greenrobot.eventbus.EventBus

class CaseDetailViewModel: BaseViewModel() {

    companion object {
        const val TAG = "CaseDetailActivity"
    }

    /**
     * Sent unchanged to both getCase and deleteCase, and nothing in this class assigns it, so the
     * caller must set it before either request.
     */
    var caseId: String ?= null

    private val caseLD = MutableLiveData<CaseHomePageBean>()
    val caseLive: MutableLiveData<CaseHomePageBean>  get()= caseLD

    override fun loadData() {
        loadCaseDetail()
    }

    override fun loadMore() {}

    fun loadCaseDetail() {
        CaseApi.getCase(caseId, object : ResultCallback<CaseHomePageBean>() {

            override fun onSuccess(result: ResultBean<CaseHomePageBean>?) {
                // A null result or null data is not posted to caseLive. It is routed to the
                // single-argument onFailed with a fixed code instead.
                result?.data?.run {
                    caseLD.value = this@run
                } ?: run {
                    onFailed("00009999")
                }
            }
            override fun onFailed(code: String?, msg: String?, data: Any?) {
                uiError.value = UIErrorBean(code, msg, data)
            }

        })
    }

    fun deleteCase(activity: Activity) {
        TwoButtonDialog(activity, object :
            TwoButtonDialog.TwoButtonListener {
            // Only the right button, labelled for deletion, sends the request. The left, cancel
            // button does nothing here.
            override fun onRightClick() {
                LoadingDialogUtil.show(activity)
                CaseApi.deleteCase(caseId, object : ResultCallback<Any?>() {
                    override fun onSuccess(result: ResultBean<Any?>?) {
                        LoadingDialogUtil.dismiss()
                        ToastUtil.show(activity, "删除成功")
                        EventBus.getDefault().post(StampedCount(1))
                        activity.finish()
                    }

                    override fun onFailed(code: String?, msg: String?, data: Any?) {
                        LoadingDialogUtil.dismiss()
                        ToastUtil.show(activity, msg)
                    }

                })
            }

            override fun onLeftClick() {}
        }, "删除后案例将不可恢复, 请谨慎操作,是否删除？", "取消", "删除")
    }

}
