/*
 * Finishes a no-pass acceptance submission. On success it closes the loading dialog, posts a null
 * event on the FlowBus key un_platform_stage_update in the activity's lifecycleScope, then
 * finishes the activity. On failure it shows a toast and leaves the activity open.
 */
package com.app.djartisan.ui.work.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialogUtil
import com.soltatro.framework.network.request.callback.ResultCallback

class SubmitAskRectifyCallback(private val activity: AppCompatActivity) :ResultCallback<Any>() {
    override fun onSuccess(data: ResultBean<Any>?) {
        LoadingDialogUtil.dismiss()
        FlowBus.with<Any>("un_platform_stage_update").postIn(activity.lifecycleScope,null)
        activity.finish()
    }

    override fun onFailed(errorCode: String?, errorMsg: String?, data: Any?) {
        LoadingDialogUtil.dismiss()
        ToastUtil.show(activity, errorMsg)
    }
}
