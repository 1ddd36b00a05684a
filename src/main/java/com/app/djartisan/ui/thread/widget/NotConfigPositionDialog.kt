/*
 * Builds a transparent-background dialog around DialogNotConfigPositionBinding once, when the
 * object is constructed, and keeps it so that show() can display it later. Its configNow button
 * opens TakeOrderConfigActivity and then closes the dialog.
 */
package com.app.djartisan.ui.thread.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogNotConfigPositionBinding
import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity
import com.soltatro.framework.utils.ClickThrottle
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class NotConfigPositionDialog(activity: Activity) {
    private var dialog: Dialog? = null

    init {
        val binding = DialogNotConfigPositionBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()
        binding.configNow.setOnClickListener {
            // 防重复点击
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            TakeOrderConfigActivity.start(activity)
            // Dismissal comes after the start call, so the dialog is already gone when the user
            // returns from the configuration screen. A throttled tap returns before either step
            // runs.
            dialog?.dismiss()
        }
    }

    fun show() {
        dialog?.show()
    }
}
