/*
 * Collects a name and an 18-character ID number and keeps the confirm button enabled only while
 * both look complete. It then sends them to AccountApi.verifyCardNumber. Both text watchers re-run
 * checkData on every edit, and checkData drives setButEnable. Until the first edit, the button's
 * state comes from the layout. A tap on the enabled button shows a loading dialog, and the reply
 * either opens ArtisanPhoneGetVerCodeActivity in mode 2 or shows the returned message.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityIdeInformationBinding
import com.soltatro.framework.dialog.LoadingDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.account.api.AccountApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.ruking.frame.library.view.ToastUtil

class IdeInformationActivity : BaseViewBindTitleActivity<ActivityIdeInformationBinding>() {

    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, IdeInformationActivity::class.java)
            act.startActivity(intent)
        }
    }


    override fun initView() {
        super.initView()
        viewBind.run {
            //返回按钮
            titleBind.back.visibility = View.VISIBLE
            titleBind.back.setImageResource(R.mipmap.icon_back_black)
            titleBind.back.setOnClickListener { onBackPressed() }
            //标题
            titleBind.title.visibility = View.VISIBLE
            titleBind.title.text = "资料辅佐验证"

            // Each field triggers the full check, so the button reflects both fields together, not
            // just the one that changed.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkData()
                }
            })

            etIdcard.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkData()
                }
            })

            butSure.setOnClickListener {
                if (!ClickThrottle.tryAcquire()) {
                    return@setOnClickListener
                }
                verInfo()
            }
        }
        showContent()
    }


    /**
     * 姓名多于一个字且身份证号为18位时enable按钮
     */
    private fun checkData() {
        // Trimming first means surrounding spaces don't count: " 张 " has length 1 and fails, while
        // "张三" passes.
        val nameOk = viewBind.etName.text.trim().toString().length > 1
        val idOk = viewBind.etIdcard.text.trim().toString().length == 18
        // Kotlin's infix and evaluates both sides; with plain booleans the result is the same as
        // &&.
        val enable = nameOk and idOk
        setButEnable(enable)
    }


    /**
     * Keeps enabled state and background in step, since the color is the only visual cue of the
     * state.
     */
    private fun setButEnable(flag: Boolean) {
        viewBind.butSure.isEnabled = flag
        if (flag) {
            viewBind.butSure.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent2))
        } else {
            // A fixed color literal is used for the disabled look, not a resource.
            viewBind.butSure.setBackgroundColor(Color.parseColor("#ffcacbcc"))
        }
    }

    /**
     * Reads the fields again at send time instead of caching them, so it uses whatever passed
     * checkData last.
     */
    private fun verInfo() {
        LoadingDialog.show(activity, "请求中...")
        // The ID number goes first, then the name, both trimmed the same way checkData measures
        // them.
        AccountApi.verifyCardNumber(
            viewBind.etIdcard.text.trim().toString(),
            viewBind.etName.text.trim().toString(),
            object : ResultCallback<ReturnString>() {
                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    // Both callbacks dismiss the loading dialog before acting on the result.
                    LoadingDialog.dismiss()
                    // Mode 2 marks this information path, matching the mode 1 used by
                    // IdeAuthenticationActivity's phone option.
                    ArtisanPhoneGetVerCodeActivity.start(activity, 2)
                }

                override fun onFailed(code: String?, message: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    // The failure message is shown as returned, with no local fallback text.
                    ToastUtil.show(activity, message)
                }
            })
    }
}
