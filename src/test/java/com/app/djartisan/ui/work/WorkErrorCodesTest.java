/*
 * Checks how the disclosure screen handles error codes when its submission fails. It is reached by
 * a B1020 push after the splash. submitAnswered answers the item list and the submit with the
 * reply given, opens the screen, and taps through to a submit. Each test then waits for the
 * asynchronous outcome: code 10602009 shows a fixed toast and starts the main screen. Code E1 only
 * toasts the server's msg and leaves the screen in place.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.work.activity.WorkSettleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The work error codes a work screen's submission may get back, here the disclosure's (opened by a push of code B1020
 * through CrashApplication's hook): a bill whose items the owner had all refunded
 * (10602009) says so and returns to the main screen; any other code only shows the server's message.
 */
@RunWith(AppStart.Runner.class)
public class WorkErrorCodesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Returns right after the submit click, without waiting, so each test can wait for its own
     * outcome.
     */
    private Activity submitAnswered(String reply) throws Exception {
        // One item in the list gives the screen something to tick before submitting.
        backend.reply("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/queryWorkDiscloseItemList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsName\":\"墙面刷漆\"}]}}");
        backend.reply("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/submitWorkDiscloseItem", reply);
        Activity settle = WorkOrderFlow.push(new AppHost(new PrintStream(new ByteArrayOutputStream())), "B1020",
                "{\"workBillId\":\"wb-7\"}", WorkSettleActivity.class);
        // Ticks tv_check and then pauses, so the throttle lets the following submit click through.
        assertTrue(AppHost.click(settle.findViewById(R.id.tv_check)));
        WorkOrderFlow.pause();
        assertTrue(AppHost.click(settle.findViewById(R.id.but_submit)));
        return settle;
    }

    @Test
    public void aRefundedBillSaysSoAndReturnsToTheMainScreen() throws Exception {
        Activity settle = submitAnswered("{\"code\":\"10602009\"}");
        // The reply arrives asynchronously, so the test waits until some screen has been started
        // before checking the toast and target.
        BackendRule.await(() -> shadowOf(settle).peekNextStartedActivity() != null);
        assertEquals("施工单的施工项业主已全部退款，不需要施工了！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(settle).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherCodeOnlyShowsTheServersMessage() throws Exception {
        Activity settle = submitAnswered("{\"code\":\"E1\",\"msg\":\"交底项已变更\"}");
        // After the toast appears, settling runs any remaining work, so the checks below see the
        // final state: same toast, no screen started, not finishing.
        BackendRule.await(() -> "交底项已变更".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.settle();
        assertEquals("交底项已变更", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settle).getNextStartedActivity());
        assertFalse(settle.isFinishing());
    }
}
