/*
 * Lets the user type an SMS verification code, in one of two modes chosen by fromType. In mode 1
 * it checks a code sent for the current number and then opens ArtisanPhoneGetVerCodeActivity in
 * mode 2. In mode 2 it submits the code to change the mobile number to phone. Both modes share
 * sendId, which comes from the intent and is replaced by each successful resend. A countdown locks
 * the resend button for 60 seconds, both on arrival and after each successful resend. A completed
 * code is submitted automatically.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanVerCodeBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.KeyboardUtil
import com.soltatro.library.data.event.account.AccountChangeNotifier
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.dialog.LoadingDialog
import app.ui.base.BindingActivity
import app.artisan.account.api.AccountApi
import com.soltatro.framework.network.request.callback.ResultCallback

class ArtisanVerCodeActivity : BindingActivity<ActivityArtisanVerCodeBinding>() {
    /**
     * 1 checks the old number and 2 checks the new one; any other value makes both submitting and
     * resending do nothing.
     */
    private var fromType = 1
    /**
     * Identifier of the most recently sent code; it is passed with the typed code on submission.
     */
    private var sendId = ""
    private var phone = ""
    /**
     * Null until initView creates it, so every use goes through ?.
     */
    private var timer: TimeCount? = null

    /**
     * 提交验证码
     */
    private fun checkNewVerCode() {
        LoadingDialog.show(activity, "加载中...")
        // The new phone, the current sendId and the typed code go together; the response alone
        // decides success.
        AccountApi.updateUserMobile(
            phone, sendId,
            binding.code.text.toString(),
            object : ResultCallback<ReturnString>() {
                override fun onSuccess(returnData: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, "更换成功")
                    // Account listeners are told before the screens change.
                    AccountChangeNotifier.notifyChanged()
                    UpdatePhoneSuccessActivity.start(activity, phone)
                    // The delay lets the success screen be launched before the shared runnable
                    // closes the flow's screens, this one included.
                    binding.codeBut.postDelayed(FinishActivitiesRunnable.instance, 500)
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
    }


    /**
     * 提交验证码
     */
    private fun checkOldVerCode() {
        LoadingDialog.show(activity, "加载中...")

        // No phone is passed here, only sendId and the typed code.
        AccountApi.verifyCheckCode(sendId, binding.code.text.toString(),
            object : ResultCallback<ReturnString>() {
                override fun onSuccess(returnData: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    // This screen stays open while the new-number entry screen opens in mode 2.
                    ArtisanPhoneGetVerCodeActivity.start(activity, 2)
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
    }

    /**
     * 提交验证码
     */
    private fun checkVerCode() {
        // There are two separate ifs, but fromType holds one value, so at most one branch runs.
        if (fromType == 1) {
            checkOldVerCode()
        }
        if (fromType == 2) {
            checkNewVerCode()
        }
    }


    private fun getCheckNewVerCode() {
        LoadingDialog.show(activity, "请求中...")
        AccountApi.sendUpdateMobileCode(phone,
            object : ResultCallback<ReturnString>() {
                override fun onSuccess(returnData: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    // A send counts only when a non-empty id comes back. That id replaces sendId,
                    // so a later submission pairs the typed code with the newest send, and the
                    // countdown restarts.
                    if (null != returnData && !TextUtils.isEmpty(returnData.data.value)) {
                        timer?.start()
                        ToastUtil.show(activity, "获取验证码成功")
                        sendId = returnData.data.value
                        binding.code.setText("")
                    } else {
                        ToastUtil.show(activity, "获取验证码失败")
                    }
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                }
            })
    }

    private fun getCheckOldVerCode() {
        LoadingDialog.show(activity, "请求中...")

        // Unlike the mode-2 request, no number is passed.
        AccountApi.sendCheckCode(object : ResultCallback<ReturnString>() {
            override fun onSuccess(returnData: ResultBean<ReturnString>?) {
                LoadingDialog.dismiss()
                if (null != returnData && !TextUtils.isEmpty(returnData.data.value)) {
                    timer?.start()
                    ToastUtil.show(activity, "获取验证码成功")
                    sendId = returnData.data.value
                    binding.code.setText("")
                } else {
                    ToastUtil.show(activity, "获取验证码失败")
                }
            }

            override fun onFailed(code: String?, msg: String?, data: Any?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    /**
     * 获取验证码
     */
    private fun getCheckVerCode() {
        if (fromType == 1) {
            getCheckOldVerCode()
        }
        if (fromType == 2) {
            getCheckNewVerCode()
        }
    }

    override fun initView() {
        super.initView()
        // A missing fromType falls back to 1. A missing sendId or phone throws through !!, so
        // callers should launch through start.
        fromType = intent.getIntExtra("fromType", 1)
        sendId = intent.getStringExtra("sendId")!!
        phone = intent.getStringExtra("phone")!!
        binding.phone.text = phone
        titleBinding.back.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            onBackPressed()
        }

        // Focus and the keyboard are requested 300 ms later, not during initView.
        binding.code.postDelayed({
            KeyboardUtil.showKeyboard(binding.code)
            binding.code.requestFocus()
        }, 300)
        // The listener's arguments are ignored. Each time the field reports completion, the whole
        // code is submitted again.
        binding.code.setOnTextFinishListener { str: CharSequence?, num: Int ->
            checkVerCode()
        }
        loadingHelper.showContent()
        binding.codeBut.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            getCheckVerCode()
        }
        // The timer starts at once because the caller's sendId already refers to a code just sent.
        timer = TimeCount(60000, 1000) //构造CountDownTimer对象
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating the button once the screen is destroyed.
        timer?.cancel()
    }


    companion object {
        /**
         * This is the only shown entry point, and it supplies all three extras that initView
         * reads.
         */
        fun start(act: Activity, phone: String, sendId: String, fromType: Int) {
            val intent = Intent(act, ArtisanVerCodeActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("sendId", sendId)
            intent.putExtra("fromType", fromType)
            act.startActivity(intent)
        }
    }

    /**
     * It is an inner class so the callbacks can reach binding and activity.
     */
    inner class TimeCount
        (var millisInFuture: Long, var countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        // Resending is restored on two levels: the view's enabled state and the animation base's
        // clickable flag, both styled in the accent colour.
        override fun onFinish() { //计时完毕时触发
            binding.codeBut.isEnabled = true//设置按钮可点击
            binding.codeBut.text = "重新获取"
            val ab = binding.codeBut.rkViewAnimationBase
            ab.setOnClickable(true)
            ab.setStrokeColor(ContextCompat.getColor(activity, R.color.colorAccent2))
            binding.codeBut.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent2))
        }

        // Each tick disables the button on both levels again, so it cannot be clicked during the
        // countdown.
        override fun onTick(millisUntilFinished: Long) { //计时过程显示
            binding.codeBut.isEnabled = false
            // Integer division truncates, so at 42300 ms left the label reads 42 followed by the
            // suffix.
            binding.codeBut.text = (millisUntilFinished / 1000).toString() + "s后重发"
            binding.codeBut.setTextColor(Color.parseColor("#ffd8d9da"))
            val ab = binding.codeBut.rkViewAnimationBase
            ab.setOnClickable(false)
            ab.setStrokeColor(Color.parseColor("#ffd8d9da"))
        }
    }
}
