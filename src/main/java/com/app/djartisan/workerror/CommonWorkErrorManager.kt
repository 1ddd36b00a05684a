/*
 * Turns error codes from work-bill requests into user feedback. For the two listed codes it toasts
 * the server message, or a fixed fallback when the message is null, and then opens MainActivity
 * from the given activity. Any other code only toasts the message, and only if one is present.
 */
package com.app.djartisan.workerror

import android.app.Activity
import android.content.Intent
import com.app.djartisan.ui.thread.MainActivity
import com.soltatro.library.app.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 施工单类型统一异常码处理
 */
object CommonWorkErrorManager {
    // 项业主全部退款，不需要施工了
    private const val workRefundMessage = "施工单的施工项业主已全部退款，不需要施工了！"

    private const val workFinishMessage = "施工单已完成！"

    private fun finishActivityByCS(activity: Activity) {
        // 延迟 500 毫秒执行操作
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            // 在主线程中执行 Intent
            withContext(Dispatchers.Main) {
                openMainActivity(activity)
            }
        }
    }

    @JvmStatic
    fun dealErrorCode(activity: Activity, code: String?, errorMsg: String?) {
        val application = BaseApplication.getInstance().applicationContext
        when (code) {
            "10602009" -> {
                errorMsg?.let {
                    ToastUtil.show(application, it)
                } ?: run {
                    ToastUtil.show(application, workRefundMessage)
                }
                finishActivityByCS(activity)
            }
            "10602010" -> {
                errorMsg?.let {
                    ToastUtil.show(application, it)
                } ?: run {
                    ToastUtil.show(application, workFinishMessage)
                }
                finishActivityByCS(activity)
            }
            else -> {
                // An unknown code with a null message gives no toast and no navigation.
                errorMsg?.let {
                    ToastUtil.show(activity,it)
                }
            }
        }
    }

    fun openMainActivity(activity: Activity) {
        activity.startActivity(Intent(activity,MainActivity::class.java))
    }
}
