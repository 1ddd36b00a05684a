/*
 * Drives the house-type choice that the service details lead to before service starts. The details
 * come from CallFlow.details with a call that has been signed in but has no house type chosen, so
 * start_service opens the selection screen. That screen lists the types from getHouseTypes.
 * Confirming with no choice does nothing, and confirming a choice sends submitHouseType and then
 * opens the service process for order 77.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallSelectHouseTypeActivity;
import com.app.djartisan.ui.call2.activity.CallServiceProcessActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Before a call order's service starts, its service details lead the artisan to pick the house type the backend
 * stand-in offers; it is submitted and the service process opens. Without a choice nothing is sent.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallSelectHouseTypeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Clears the location properties after the test, so later tests start without a location.
     */
    @After
    public void forget() {
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    @Test
    public void theChosenHouseTypeIsSubmittedAndTheServiceProcessOpens() throws Exception {
        // Two house types are offered; the test later picks the second one.
        backend.reply("/v1/artisan/call/getHouseTypes", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"artDecorateTypeName\":\"毛坯房\"},{\"artDecorateTypeName\":\"旧房翻新\"}]}}");
        backend.reply("/v1/artisan/call/submitHouseType", "{\"code\":\"00000000\"}");
        // callStatus 2 with hasChooseHouseType 0 makes start_service route to the house-type
        // choice.
        Activity details = CallFlow.details(host, backend, "\"callStatus\":2,\"hasChooseHouseType\":0,"
                + "\"signInDate\":\"2026-01-01 08:00:00\"");
        assertTrue(AppHost.click(details.findViewById(R.id.start_service)));
        Intent choice = shadowOf(details).getNextStartedActivity();
        assertEquals(CallSelectHouseTypeActivity.class.getName(), choice.getComponent().getClassName());
        shown.reset();
        Activity select = host.show(choice);
        assertTrue(shown.toString(), shown.toString().contains("旧房翻新"));

        // Confirming without a selection starts nothing and sends no request.
        host.tap(select, "确定");
        assertNull(shadowOf(select).getNextStartedActivity());
        assertFalse(backend.paths().contains("/v1/artisan/call/submitHouseType"));

        host.tap(select, "旧房翻新");
        host.tap(select, "确定");
        // Waits without consuming the Intent, because the process screen opens only after the
        // submission reply.
        BackendRule.await(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(CallServiceProcessActivity.class.getName(), next.getComponent().getClassName());
        // The process screen gets the order as orderItemId 77.
        assertEquals(77L, next.getLongExtra("orderItemId", 0L));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/submitHouseType")).findFirst().get().body;
        // The submission carries the chosen name as houseType and the order as orderId 77.
        assertTrue(body, body.contains("\"houseType\":\"旧房翻新\"") && body.contains("\"orderId\":77"));
        assertTrue(select.isFinishing());
    }
}
