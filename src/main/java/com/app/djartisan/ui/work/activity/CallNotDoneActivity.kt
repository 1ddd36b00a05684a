package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityCallNotDoneBinding
import com.app.djartisan.ui.call2.activity.CallDetailsActivity
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.LongUtils
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode

// 未抢到单，去做单
class CallNotDoneActivity : BaseViewBindActivity<ActivityCallNotDoneBinding>(), View.OnClickListener {
    var grabOrderItemId: String? = null

    companion object {
        fun start(activity: Activity, grabOrderItemId: String?) {
            val i = Intent(activity, CallNotDoneActivity::class.java)
            i.putExtra("grabOrderItemId", grabOrderItemId)
            activity.startActivity(i)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        grabOrderItemId = intent.getStringExtra("grabOrderItemId")
        val views = arrayOf<View>(viewBind.iconClose, viewBind.toDone)
        // Both views share this activity as their listener, so onClick tells them apart by
        // identity.
        setClickListeners(this, *views)
    }

    /**
     * Both the system back action and the close icon arrive here, so either way the order details
     * screen is finished along with this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RKAppManager.getAppManager().finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(view: View?) {
        if(!ClickThrottle.tryAcquire()) {
            return
        }
        if (view == viewBind.iconClose) {
            onBackPressed()
        } else if (view == viewBind.toDone) {
            // The string id is parsed into a nullable Long before launching. This screen is not
            // finished here.
            CallDetailsActivity.launchFromGrab(activity,LongUtils.parseLongOrNull(grabOrderItemId))
        }
    }

    override fun providerViewBinding(): ActivityCallNotDoneBinding {
        return ActivityCallNotDoneBinding.inflate(layoutInflater)
    }
}
