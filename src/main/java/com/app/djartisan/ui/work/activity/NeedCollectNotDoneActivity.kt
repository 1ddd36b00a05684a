/*
 * Shows a bottom-sliding screen for a work order item that is not done yet, with three actions.
 * The user can close it, call the owner through a dialog, or move on to adjusting the service
 * process. initView reads the phone number, the owner and the grab order item id from the intent,
 * and onClick uses them. Going back closes this screen and also finishes WorkOrderDetailsActivity,
 * so both screens are left together.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ActivityNeedCollectNotDoneBinding
import com.app.djartisan.ui.call2.activity.AdjustServiceProcessActivity
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.LongUtils
import com.soltatro.library.widget.ContactOwnerDialog
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

class NeedCollectNotDoneActivity : BaseViewBindActivity<ActivityNeedCollectNotDoneBinding>(),
    View.OnClickListener {

    var phoneNum: String? = null
    var phoneOwner: String? = null
    /**
     * Kept as text and turned into a Long only when opening the adjust screen.
     */
    var grabOrderItemId: String? = null

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {

        phoneNum = intent.getStringExtra("phoneNum")
        phoneOwner = intent.getStringExtra("phoneOwner")
        grabOrderItemId = intent.getStringExtra("grabOrderItemId")


        viewBind.apply {
            setClickListeners(
                this@NeedCollectNotDoneActivity,
                iconClose,
                contactOwner,
                toDone
            )
        }
    }

    /**
     * Also removes WorkOrderDetailsActivity from the stack, so backing out does not return to that
     * detail screen; the close icon takes the same path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RKAppManager.getAppManager().finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat taps, so the dialog or the next screen is not opened twice.
        if (!ClickThrottle.tryAcquire()) return
        viewBind.let {
            when (v) {
                it.iconClose -> {
                    onBackPressed()
                }
                it.contactOwner -> {
                    // Both null and empty numbers stop here with a toast, so the dialog is never
                    // built without a number.
                    if (TextUtils.isEmpty(phoneNum)) {
                        ToastUtil.show(activity, "未获取到业主联系方式")
                        return
                    }
                    ContactOwnerDialog(activity,
                        phoneOwner,
                        phoneNum).show()
                }
                it.toDone -> {
                    // An id that is missing or not numeric is passed on as null instead of
                    // throwing.
                    AdjustServiceProcessActivity.startSecondWay(activity,
                        LongUtils.parseLongOrNull(grabOrderItemId))
                }
            }
        }
    }

    override fun providerViewBinding(): ActivityNeedCollectNotDoneBinding {
        return ActivityNeedCollectNotDoneBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * All three values are optional; only the phone number is checked before it is used.
         */
        fun start(activity: Activity,
                  phoneNum: String?,
                  phoneOwner: String?,
                  grabOrderItemId: String?) {
            activity.startActivity(Intent(activity,
                NeedCollectNotDoneActivity::class.java).apply {
                this.putExtra("phoneNum", phoneNum)
                this.putExtra("phoneOwner", phoneOwner)
                this.putExtra("grabOrderItemId", grabOrderItemId)
            })
        }
    }
}
