/*
 * Turns clock-in notice intents into ClockInApi calls and publishes each outcome as a new view
 * state. Loading fetches clock info for a work bill and emits either the data or an error.
 * Submitting picks the call by type and emits a success or error state. Each state is built from
 * the initial state, so nothing from an earlier load or submission carries over.
 */
package com.app.djartisan.craftsman.mvi

import app.artisan.clockin.api.ClockInApi
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.ClockInParaBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.request.callback.ResultCallback

class ClockInNoticeViewModel : BaseViewModel<ClockInNoticeIntent,ClockInNoticeViewState>() {
    override fun initUiState(): ClockInNoticeViewState = ClockInNoticeViewState.initial()

    override fun handleIntent(i: ClockInNoticeIntent) {
        if (i is ClockInNoticeIntent.LoadData) {
           getClockInNoticeData(i.loading,i.workBillId)
        } else if (i is ClockInNoticeIntent.SubmitData) {
           submitDataClock(i.type,i.clockInParaBean)
        }
    }

    /**
     * 获取打卡须知数据
     */

    private fun getClockInNoticeData(load: Boolean, workBillId:String) {
        //加载中
        if (load) {
            // The loading state is sent only when requested; with load false, no interim state is
            // emitted before the result.
            sendUiState(ClockInNoticeViewState.initial().copy(true, null, null))
        }
        ClockInApi.initClockInfo(workBillId,object : ResultCallback<ClockInfoBean>(){
            override fun onSuccess(result: ResultBean<ClockInfoBean>?) {
                // A response with no data is routed to onFailed, so the screen gets either data or
                // an error.
                if (result!=null &&result.data!=null){
                    sendUiState(ClockInNoticeViewState.initial().copy(false, null, result.data))
                }else{
                    //数据为null
                    onFailed("00009999")
                }
            }

            override fun onFailed(code: String?, msg: String?, error: Any?) {
                sendUiState(ClockInNoticeViewState.initial().copy(false, UIErrorBean(code, msg, error), null))
            }
        })
    }

    /**
     * 提交打卡内容
     */

    private fun submitDataClock(type: Int,clockInParaBean: ClockInParaBean) {
        // One callback serves every submit type; it is created first and then passed to the API
        // call that matches type.
        object : ResultCallback<Any>(){
            override fun onSuccess(result: ResultBean<Any>?) {
                sendUiState(ClockInNoticeViewState.initial().copy(false, null, null, false, true, null))
            }

            override fun onFailed(code: String?, msg: String?, error: Any?) {
                sendUiState(ClockInNoticeViewState.initial().copy(false, null, null, false, false, UIErrorBean(code, msg, error)))
            }
        }.let {
            // Type 1 clocks in, type 2 clocks out and type 4 records a patrol. Any other value
            // makes no call and emits no state.
            if (type==1){
                ClockInApi.punchClockIn(clockInParaBean,it)
            }
            if (type==2){
                ClockInApi.clockOut(clockInParaBean,it)
            }
            if (type==4){
                ClockInApi.clockPatrol(clockInParaBean,it)
            }
        }

    }
}
