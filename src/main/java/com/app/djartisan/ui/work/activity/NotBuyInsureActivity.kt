/*
 * Shows a bottom-sheet style prompt when the worker has no insurance or it has expired, and sends
 * them to buy or renew it. The launcher methods put the state and deadline into the Intent,
 * initView reads them back, and one check on the state picks both the text shown and the screen
 * the button opens. Closing the prompt also closes the work order details screen.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityNotBuyInsureBinding
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.utils.ClickThrottle
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 未购买保险或保险已过期提示页
 */
class NotBuyInsureActivity : BaseViewBindActivity<ActivityNotBuyInsureBinding>(), View.OnClickListener {

    /** 1：未购买保险，其他：保险已过期 */
    var insureState: Int? = null
    /**
     * Only appears in the not-purchased notice. Launching through start() passes an empty string,
     * so that notice shows no deadline.
     */
    var giveUpTime: String? = null

    override fun providerViewBinding(): ActivityNotBuyInsureBinding {
        return ActivityNotBuyInsureBinding.inflate(layoutInflater)
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    companion object {
        fun start(activity: Activity, insureState: Int?) {
            // Use startWithGiveUpTime instead when the not-purchased notice needs a deadline.
            startWithGiveUpTime(activity, insureState, "")
        }

        fun startWithGiveUpTime(activity: Activity, insureState: Int?, giveUpTime: String?) {
            val starter = Intent(activity, NotBuyInsureActivity::class.java)
            starter.putExtra("insureState", insureState)
            starter.putExtra("giveUpTime", giveUpTime)
            activity.startActivity(starter)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A missing or null state reads back as 0, so it falls into the expired branch below.
        insureState = intent.getIntExtra("insureState", 0)
        giveUpTime = intent.getStringExtra("giveUpTime")
        // Any value but 1 counts as expired. For example, 0 or 2 shows "去续费" and opens renewal at
        // the button.
        if (insureState != 1) {
            viewBind.state.text = "保险已过期"
            viewBind.insureBut.text = "去续费"
            viewBind.notice.text = "你的保险已过期，为了确保你在施工中的人身安全保障，请续费保险后再继续施工"
        } else {
            viewBind.state.text = "未购买保险"
            viewBind.insureBut.text = "去购买"
            viewBind.notice.text = "为了确保你在施工中的人身安全保障，请于${giveUpTime}前购买保险，否则将视为放弃"
        }
        setClickListeners(
            this,
            *arrayOf(
                viewBind.iconClose,
                viewBind.insureBut
            )
        )
    }

    /**
     * Finishing WorkOrderDetailsActivity as well means leaving this prompt, by back or the close
     * icon, does not return to that order screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RKAppManager.getAppManager().finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(v: View?) {
        // Drops taps that come too close together, so repeated presses don't open duplicate
        // screens.
        if (ClickThrottle.tryAcquire().not()) {
            return
        }
        when (v) {
            viewBind.iconClose -> {
                onBackPressed()
            }
            viewBind.insureBut -> {
                // This repeats the state check in initView, so the button label and its target
                // stay in step.
                if (insureState == 1) {
                    BuyInsuranceActivity.start(activity)
                } else {
                    RenewalInsuranceActivity.start(activity)
                }
            }
        }
    }
}
