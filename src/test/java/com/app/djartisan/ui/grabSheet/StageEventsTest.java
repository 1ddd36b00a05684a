/*
 * Starting from a stage picked through StageSelectionTest.pickedStage, opens
 * StageLookEventAndAcceptActivity by one of two buttons and follows its first row. openFirstRow
 * uses button 1001 (查看交底) for type 1 and 1003 (验收标准) for any other type. It checks that the list
 * shows the row, taps it after clearing the throttle, finishes the list and returns the intent the
 * tap started. A disclosure event must lead to ArtisanWorkEventDetailActivity requesting its
 * detail by id. An acceptance item must lead to a page whose intent names processDetails and the
 * item id.
 */
package com.app.djartisan.ui.grabSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.grabSheet.activity.ArtisanWorkEventDetailActivity;
import com.app.djartisan.ui.grabSheet.activity.StageLookEventAndAcceptActivity;
import com.app.djartisan.ui.quick.StageSelectionTest;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The disclosure events (type 1) and the delivery acceptance items (type 2) of a labour good, as its buttons on the
 * picked stage open them (StageSelectionTest): an event opens its detail, an acceptance item the process-details page.
 */
@RunWith(AppStart.Runner.class)
public class StageEventsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Any fromType other than 1 picks the acceptance button. row is both the text the list must
     * show and the text that is tapped.
     */
    private Intent openFirstRow(int fromType, String row) throws Exception {
        String button = fromType == 1 ? "{\"buttonCode\":\"1001\",\"buttonName\":\"查看交底\"}"
                : "{\"buttonCode\":\"1003\",\"buttonName\":\"验收标准\"}";
        Activity stage = StageSelectionTest.pickedStage(host, backend, button);
        host.tap(stage, fromType == 1 ? "查看交底" : "验收标准");
        Intent opened = shadowOf(stage).getNextStartedActivity();
        assertEquals(StageLookEventAndAcceptActivity.class.getName(), opened.getComponent().getClassName());
        shown.reset();
        Activity list = host.show(opened);
        assertTrue(shown.toString(), shown.toString().contains(row));
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(list, row);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The list is finished before returning, so only the returned intent is left for the
        // caller to follow.
        list.finish();
        return next;
    }

    @Test
    public void aDisclosureEventOpensItsDetail() throws Exception {
        // Event id ev-3 must come back as eventsId in the detail request.
        backend.reply("/v1/store/goods/getWorkEvents", "{\"code\":\"00000000\",\"data\":{\"list\":"
                + "[{\"id\":\"ev-3\",\"eventsName\":\"防水层闭水试验\"}]}}");
        backend.reply("/v1/artisan/order/getWorkEventDetail", "{\"code\":\"00000000\",\"data\":{"
                + "\"eventsName\":\"防水层闭水试验\",\"eventsExplain\":\"蓄水48小时无渗漏\"}}");
        Intent next = openFirstRow(1, "防水层闭水试验");
        assertEquals(ArtisanWorkEventDetailActivity.class.getName(), next.getComponent().getClassName());

        shown.reset();
        Activity detail = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("蓄水48小时无渗漏"));
        // Path and body are matched together, so another request that mentions ev-3 does not
        // count.
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/getWorkEventDetail")
                && r.body.contains("\"eventsId\":\"ev-3\"")));
        detail.finish();
    }

    @Test
    public void anAcceptanceItemOpensTheProcessDetails() throws Exception {
        backend.reply("/v1/artisan/accept/getAcceptanceItems", "{\"code\":\"00000000\",\"data\":{\"list\":"
                + "[{\"id\":\"ac-5\",\"name\":\"墙面平整度\"}]}}");
        Intent next = openFirstRow(2, "墙面平整度");
        // toUri(0) flattens the whole intent, data and extras included, so the check holds
        // wherever the page name and the id are carried.
        String page = next.toUri(0);
        assertTrue(page, page.contains("processDetails") && page.contains("ac-5"));
    }
}
