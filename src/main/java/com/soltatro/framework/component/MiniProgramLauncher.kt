/*
 * Opens a WeChat mini program from an activity through the WeChat open SDK. Both public entry
 * points pass AppConfig's mini type to launchMiniProgram, which builds and sends the launch
 * request. The command variant turns the bean into JSON, URL-encodes it and adds it as the cmdData
 * query of the share landing page path. A null bean falls back to the home page.
 */
package com.soltatro.framework.component

import android.app.Activity
import app.init.AppConfig
import app.init.SocialSdkHelper
import com.soltatro.framework.network.bean.config.CmdBean
import com.soltatro.framework.network.core.config.H5UrlProvider
import com.soltatro.framework.utils.GsonUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

object MiniProgramLauncher {

    /**
     * 跳转小程序首页
     */
    fun openMiniProgram(activity: Activity) {
        launchMiniProgram(activity,null, AppConfig.getMiniType())
    }

    /**
     * 跳转小程序分享落地页
     */
    fun openMiniProgramWithCmd(activity: Activity, bean: CmdBean?) {
        if (bean != null) {
            val cmdData = GsonUtil.toJson(bean)
            // Encodes the JSON so its characters survive as one query value; for example, {"a":1}
            // becomes %7B%22a%22%3A1%7D.
            val encode = URLEncoder.encode(cmdData, "UTF-8")
            launchMiniProgram(activity,"pages/webView/shareLandPage?cmdData=$encode", AppConfig.getMiniType())
        } else {
            openMiniProgram(activity)
        }
    }

    /**
     * 跳转小程序
     */
    fun launchMiniProgram(activity: Activity, path: String?, miniType: Int) {
        val wxApi = WXAPIFactory.createWXAPI(activity, SocialSdkHelper.getShareConfig().wxAppId)
        val req = WXLaunchMiniProgram.Req()
        val miniProgram = SocialSdkHelper.getMiniProgram(miniType)
        req.userName = miniProgram.userName
        // A null path leaves req.path unset; openMiniProgram depends on this to reach the home
        // page.
        if (path != null) {
            req.path = path
        }
        // The program type comes from H5UrlProvider, not from miniType, which only selects the
        // userName.
        req.miniprogramType = H5UrlProvider.getMiniProgramType()
        wxApi.sendReq(req)
    }

}
