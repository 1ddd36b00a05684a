/*
 * Wraps four sign-in endpoints for a work bill. initClockInfo builds a map holding only
 * workBillId. The other three pass a ClockInParaBean straight to ApiClient as the parameter
 * object, so the same bean type serves punching in, leaving and patrol check-ins.
 */
package app.artisan.clockin.api

import com.soltatro.framework.network.bean.craftsman.ClockInParaBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object ClockInApi {

    /**
     * 获取签到信息
     */
    fun initClockInfo(workBillId: String,callBack: ResultCallback<ClockInfoBean>){
        val param = HashMap<String, Any>()
        param["workBillId"] = workBillId
        ApiClient().request("/v1/artisan/workBill/clockIn/initClockInfo",param,callBack)
    }

    /**
     * 打卡签到
     */
    fun punchClockIn(clockInPara: ClockInParaBean,callBack: ResultCallback<Any>){
        // The bean is handed over whole instead of a map, so its fields decide what is sent.
        ApiClient().request("/v1/artisan/workBill/clockIn/punchClockIn",clockInPara,callBack)
    }

    /**
     * 退场
     */
    fun clockOut(clockInPara: ClockInParaBean,callBack: ResultCallback<Any>){
        ApiClient().request("/v1/artisan/workBill/clockIn/clockOut",clockInPara,callBack)
    }

    /**
     * 巡检打卡
     */
    fun clockPatrol(clockInPara: ClockInParaBean,callBack: ResultCallback<Any>){
        ApiClient().request("/v1/artisan/workBill/clockIn/clockPatrol",clockInPara,callBack)
    }

}
