/*
 * Wraps five account endpoints for checking identity and changing the phone number. Each builds a
 * parameter map and passes it, with the path and the caller's callback, to a new ApiClient. Every
 * result is typed as ReturnString. verifyCheckCode and updateUserMobile both take a sendId and a
 * checkCode, while the two send methods take at most a mobile.
 */
package app.artisan.account.api

import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object AccountApi {

    // 核对身份证号
    fun verifyCardNumber(
        cardNumber: String,
        realName: String,
        callBack: ResultCallback<ReturnString>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // The card number and real name go out as given; nothing here trims or validates them.
        map["cardNumber"] = cardNumber
        map["realName"] = realName
        ApiClient().request(
            "/v1/artisan/user/authentication/verifyCardNumberByToken",
            map,
            callBack
        )
    }


    //验证验证码
    fun verifyCheckCode(sendId: String, checkCode: String, callBack: ResultCallback<ReturnString>){
        val map: MutableMap<String, Any> = HashMap()
        map["sendId"] = sendId
        map["checkCode"] = checkCode
        ApiClient().request(
            "/v1/artisan/account/verifyCheckCodeByToken",
            map,
            callBack
        )
    }

    //发送验证码
    fun sendCheckCode(callBack: ResultCallback<ReturnString>){
        // The map is left empty, so this request carries no parameters, only its path.
        val map: MutableMap<String, Any> = HashMap()
        ApiClient().request(
            "/v1/artisan/account/sendCheckCodeByToken",
            map,
            callBack
        )
    }

    //发送修改手机号的验证码
    fun sendUpdateMobileCode(mobile: String,callBack: ResultCallback<ReturnString>){
        val map: MutableMap<String, Any> = HashMap()
        // Only the mobile key is sent here. updateUserMobile takes a mobile together with sendId
        // and checkCode.
        map["mobile"] = mobile
        ApiClient().request(
            "/v1/artisan/account/sendUpdateMobileCodeByMobile",
            map,
            callBack
        )
    }


    //修改手机号
    fun updateUserMobile(mobile: String,sendId:String,checkCode:String,callBack: ResultCallback<ReturnString>){
        val map: MutableMap<String, Any> = HashMap()
        // All three arguments are non-null, so each update request always carries all three keys.
        map["mobile"] = mobile
        map["sendId"] = sendId
        map["checkCode"] = checkCode
        ApiClient().request(
            "/v1/artisan/account/updateUserMobile",
            map,
            callBack
        )
    }

}
