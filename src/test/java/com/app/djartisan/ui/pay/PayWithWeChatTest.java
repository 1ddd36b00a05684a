package com.app.djartisan.ui.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Paying an order by WeChat: the pay screen asks the backend stand-in for the order's WeChat pay parameters and hands
 * them to the WeChat SDK, which has no WeChat here to answer, so the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class PayWithWeChatTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));

    @Test
    public void aWeChatPaymentAsksForTheOrdersWeChatParameters() throws Exception {
        backend.reply("/v1/artisan/pay/getPayParam", "{\"code\":\"00000000\",\"data\":{\"partnerid\":\"p-1\","
                + "\"prepayid\":\"wx-prepay-1\",\"noncestr\":\"n-1\",\"timestamp\":\"1700000000\",\"sign\":\"s-1\"}}");
        AppCompatActivity insurance = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayDialogActivity.start(insurance, "INS-77");
        Activity payment = host.show(shadowOf(insurance).getNextStartedActivity());
        payment.findViewById(R.id.pay_wechat).performClick();
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/pay/getPayParam"));
        AppHost.settle();
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getPayParam")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("INS-77") && sent.contains("\"payType\":2"));
        assertFalse(payment.isFinishing());
    }
}
