/*
 * Bottom dialog that shows an item's bought, passed and checked counts and lets the user pass or
 * refuse the checked count. The binding is inflated and the dialog built as properties, then init
 * fills in the counts and wires the buttons, so showDialog can be called right after construction.
 * Each button first passes the shared click throttle, then sends the item's checkCount with a
 * result code to the accept API. doAction receives that code only on success, and the dialog
 * closes whether the request succeeds or fails.
 */
package com.app.djartisan.ui.work.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.databinding.DialogAcceptNumBinding
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.network.artisan.workbill.ArtisanAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.workbill.ItemCheckNum
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.app.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class AcceptNumDialog(
    val activity: Activity,
    val item: ItemCheckNum,
    val doAction: (checkResult: Int) -> Unit
) {
    private var bind: DialogAcceptNumBinding = DialogAcceptNumBinding.inflate(LayoutInflater.from(activity))
    /**
     * Built eagerly here, so bind must stay declared above it: property initializers run in order
     * and setCustomView needs bind.root.
     */
    private var dialog: Dialog? = RKDialog.Builder(BaseApplication.getInstance().delegate)
        .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36))
        .setCustomView(bind.root)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .build()

    init {
        // Replaces the window background with plain white after the dialog is built.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        initData()
        clickListener()
    }

    private fun clickListener() {
        bind.close.setOnClickListener { dialog?.dismiss() }

        bind.btnRefuse.setOnClickListener {
            // Taps that the throttle rejects are dropped, so repeated taps inside its window send
            // no extra requests.
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // 2 is the refuse code; it is sent to the server and later handed to doAction
            // unchanged.
            doActionFoeAcceptNum(2)
        }

        bind.btnPass.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            // 1 is the pass code, sent and passed back the same way as the refuse code.
            doActionFoeAcceptNum(1)
        }
    }

    private fun initData() {
        // The counts are written once, at construction, so later changes to item do not show.
        bind.buyCount.text = item.buyCount.toString()
        bind.passCount.text = item.passCount.toString()
        bind.acceptCount.text = item.checkCount.toString()
    }

    fun showDialog() {
        dialog?.show()
    }

    private fun doActionFoeAcceptNum(result: Int) {
        LoadingDialogUtil.show(activity)
        // The count sent is always item.checkCount; the dialog offers no way to edit it.
        ArtisanAcceptApi.checkNum(item.checkCount, result, item.deliveryItemId, object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                // This is the only place the caller is notified, so a failed request never reaches
                // doAction.
                doAction.invoke(result)
                dialog?.dismiss()
            }

            override fun onFailed(r: String?, msg: String?, obj: Any?) {
                LoadingDialogUtil.dismiss()
                ToastUtil.show(activity, msg)
                // On failure the message is shown as a toast and the dialog closes, so the user
                // has to reopen it to retry.
                dialog?.dismiss()
            }
        })
    }
}
