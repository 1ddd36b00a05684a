/*
 * Shows the cached user's mobile number with its middle digits masked, and opens the identity
 * check screen when the change button is tapped. The masking runs once in initView and again in
 * onMessage, an EventBus subscriber on the main thread, when a Message with the matching what
 * value arrives. Both paths read the user cache each time rather than keeping a copy.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityChangePhoneNumBinding
import com.soltatro.framework.cache.UserCache
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.utils.ClickThrottle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangePhoneNumActivity : BaseViewBindTitleActivity<ActivityChangePhoneNumBinding>() {

    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, ChangePhoneNumActivity::class.java)
            act.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()

        titleBind.back.visibility =View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }
        titleBind.title.visibility =View.VISIBLE
        titleBind.title.text = "绑定手机号"
        val bean = UserCache.getInstance().user
        // When there is no cached user, the phone text keeps whatever the layout set, while an
        // empty mobile clears it.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.mobile)) {
                val mobile = bean.mobile
                // replaceRange swaps indices 3 to 6 inclusive for four asterisks, so "13812345678"
                // becomes "138****5678".
                viewBind.tvPhone.text = mobile.replaceRange(3..6, "****").toString()
            } else viewBind.tvPhone.text = ""
        }

        // Content is shown at once because everything on this screen comes from the in-memory user
        // cache.
        showContent()

        viewBind.butChange.setOnClickListener {
            // When tryAcquire rejects a tap, nothing opens, which keeps rapid taps from stacking
            // several screens.
            if (ClickThrottle.tryAcquire()) {
                IdeAuthenticationActivity.start(activity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(mes: Message) {
        // Messages with any other what value are ignored.
        when (mes.what) {
            // refresh the masked number from the user cache
            664115 -> {
                val bean = UserCache.getInstance().user
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.mobile)) {
                        val mobile = bean.mobile
                        viewBind.tvPhone.text = mobile.replaceRange(3..6, "****").toString()
                    } else viewBind.tvPhone.text = ""
                }
            }

        }
    }


    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
