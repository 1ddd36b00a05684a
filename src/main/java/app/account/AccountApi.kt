/*
 * Four helpers cover the account phone-number change flow: send a code to the current number,
 * verify it, send a code to the new number, then submit the change. Each one packs its arguments
 * into a string-keyed map and passes it, with a fixed endpoint path and the caller's callback, to
 * a newly built ApiClient. No state is shared between them. The caller must carry the sendId and
 * checkCode values from one step to the next.
 */
package app.account

import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

/**
 *
 * Desc: 账号
 */
object AccountApi {

    /**
     * 发送修改手机号的验证码(根据用户token）
     */
    fun sendCheckCode(
        callBack: ResultCallback<ReturnString>
    ) {
        // The map is left empty, so this call sends no parameters of its own beyond the path.
        val map = HashMap<String?, Any?>().apply {
        }
        ApiClient().request(
            "/v1/app/account/sendCheckCodeByToken",
            map,
            callBack
        )
    }

    /**
     * 验证验证码
     */
    fun verifyCheckCode(sendId: String, checkCode: String, callBack: ResultCallback<Any>) {
        // Both values are non-nullable and always sent. The same sendId and checkCode pair is
        // needed again by updateUserMobile.
        val map = HashMap<String?, Any?>().apply {
            this["sendId"] = sendId
            this["checkCode"] = checkCode
        }
        ApiClient().request(
            "/v1/app/account/verifyCheckCodeByToken",
            map,
            callBack
        )
    }

    /**
     * 发送修改后手机号的验证码
     */
    fun sendUpdateMobileCode(mobile: String, callBack: ResultCallback<ReturnString>) {
        // The new number is sent unchecked. This helper does not validate its format or length.
        val map = HashMap<String?, Any?>().apply {
            this["mobile"] = mobile
        }
        ApiClient().request(
            "/v1/app/account/sendUpdateMobileCodeByMobile",
            map,
            callBack
        )
    }

    /**
     * 更改用户手机号
     */
    fun updateUserMobile(
        mobile: String,
        sendId: String,
        checkCode: String,
        callBack: ResultCallback<ReturnString>
    ) {
        // Sends the new number together with the sendId and checkCode from the earlier steps. All
        // three keys are always present.
        val map = HashMap<String?, Any?>().apply {
            this["mobile"] = mobile
            this["sendId"] = sendId
            this["checkCode"] = checkCode
        }
        ApiClient().request(
            "/v1/app/account/updateUserMobile",
            map,
            callBack
        )
    }
}
