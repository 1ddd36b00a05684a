/*
 * Brings up the main screen's home tab as a certified artisan and presses 去抢单 on grab order g-1,
 * with the grab check's reply chosen by the caller. showOrders is shared with GrabDetailsTest,
 * which passes a passing check and reads the started details screen off the returned activity. The
 * test here passes a refusing check and expects a dialog with the reason and no started activity.
 */
package com.app.djartisan.ui.grabSheet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The orders to grab (home tab of the main screen) of a certified artisan, served by the backend stand-in: a grab is
 * checked first, and one that can't be made shows why and opens nothing. (A checked grab opens the order's details:
 * GrabDetailsTest.)
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class GrabOrderTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The orders to grab, as the main screen's home tab shows them under 抢单 to the certified user it fetched. */
    static Activity showOrders(AppHost host, BackendRule backend, String checkReply) throws Exception {
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"authenticationState\":3,"
                + "\"skillCertificationState\":2}}");
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/queryGrabOrderList", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"dispatchOrderId\":\"g-1\",\"houseName\":\"幸福小区\",\"releaseTime\":\"2026-12-01\"}]}}");
        // The caller's reply decides whether tapping 去抢单 opens the details or shows a refusal.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/checkGrab", checkReply);
        // The home screen is opened and the 抢单 tab selected before the order's button can be
        // tapped.
        Activity activity = AppStart.home(host);
        host.tap(activity, "抢单");
        // the throttle keeps its last tap across tests: one tap now, and the user's comes a second later
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(activity, "去抢单");
        // Returns the home screen so callers can read what it started or the dialog it showed.
        return activity;
    }

    @Test
    public void aRefusedGrabShowsItsReasonsAndOpensNothing() throws Exception {
        Activity activity = showOrders(host, backend, "{\"code\":\"00000000\",\"data\":{\"resultType\":1,\"reasons\":[\"保证金不足\"]}}");
        // A refused check starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(AppHost.dialog());
        shown.reset();
        // The dialog's own decor view is printed, because the reason is shown in the dialog's
        // window and not in the activity's window.
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("保证金不足"));
    }
}
