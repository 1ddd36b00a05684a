/*
 * Shows the screen, entered with a bottom transition, for a work bill that is waiting for the
 * owner's confirmation. It offers closing, contacting the owner and viewing all items. initView
 * reads the owner phone, owner name and work bill id from the intent. It then routes taps on three
 * views to one throttled onClick. Leaving through back or the close icon also asks the app manager
 * to finish WorkOrderDetailsActivity.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ActivityWaitOwnerConfirmBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.ContactOwnerDialog
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

class WaitOwnerConfirmActivity : BaseViewBindActivity<ActivityWaitOwnerConfirmBinding>(), View.OnClickListener {

    companion object {
        fun start(
            activity: Activity,
            ownerPhone: String?,
            ownerName: String?,
            workBillId: String?
        ) {
            val intent = Intent(activity, WaitOwnerConfirmActivity::class.java)
            // The keys "phoneNum" and "phoneOwner" differ from the parameter names; initView reads
            // these same keys.
            intent.putExtra("phoneNum", ownerPhone)
            intent.putExtra("phoneOwner", ownerName)
            intent.putExtra("workBillId", workBillId)
            activity.startActivity(intent)
        }
    }

    var phoneNum: String? = null
    var phoneOwner: String? = null
    var workBillId: String? = null

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        phoneNum = intent.getStringExtra("phoneNum")
        phoneOwner = intent.getStringExtra("phoneOwner")
        workBillId = intent.getStringExtra("workBillId")
        setClickListeners(
            this,
            viewBind.iconClose,
            viewBind.contactOwner,
            viewBind.seeItem
        )
    }

    /**
     * After this screen finishes, WorkOrderDetailsActivity is also finished, so going back does
     * not return to the details screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RKAppManager.getAppManager()
            .finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(v: View?) {
        // One throttle check covers all three views, so a quick second tap on any of them is
        // ignored.
        if (!ClickThrottle.tryAcquire()) return
        if (v == viewBind.iconClose) {
            onBackPressed()
        } else if (v == viewBind.contactOwner) {
            // A null or empty phone shows a toast instead of the contact dialog.
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.show(activity, "未获取到业主联系方式")
                return
            }
            ContactOwnerDialog(activity, phoneOwner, phoneNum)
                .show()
        } else if (v == viewBind.seeItem) {
            WorkLookAllItemActivity.launch(
                activity,
                if (TextUtils.isEmpty(workBillId)) "" else workBillId!!
            )
        }
    }

    override fun providerViewBinding(): ActivityWaitOwnerConfirmBinding {
        return ActivityWaitOwnerConfirmBinding.inflate(layoutInflater)
    }
}
