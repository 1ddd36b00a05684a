/*
 * Shows the identity-verification choices for the cached user: an SMS option that shows a masked
 * phone number, an ID-card option that appears only when authenticationState is 3, and a
 * contact-service link. Each tap passes a click throttle first. It then opens the information
 * screen, the verification-code screen in mode 1, or a call dialog.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityIdeAuthenticationBinding
import com.app.djartisan.ui.my.widget.CallPhoneDialog
import com.soltatro.framework.cache.UserCache
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.SpanUtils

class IdeAuthenticationActivity : BaseViewBindTitleActivity<ActivityIdeAuthenticationBinding>() {

    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, IdeAuthenticationActivity::class.java)
            act.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        viewBind.run {
            //返回按钮
            titleBind.back.visibility = View.VISIBLE
            titleBind.back.setImageResource(R.mipmap.icon_back_black)
            titleBind.back.setOnClickListener { onBackPressed() }
            //标题
            titleBind.title.visibility = View.VISIBLE
            titleBind.title.text = "身份验证"

            //通过手机验证
            val phone = UserCache.getInstance().user.mobile

            // Any other state hides the ID-card entry, so its click handler cannot be reached.
            if (UserCache.getInstance().user.authenticationState == 3){
                layoutIdcardIde.visibility = View.VISIBLE
            }else{
                layoutIdcardIde.visibility = View.GONE
            }
            //手机号第4到7位用****遮挡
            tvPhoneDesc.text = "通过${phone.replaceRange(3..6, "****")}接收短信验证码"

            layoutIdcardIde.setOnClickListener {
                // A false result ignores the tap.
                if (!ClickThrottle.tryAcquire()) {
                    return@setOnClickListener
                }
                IdeInformationActivity.start(activity)
            }
            layoutPhoneIde.setOnClickListener {
                if (!ClickThrottle.tryAcquire()) {
                    return@setOnClickListener
                }
                // Mode 1 marks the phone path, while IdeInformationActivity passes 2 after its
                // check succeeds.
                ArtisanPhoneGetVerCodeActivity.start(activity, 1)
            }

            tvService.setOnClickListener {
                if (!ClickThrottle.tryAcquire()) {
                    return@setOnClickListener
                }
                CallPhoneDialog(activity)
            }

            val str = "以上验证方式不可用？联系客服"
            // "？" sits at index 9, so the colored range runs from 10 to 14, the string's length,
            // which covers only 联系客服.
            val cs1 = SpanUtils.setColor(str, ContextCompat.getColor(activity, R.color.c_yellow_ff7031),
                str.indexOf("？") + 1, 14)
            tvService.text = cs1
        }
        showContent()
    }
}
