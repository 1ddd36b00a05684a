/*
 * Drives the info-item screen against set backend replies. It loads a list of two groups and
 * reprints the screen until the second group shows. It confirms only the first group, and saving
 * is refused with a toast and no finish request. It then confirms the second group, and saving
 * sends the finish request with the call's id and closes the screen. AppHost prints and taps the
 * screen, and BackendRule supplies the replies, the recorded request paths and the waiting.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.InfoItemNotificationActivity;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The info items a call's artisan tells the owner (a step of its service process, CallFlow): each is confirmed in turn,
 * and only with all confirmed is the informing finished.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class InfoItemNotificationTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Everything the host prints lands here, so the test reads the screen's texts from it; it is
     * reset before each reprint so that only the latest print is checked.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Calls ClickThrottle with a zero interval and then moves the main looper's clock one second
     * ahead, so each tap is spaced from the one before it and is not dropped as a double tap.
     */
    private static void tapLater() {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theInformingIsFinishedOnceEveryItemIsConfirmed() throws Exception {
        // The first group carries one matter and the second carries none, so the screen numbers
        // the only matter as "1. 断电施工" under the first title.
        backend.reply("/v1/artisan/decorate/call/ftInformMatterArtisan/searchCallInformMatterList", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"title\":\"施工安全\",\"matterList\":[\"断电施工\"]},{\"title\":\"费用说明\"}]}}");
        backend.reply("/v1/artisan/decorate/call/ftCallOrderArtisan/finishMatterInform", "{\"code\":\"00000000\"}");
        // The 77 given here is the id that the finish request's body must contain at the end of
        // the test.
        Activity items = CallFlow.step(host, main -> InfoItemNotificationActivity.start(main, 77L, 0));
        // The list arrives asynchronously, so the decor view is printed again until the second
        // group's title "费用说明" appears.
        BackendRule.await(() -> {
            shown.reset();
            host.print(items.getWindow().getDecorView());
            return shown.toString().contains("费用说明");
        });
        assertTrue(shown.toString(), shown.toString().contains("1. 断电施工") && shown.toString().contains("请逐项确认已告知业主"));

        tapLater();
        host.tap(items, "施工安全");
        tapLater();
        // With one of the two groups confirmed, saving only shows the toast; the next assertion
        // proves that no finish request reached the backend.
        host.tap(items, "保存");
        assertEquals("请逐项确认已告知业主", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.paths().contains("/v1/artisan/decorate/call/ftCallOrderArtisan/finishMatterInform"));

        tapLater();
        host.tap(items, "费用说明");
        tapLater();
        host.tap(items, "保存");
        // With both groups confirmed, saving posts finishMatterInform and the activity finishes
        // itself; the await waits for that finish.
        BackendRule.await(items::isFinishing);
        assertTrue(items.isFinishing());
        // findFirst().get() throws when no finishMatterInform request was recorded, so a missing
        // request fails the test here.
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.endsWith("/finishMatterInform")).findFirst().get().body;
        assertTrue(body, body.contains("77"));
    }
}
