/*
 * Three buttons drive the screen: cancel finishes it, and each payment button shows a loading
 * dialog, posts the order number and a pay type to the same endpoint, and dismisses the dialog
 * before acting on the reply. A reply without data is routed into onFailed, so the user sees one
 * toast path for both cases. Only a finished Alipay payment closes the screen; the WeChat path
 * hands its data to PayHelper and leaves the screen open.
 */
package com.app.djartisan.ui.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.djartisan.R;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.AliPayInfoBean;
import com.soltatro.framework.network.bean.pay.WeChatPayInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.pay.PayHelper;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.HashMap;
import java.util.Map;

import app.init.SocialSdkHelper;
import app.lib.base.network.client.http.ApiClient;

/**
 * 支付：为一笔业务订单（如保险订单）选支付宝或微信支付。按所选方式向服务器取支付参数，
 * 再交给 PayHelper；支付宝的结果状态 9000 为支付成功，其余为未完成
 */
public class PayDialogActivity extends BaseThreadActivity {

    /**
     * Each payment method pairs the payType it sends with the bean type its callback expects.
     */
    private static final int PAY_TYPE_ALIPAY = 1;
    private static final int PAY_TYPE_WECHAT = 2;

    private String businessOrderNumber;

    public static void start(Activity activity, String businessOrderNumber) {
        Intent intent = new Intent(activity, PayDialogActivity.class);
        intent.putExtra("businessOrderNumber", businessOrderNumber);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_dialog);
        // getStringExtra gives null when the extra is absent; start always puts it, though its
        // value may itself be null.
        businessOrderNumber = getIntent().getStringExtra("businessOrderNumber");
        findViewById(R.id.pay_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.pay_alipay).setOnClickListener(v -> payWithAliPay());
        findViewById(R.id.pay_wechat).setOnClickListener(v -> payWithWeChat());
    }

    /**
     * A fresh map is built per request, so the two payment buttons never share parameters.
     */
    private Map<String, Object> payParams(int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessOrderNumber", businessOrderNumber);
        params.put("payType", payType);
        return params;
    }

    private void payWithAliPay() {
        LoadingDialogUtil.show(activity);
        new ApiClient().request("/v1/artisan/pay/getPayParam", payParams(PAY_TYPE_ALIPAY), new ResultCallback<AliPayInfoBean>() {
            @Override
            public void onSuccess(ResultBean<AliPayInfoBean> result) {
                LoadingDialogUtil.dismiss();
                // A null result or null data goes through onFailed, which dismisses the loading
                // dialog again before PayHelper is reached.
                if (result == null || result.getData() == null) {
                    onFailed("00009999", "未获取到支付信息");
                    return;
                }
                PayHelper.payWithAliPay(activity, (payResult, resultStatus) -> {
                    // The outcome is read from payResult.what; any other value keeps the screen
                    // open so the user can choose again.
                    if (payResult.what == 9000) {
                        ToastUtil.show(activity, "支付成功");
                        finish();
                    } else {
                        ToastUtil.show(activity, "支付未完成");
                    }
                }, result.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    private void payWithWeChat() {
        LoadingDialogUtil.show(activity);
        new ApiClient().request("/v1/artisan/pay/getPayParam", payParams(PAY_TYPE_WECHAT), new ResultCallback<WeChatPayInfoBean>() {
            @Override
            public void onSuccess(ResultBean<WeChatPayInfoBean> result) {
                LoadingDialogUtil.dismiss();
                if (result == null || result.getData() == null) {
                    onFailed("00009999", "未获取到支付信息");
                    return;
                }
                // No result callback is passed, so this screen neither toasts nor finishes after a
                // WeChat payment; the app id comes from the shared social config.
                PayHelper.payWithWeChat(activity, result.getData(), SocialSdkHelper.getShareConfig().getWxAppId());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }
}
