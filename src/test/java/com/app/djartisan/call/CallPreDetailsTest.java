/*
 * Drives the preview of a dispatched call, opened through CallFlow.preview with a given insurance
 * state. showPreview waits until the address is printed, checks the service name and pauses the
 * flow before the test acts. Accepting sends confirmCallDispatch with the receive id r-5 and opens
 * the service details for order 77. State 1 shows the 购买保险 route. The auto-refusal layout fetches
 * the refusal reasons for the same receive id and shows their description in a dialog.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallDetailsActivity;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.soltatro.framework.cache.LocationCache;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The preview of a call dispatched to the artisan, opened from the home tab's list: once located it shows the call;
 * accepting confirms the dispatch and opens the call's service details; an artisan without insurance is asked to buy
 * it first; the auto-refusal's explanation comes from the refusal reasons.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallPreDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Clears the cached location and the location properties after each test, so a located preview
     * does not carry over.
     */
    @After
    public void forget() {
        LocationCache.getInstance().setLocation(null);
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    /**
     * The insurance state goes straight to CallFlow.preview; the tests use 0 for an insured
     * artisan and 1 for an artisan who must buy insurance.
     */
    private Activity showPreview(int insuranceState) throws Exception {
        Activity preview = CallFlow.preview(host, backend, insuranceState);
        BackendRule.await(() -> {
            shown.reset();
            host.print(preview.getWindow().getDecorView());
            // Polls the print until the address from the call appears, since the preview loads
            // asynchronously.
            return shown.toString().contains("幸福小区3栋");
        });
        assertTrue(shown.toString(), shown.toString().contains("水电维修服务"));
        CallFlow.pause();
        return preview;
    }

    @Test
    public void acceptingConfirmsTheDispatchAndOpensTheServiceDetails() throws Exception {
        // The reply is registered before the preview opens, so that tapping 接单 gets a success
        // code.
        backend.reply("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/confirmCallDispatch", "{\"code\":\"00000000\"}");
        Activity preview = showPreview(0);
        host.tap(preview, "接单");
        // Peeks without consuming the Intent, so the next line can still take it.
        BackendRule.await(() -> shadowOf(preview).peekNextStartedActivity() != null);

        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(CallDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the call's grabOrderItemId, 77, as a long extra.
        assertEquals(77L, next.getLongExtra("grabOrderItemId", 0L));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/confirmCallDispatch")).findFirst().get().body;
        // The confirmation names the dispatch by its receive id.
        assertTrue(body, body.contains("r-5"));
        // Accepting also finishes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void withoutInsuranceTheArtisanIsAskedToBuyIt() throws Exception {
        // With insurance state 1, the preview offers 购买保险, and tapping it starts
        // BuyInsuranceActivity.
        Activity preview = showPreview(1);
        host.tap(preview, "购买保险");
        assertEquals(BuyInsuranceActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAutoRefusalIsExplained() throws Exception {
        // The refusal description shown in the dialog is taken from refuseDesc.
        backend.reply("/v1/artisan/call/getRefuseReason", "{\"code\":\"00000000\",\"data\":{\"refuseDesc\":\"超时未接将计入拒单\","
                + "\"reasonList\":[{\"reasonConfigItemId\":\"3\"}]}}");
        Activity preview = showPreview(0);
        assertTrue(AppHost.click(preview.findViewById(R.id.auto_refuse_order_layout)));
        BackendRule.await(() -> {
            shown.reset();
            // The dialog may not exist yet while polling, so the tree is printed only once there
            // is one.
            if (AppHost.dialog() != null) host.print(AppHost.dialog().getWindow().getDecorView());
            return shown.toString().contains("拒绝说明");
        });
        assertTrue(shown.toString(), shown.toString().contains("超时未接将计入拒单"));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/getRefuseReason")).findFirst().get().body;
        // The refusal reasons are asked for with the same receive id, r-5.
        assertTrue(body, body.contains("r-5"));
    }
}
