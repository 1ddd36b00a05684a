package com.app.djartisan.ui.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkSettleActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 交底项 of a work bill: the items show, and the disclosure is submitted only once it is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkSettleTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String SUBMIT = "/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/submitWorkDiscloseItem";

    @Test
    public void theDisclosureIsSubmittedOnceConfirmed() throws Exception {
        backend.reply("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/queryWorkDiscloseItemList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsName\":\"墙面刷漆\",\"skuSpecsStr\":\"白色\"}]}}");
        backend.reply(SUBMIT, "{\"code\":\"00000000\",\"data\":{}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        Activity settle = new AppHost(new PrintStream(shown)).show(new Intent(RuntimeEnvironment.getApplication(),
                WorkSettleActivity.class).putExtra("workBillId", "wb-7"));
        assertTrue(shown.toString(), shown.toString().contains("墙面刷漆"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        settle.findViewById(R.id.but_submit).performClick();
        AppHost.settle();
        assertFalse(backend.paths().contains(SUBMIT));

        settle.findViewById(R.id.tv_check).performClick();
        AppHost.settle();
        settle.findViewById(R.id.but_submit).performClick();
        AppHost.settle();
        String body = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body;
        assertTrue(body, backend.paths().contains(SUBMIT) && body.contains("\"workBillId\":\"wb-7\""));
        assertTrue(settle.isFinishing());
    }
}
