/*
 * Shows the confirmation screen after a phone number change and displays the new number with its
 * middle digits masked. Callers open it through start, which puts the number in the phone extra
 * that initView reads. The title back arrow and the backPerson button both go through
 * onBackPressed. That closes this screen and then asks RKAppManager to finish the five activities
 * of the phone-change flow, so none of them stay on the back stack.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUpdatePhoneSuccessBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.utils.ClickThrottle
import com.ruking.frame.library.base.RKAppManager

/**
 * 变更手机号成功页面
 */
class UpdatePhoneSuccessActivity : BaseViewBindTitleActivity<ActivityUpdatePhoneSuccessBinding>() {
    private var phone = ""
    override fun initView() {
        super.initView()
        // The non-null assertion throws if the phone extra is missing; start always puts it.
        phone = intent.getStringExtra("phone")!!
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
        if (TextUtils.isEmpty(phone).not()) {
            // The range is inclusive, so indices 3 through 6 are replaced, e.g. 13812345678
            // becomes 138****5678; the number must have at least seven characters.
            viewBind.tvPhone.text = phone.replaceRange(3..6, "****")
        }
        viewBind.backPerson.setOnClickListener {
            // 防止重复点击
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            onBackPressed()
        }

        showContent()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishPhoneActivities()
    }

    private fun finishPhoneActivities() {
        RKAppManager.getAppManager().finishActivity(ChangePhoneNumActivity::class.java)
        RKAppManager.getAppManager().finishActivity(IdeAuthenticationActivity::class.java)
        RKAppManager.getAppManager().finishActivity(IdeInformationActivity::class.java)
        RKAppManager.getAppManager().finishActivity(ArtisanPhoneGetVerCodeActivity::class.java)
        RKAppManager.getAppManager().finishActivity(ArtisanVerCodeActivity::class.java)
    }

    companion object {
        fun start(act: Activity, phone: String) {
            val intent = Intent(act, UpdatePhoneSuccessActivity::class.java)
            intent.putExtra("phone", phone)
            act.startActivity(intent)
        }
    }
}
