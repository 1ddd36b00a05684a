/*
 * A screen where the user types a phone number and requests a verification code, in one of two
 * modes taken from the "formType" extra. In mode 1 the typed number must equal the cached user's
 * mobile, and the code is requested for the current account. In mode 2 the number is a new one,
 * the service-call row is hidden, and the code is requested for that number. Each edit re-runs the
 * length check and toggles the button, and a loading dialog covers the request until a callback
 * dismisses it; success opens ArtisanVerCodeActivity with the number, the returned value and the
 * mode.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanphonegetvercodeBinding
import com.app.djartisan.ui.my.widget.CallPhoneDialog
import com.soltatro.framework.cache.UserCache
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.account.api.AccountApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.utils.ClickThrottle
import com.ruking.frame.library.view.ToastUtil

/**
 * 描述：输入手机号码获取验证码
 */
class ArtisanPhoneGetVerCodeActivity : BaseViewBindTitleActivity<ActivityArtisanphonegetvercodeBinding>() {

    private var formType = 1   //1: 验证原手机号 2: 更换手机号

    companion object {
        /**
         * Puts the mode under the "formType" key that initView reads back.
         */
        fun start(act: Activity, formType: Int) {
            act.startActivity(Intent(act, ArtisanPhoneGetVerCodeActivity::class.java)
                    .putExtra("formType", formType))
        }
    }

    override fun initView() {
        super.initView()
        // A missing extra falls back to 1, the original-number check.
        formType = intent.getIntExtra("formType", 1)
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }

        if (formType == 2) {
            viewBind.tvPhoneTitle.text = "请输入新手机号"
            viewBind.tvPhoneDesc.text = "更换后下次可用新手机号登录"
            viewBind.layoutCallService.visibility = View.GONE
        }

        viewBind.tvCallService.setOnClickListener {
            // The tap is dropped whenever ClickThrottle.tryAcquire returns false.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            CallPhoneDialog(activity)
        }

        viewBind.butGetVerCode.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            val phone = viewBind.edPhone.text.toString()

            if (!checkPhone(phone)) {
                ToastUtil.show(activity, "手机号不正确")
                return@setOnClickListener
            }
            // The comparison uses the untrimmed text, so "13800000000 " with a trailing space
            // passes checkPhone but fails here.
            if (formType == 1 && viewBind.edPhone.text.toString() != UserCache.getInstance().user.mobile) {
                ToastUtil.show(activity, "原手机号错误")
                return@setOnClickListener
            }

            requestGetVerCode()
        }

        viewBind.edPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val phone = viewBind.edPhone.text.toString()
                // With 11 characters after trimming the button is enabled; with 10 or 12 it is
                // disabled.
                if (checkPhone(phone.trim()))
                    setButGetVerCode(true)
                else
                    setButGetVerCode(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        showContent()
    }

    private fun requestGetVerCode() {
        // Stays open until onSuccess or onFailed of the branch below dismisses it.
        LoadingDialog.show(activity, "加载中...")

        if (formType == 1) {
            AccountApi.sendCheckCode(object : ResultCallback<ReturnString>() {
                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    // A response counts as success only when data.value is non-empty; mode 1
                    // forwards the cached mobile rather than the typed text.
                    if (bean != null && !TextUtils.isEmpty(bean.data.value)) {
                        ArtisanVerCodeActivity.start(activity, UserCache.getInstance().user.mobile, bean.data.value, 1)
                    } else ToastUtil.show(activity, "验证码获取错误，无法登录")
                }

                override fun onFailed(errCode: String?, msg: String?, bean: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
        }

        if (formType == 2) {
            // The same string is sent to the server and later forwarded, so the next screen shows
            // the number the code went to.
            val phone = viewBind.edPhone.text.toString()
            AccountApi.sendUpdateMobileCode(phone, object : ResultCallback<ReturnString>() {
                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    if (bean != null && !TextUtils.isEmpty(bean.data.value)) {
                        ArtisanVerCodeActivity.start(activity, phone, bean.data.value, 2)
                    } else ToastUtil.show(activity, "验证码获取错误，无法登录")
                }

                override fun onFailed(errCode: String?, msg: String?, bean: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
        }
    }

    private fun checkPhone(phone: String): Boolean {
        // Only the length is checked, not the characters, so any 11 non-blank characters pass.
        if (phone.trim().length == 11)
            return true
        return false
    }

    /**
     * Enabled state and background drawable always change together, keeping the button's look in
     * step with whether it accepts taps.
     */
    private fun setButGetVerCode(flag: Boolean) {
        viewBind.butGetVerCode.isEnabled = flag
        if (flag) viewBind.butGetVerCode.setBackgroundResource(R.drawable.bg_linear_lr_gradient_right_deep)
        else viewBind.butGetVerCode.setBackgroundResource(R.drawable.bg_linear_lr_gradient_right_deep_h)
    }
}
