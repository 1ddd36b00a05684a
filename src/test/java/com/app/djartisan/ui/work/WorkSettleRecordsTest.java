package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkSettleActivity;
import com.app.djartisan.ui.work.activity.WorkSettleRecordsActivity;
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
 * 交底记录: a disclosure that has records opens them from its title bar, and they show the bill's disclosed goods; a
 * bill without records shows the failed view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkSettleRecordsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String DISCLOSE = "/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/";

    @Test
    public void theRecordsOfTheBillShow() throws Exception {
        backend.reply(DISCLOSE + "queryWorkDiscloseItemList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsName\":\"墙面刷漆\"}]}}");
        backend.reply(DISCLOSE + "queryWorkDiscloseRecord", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"goodsName\":\"地面找平\",\"skuSpecsStr\":\"水泥砂浆\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity settle = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkSettleActivity.class)
                .putExtra("workBillId", "wb-7").putExtra("isHaveRecord", true));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(settle, "交底记录");
        Intent records = shadowOf(settle).getNextStartedActivity();
        assertEquals(WorkSettleRecordsActivity.class.getName(), records.getComponent().getClassName());
        host.show(records);
        assertTrue(shown.toString(), shown.toString().contains("地面找平") && shown.toString().contains("水泥砂浆"));
        String body = backend.server.getRequests().get(backend.paths().indexOf(DISCLOSE + "queryWorkDiscloseRecord")).body;
        assertTrue(body, body.contains("\"workBillId\":\"wb-7\""));
    }

    @Test
    public void noRecordsShowTheFailedView() throws Exception {
        backend.reply(DISCLOSE + "queryWorkDiscloseRecord", "{\"code\":\"00000000\",\"data\":{\"list\":[]}}");
        Activity records = new AppHost(new PrintStream(new ByteArrayOutputStream())).show(new Intent(
                RuntimeEnvironment.getApplication(), WorkSettleRecordsActivity.class).putExtra("workBillId", "wb-7"));
        assertTrue(records.getWindow().getDecorView().isShown() && !records.findViewById(com.app.djartisan.R.id.rv_settle_records).isShown());
    }
}
