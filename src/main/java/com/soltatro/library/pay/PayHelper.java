/*
 * Starts payments through the WeChat OpenSDK and the Alipay SDK from order beans. The WeChat path
 * builds and sends a PayReq and returns without any callback. The Alipay path runs the blocking
 * pay call on a new thread, posts the raw result string to a Handler, parses it with PayResult,
 * and reports the parsed message and a status string to PayCallback.
 */
package com.soltatro.library.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.soltatro.framework.network.bean.pay.AliPayInfoBean;
import com.soltatro.framework.network.bean.pay.WeChatPayInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayHelper {

    public interface PayCallback {
        /**
         * payResult is built by PayResult.toMessage, so what holds the parsed numeric status, or
         * -1, and obj holds the memo.
         */
        void onResult(Message payResult, String resultStatus);
    }

    @SuppressLint("DefaultLocale")
    public static void payWithWeChat(Activity activity, WeChatPayInfoBean info,String wx_id) {
        // Creates an API instance on every call and registers wx_id before sending, and the same
        // id goes into appId, so both must match the registered app.
        IWXAPI weChatApi = WXAPIFactory.createWXAPI(activity, null);
        weChatApi.registerApp(wx_id);
        PayReq payReq = new PayReq();
        payReq.appId = wx_id;
        payReq.partnerId = info.getPartnerid();
        payReq.prepayId = info.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = info.getNoncestr();
        payReq.timeStamp = info.getTimestamp();
        payReq.sign = info.getSign();
        weChatApi.sendReq(payReq);
    }

    @SuppressLint("HandlerLeak")
    public static void payWithAliPay(Activity activity, PayCallback payCallback, AliPayInfoBean info) {
        // The no-argument Handler uses the calling thread's Looper, so payWithAliPay must run on a
        // thread with a Looper, and the callback then runs on that thread.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only code 122, which payRunnable sets, is handled; any other message is
                    // ignored.
                    case 122: {
                        PayResult payResult = new PayResult((String) msg.obj);
                        // The status passed to the callback comes from getResult, while the
                        // message's what comes from the resultStatus field.
                        String resultStatus = payResult.getResult();

                        Message message = payResult.toMessage();
                        payCallback.onResult(message, resultStatus);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        // The payment call blocks, so it runs off the main thread and posts its result back.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // The order string sent to the SDK is taken from info.getSign().
            String result = alipay.pay(info.getSign(), true);
            Message msg = new Message();
            msg.what = 122;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // A fresh unpooled thread is started for each payment call.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
