package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallSelectHouseTypeActivity;
import com.app.djartisan.ui.call2.activity.CallServiceProcessActivity;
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
 * Before a call order's service starts the artisan picks the house type the backend stand-in offers; it is submitted
 * and the service process opens (here without steps, which it says). Without a choice nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallSelectHouseTypeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theChosenHouseTypeIsSubmittedAndTheServiceProcessOpens() throws Exception {
        backend.reply("/v1/artisan/call/getHouseTypes", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"artDecorateTypeName\":\"毛坯房\"},{\"artDecorateTypeName\":\"旧房翻新\"}]}}");
        backend.reply("/v1/artisan/call/submitHouseType", "{\"code\":\"00000000\"}");
        Activity select = host.show(new Intent(RuntimeEnvironment.getApplication(), CallSelectHouseTypeActivity.class)
                .putExtra("orderItemId", 41L));
        assertTrue(shown.toString(), shown.toString().contains("旧房翻新"));

        host.tap(select, "确定");
        assertNull(shadowOf(select).getNextStartedActivity());
        assertFalse(backend.paths().contains("/v1/artisan/call/submitHouseType"));

        host.tap(select, "旧房翻新");
        host.tap(select, "确定");
        BackendRule.await(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(CallServiceProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41L, next.getLongExtra("orderItemId", 0L));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/submitHouseType")).findFirst().get().body;
        assertTrue(body, body.contains("\"houseType\":\"旧房翻新\"") && body.contains("\"orderId\":41"));
        assertTrue(select.isFinishing());

        // the service process of an order whose steps can't be had shows why
        backend.reply("/v1/artisan/call/getCallServiceDetail", "{\"code\":\"00000000\",\"data\":{\"processList\":[]}}");
        shown.reset();
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("服务流程") && shown.toString().contains("暂无服务流程"));
        assertFalse(shown.toString(), shown.toString().contains("完成服务"));
    }
}
