package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.PlatformAcceptDetailActivity;
import com.app.djartisan.ui.work.activity.PlatformAcceptHistoryActivity;
import com.app.djartisan.ui.work.activity.PlatformAskRectifyActivity;
import com.app.djartisan.ui.work.activity.PlatformPassVoucherActivity;
import com.soltatro.framework.utils.ClickThrottle;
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

/**
 * A platform acceptance node waiting for the steward (a stage item's row opens it): passing it without a voucher
 * sends the pass once confirmed and closes the screen, one that needs a voucher opens the pass voucher; asking for
 * rectification opens the ask-rectify screen, and the history opens the node's acceptance history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class PlatformAcceptDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String PASSIVE = "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/";
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    private Activity open() throws Exception {
        return open(0);
    }

    private Activity open(int isSubmitVoucher) throws Exception {
        backend.reply(PASSIVE + "getPassiveAcceptItemDetails", "{\"code\":\"00000000\",\"data\":{\"houseId\":\"h-1\","
                + "\"houseName\":\"幸福小区3栋\",\"isSubmitVoucher\":" + isSubmitVoucher + ",\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"水电验收\","
                + "\"approveState\":1},\"workDrawingDto\":{\"text\":\"已完工\",\"createdDate\":\"2026-12-01\"}}}");
        Activity stage = Robolectric.buildActivity(Activity.class).setup().get();
        PlatformAcceptDetailActivity.Companion.start(stage, "水电阶段", "ad-1");
        Activity detail = host.show(shadowOf(stage).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("验收详情") && shown.toString().contains("水电验收")
                && shown.toString().contains("已完工"));
        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        return detail;
    }

    @Test
    public void passingWithoutAVoucherSendsThePassOnceConfirmed() throws Exception {
        backend.reply(PASSIVE + "passiveAcceptPass", "{\"code\":\"00000000\"}");
        Activity detail = open();
        host.tap(detail, "验收通过");
        assertTrue(!backend.paths().contains(PASSIVE + "passiveAcceptPass"));
        host.tap(detail, "确认");

        BackendRule.await(detail::isFinishing);
        String body = backend.server.getRequests().get(backend.paths().indexOf(PASSIVE + "passiveAcceptPass")).body;
        assertTrue(body, body.contains("\"acceptDeliverId\":\"ad-1\""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void askingForRectificationAndTheHistoryOpenTheirScreens() throws Exception {
        Activity detail = open();
        host.tap(detail, "要求整改");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlatformAskRectifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ad-1", next.getStringExtra("acceptDeliverId"));
        assertEquals("h-1", next.getStringExtra("houseId"));

        AppHost.settle();
        host.tap(detail, "历史记录");
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlatformAcceptHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("ai-1", history.getStringExtra("acceptItemId"));
        detail.finish();
    }

    @Test
    public void passingANodeThatNeedsAVoucherOpensThePassVoucher() throws Exception {
        Activity detail = open(1);
        host.tap(detail, "验收通过");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlatformPassVoucherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ad-1", next.getStringExtra("acceptDeliverId"));
        assertEquals("h-1", next.getStringExtra("houseId"));
        detail.finish();
    }
}
