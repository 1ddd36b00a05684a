/*
 * Handles the reply to a request for an acceptance item's details. A non-null payload closes the
 * loading dialog and opens AcceptedSpecificationDialog with it. A null reply or null payload is
 * sent into onFailed instead, which closes the loading dialog and shows the message as a toast.
 */
package com.app.djartisan.ui.work.vm

import android.app.Activity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.WorkAcceptItemInfoBean
import com.app.djartisan.ui.work.widget.AcceptedSpecificationDialog
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback

/**
 *
        材料规格
 *
 **/
class AcceptItemInfoCallback(private val activity: Activity) :
    ResultCallback<WorkAcceptItemInfoBean>() {
    override fun onSuccess(data: ResultBean<WorkAcceptItemInfoBean>?) {
        data?.data?.also {
            LoadingDialogUtil.dismiss()
            AcceptedSpecificationDialog(activity, it).show()
        } ?: kotlin.run {
            // Reached only when the reply or its payload is null, so the loading dialog is also
            // closed on this path.
            onFailed("00009999", "未查询到数据")
        }
    }

    override fun onFailed(errorCode: String?, errorMsg: String?, data: Any?) {
        LoadingDialogUtil.dismiss()
        ToastUtil.show(activity, errorMsg)
    }
}
