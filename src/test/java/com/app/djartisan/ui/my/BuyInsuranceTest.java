package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Buying the insurance from the mine tab: an authenticated artisan without insurance taps "去购买", buys the yearly
 * insurance, and pays the order by Alipay, whose stand-in answers unpaid, so the pay screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class BuyInsuranceTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void anUnboughtInsuranceIsBoughtAndItsAlipayPaymentStaysUnpaid() throws Exception {
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"nickname\":\"张师傅\","
                + "\"realName\":\"张三\",\"mobile\":\"13800000000\",\"authenticationState\":3}}");
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":-1}}");
        backend.reply("/v1/artisan/insurance/getInsuranceInfo", "{\"code\":\"00000000\",\"data\":{\"realName\":\"张三\","
                + "\"cardNumber\":\"3301**********1234\",\"insuranceMoney\":12000}}");
        backend.reply("/v1/artisan/insurance/createInsuranceOrder", "{\"code\":\"00000000\",\"data\":{\"value\":\"INS-77\"}}");
        backend.reply("/v1/artisan/pay/getPayParam", "{\"code\":\"00000000\",\"data\":{\"sign\":\"order-INS-77\"}}");

        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PersonalFragment.newInstance()).commitNow();
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/insurance/getInsuranceState"));
        AppHost.settle();
        resetClickThrottle();
        host.tap(main, "去购买");
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyInsuranceActivity.class.getName(), buy.getComponent().getClassName());

        Activity insurance = host.show(buy);
        assertTrue(shown.toString(), shown.toString().contains("3301**********1234") && shown.toString().contains("120元/年"));
        resetClickThrottle();
        host.tap(insurance, "购买");
        Intent pay = shadowOf(insurance).getNextStartedActivity();
        assertEquals(PayDialogActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("INS-77", pay.getStringExtra("businessOrderNumber"));
        assertTrue(insurance.isFinishing());

        Activity payment = host.show(pay);
        host.tap(payment, "支付宝支付");
        BackendRule.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
