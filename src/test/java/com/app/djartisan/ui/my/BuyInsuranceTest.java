/*
 * Follows an authenticated artisan without insurance from the mine tab to the pay screen. The
 * scripted replies supply the insurance state, the insurance info, order INS-77 and its pay
 * parameters, and host.next hands over each screen the previous one started. Paying by Alipay must
 * end in the 支付未完成 toast with the pay screen still open.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Buying the insurance from the mine tab: an authenticated artisan without insurance taps "去购买", buys the yearly
 * insurance, and pays the order by Alipay, whose stand-in answers unpaid, so the pay screen stays.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class BuyInsuranceTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void anUnboughtInsuranceIsBoughtAndItsAlipayPaymentStaysUnpaid() throws Exception {
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"nickname\":\"张师傅\","
                + "\"realName\":\"张三\",\"mobile\":\"13800000000\",\"authenticationState\":3}}");
        // This state reply is what leads the mine tab to offer 去购买.
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":-1}}");
        // insuranceMoney 12000 is displayed as 120元/年, which the check after opening the insurance
        // screen confirms.
        backend.reply("/v1/artisan/insurance/getInsuranceInfo", "{\"code\":\"00000000\",\"data\":{\"realName\":\"张三\","
                + "\"cardNumber\":\"3301**********1234\",\"insuranceMoney\":12000}}");
        backend.reply("/v1/artisan/insurance/createInsuranceOrder", "{\"code\":\"00000000\",\"data\":{\"value\":\"INS-77\"}}");
        backend.reply("/v1/artisan/pay/getPayParam", "{\"code\":\"00000000\",\"data\":{\"sign\":\"order-INS-77\"}}");

        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        // The mine tab loads the state asynchronously, so the test waits for the request and
        // settles the looper before tapping the button it shows.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/insurance/getInsuranceState"));
        AppHost.settle();
        host.tap(main, "去购买");
        Activity insurance = host.next(main);
        assertEquals(BuyInsuranceActivity.class, insurance.getClass());
        // shown has not been reset, so it includes the text printed while the insurance screen was
        // shown.
        assertTrue(shown.toString(), shown.toString().contains("3301**********1234") && shown.toString().contains("120元/年"));
        host.tap(insurance, "购买");
        // Buying finishes the insurance screen once it has started the payment.
        assertTrue(insurance.isFinishing());

        Activity payment = host.next(insurance);
        assertEquals(PayDialogActivity.class, payment.getClass());
        // The order number returned by createInsuranceOrder is passed on as businessOrderNumber.
        assertEquals("INS-77", payment.getIntent().getStringExtra("businessOrderNumber"));
        host.tap(payment, "支付宝支付");
        // The payment outcome arrives asynchronously, so the test waits for the toast rather than
        // reading it right after the tap.
        BackendRule.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
    }
}
