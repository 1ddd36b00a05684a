/*
 * Checks the platform acceptance detail opened by WorkOrderFlow.platformNode for node ad-1 of
 * acceptance item ai-1. open shows the screen and asserts its header text, and both tests start
 * from it. The pass test registers its passiveAcceptPass reply before opening. The host and output
 * stream are instance fields, so JUnit gives each test method a fresh pair.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.PlatformAcceptHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * A platform acceptance node waiting for the steward, as its row of the platform stage opens it (WorkOrderFlow):
 * passing it without a voucher sends the pass once confirmed and closes the screen, and the history opens the node's
 * acceptance history. (A voucher and asking for rectification: AcceptancePhotosTest.)
 */
@RunWith(AppStart.Runner.class)
public class PlatformAcceptDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String PASSIVE = WorkOrderFlow.PASSIVE;
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Shared start of both tests: opens the first node of the platform stage and fails early if
     * the title, node name or handed-in text is missing.
     */
    private Activity open() throws Exception {
        Activity detail = WorkOrderFlow.platformNode(host, backend, 0);
        assertTrue(shown.toString(), shown.toString().contains("验收详情") && shown.toString().contains("水电验收")
                && shown.toString().contains("已完工"));
        return detail;
    }

    @Test
    public void passingWithoutAVoucherSendsThePassOnceConfirmed() throws Exception {
        backend.reply(PASSIVE + "passiveAcceptPass", "{\"code\":\"00000000\"}");
        Activity detail = open();
        host.tap(detail, "验收通过");
        // The first tap only asks for confirmation, so no pass request may have gone out before 确认
        // is tapped.
        assertTrue(!backend.paths().contains(PASSIVE + "passiveAcceptPass"));
        host.tap(detail, "确认");

        // The screen closing is taken as the sign the pass went through; only then is the request
        // looked up.
        BackendRule.await(detail::isFinishing);
        // paths() and server.getRequests() are indexed together, so the position of the pass path
        // picks that request's body.
        String body = backend.server.getRequests().get(backend.paths().indexOf(PASSIVE + "passiveAcceptPass")).body;
        assertTrue(body, body.contains("\"acceptDeliverId\":\"ad-1\""));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theHistoryOpensTheNodesAcceptanceHistory() throws Exception {
        Activity detail = open();
        host.tap(detail, "历史记录");
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlatformAcceptHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history is keyed by the item id ai-1, not by the node id ad-1 that the pass sends.
        assertEquals("ai-1", history.getStringExtra("acceptItemId"));
        detail.finish();
    }
}
