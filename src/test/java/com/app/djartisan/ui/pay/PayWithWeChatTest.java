/*
 * Walks from the mine tab's 已过期 insurance entry through 续保 to PayDialogActivity, with canned
 * replies for the insurance state and info, the renewal order INS-77 and the pay parameters. The
 * WeChat button must request getPayParam with that order id and payType 2. Afterwards the pay
 * screen must still be open.
 */
package com.app.djartisan.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Paying an order by WeChat (the renewal of an expired insurance, from the mine tab): the pay screen asks the backend
 * stand-in for the order's WeChat pay parameters and hands them to the WeChat SDK, which has no WeChat here to answer,
 * so the screen stays.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class PayWithWeChatTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * No printed text is searched here, so the output goes to a buffer that is never read.
     */
    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));

    @Test
    public void aWeChatPaymentAsksForTheOrdersWeChatParameters() throws Exception {
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":2}}");
        backend.reply("/v1/artisan/insurance/getInsuranceInfo", "{\"code\":\"00000000\",\"data\":{\"realName\":\"张三\","
                + "\"availablePayState\":1}}");
        // The renewal order's id, INS-77, must come back in the pay parameters request.
        backend.reply("/v1/artisan/insurance/createRenewalOrder", "{\"code\":\"00000000\",\"data\":{\"value\":\"INS-77\"}}");
        backend.reply("/v1/artisan/pay/getPayParam", "{\"code\":\"00000000\",\"data\":{\"partnerid\":\"p-1\","
                + "\"prepayid\":\"wx-prepay-1\",\"noncestr\":\"n-1\",\"timestamp\":\"1700000000\",\"sign\":\"s-1\"}}");
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        // 已过期 is tapped only after the insurance state request has been made and the main looper
        // has run.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/insurance/getInsuranceState"));
        AppHost.settle();
        host.tap(main, "已过期");
        Activity renewal = host.next(main);
        host.tap(renewal, "续保");
        // 续保 leads on to the pay screen.
        Activity payment = host.next(renewal);
        assertEquals(PayDialogActivity.class, payment.getClass());

        AppHost.click(payment.findViewById(R.id.pay_wechat));
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/pay/getPayParam"));
        AppHost.settle();
        String sent = "";
        // Keeps the last getPayParam body, or an empty string if none was sent.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getPayParam")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("INS-77") && sent.contains("\"payType\":2"));
        // Without any payment result, the pay screen must not finish.
        assertFalse(payment.isFinishing());
    }
}
