/*
 * Checks the work order's task rows and its header shortcuts. Each test opens the details screen
 * through WorkOrderFlow with chosen task JSON and an empty tool list. It reads what the screen
 * shows from the text AppHost prints into the shared stream. The disclosure task is tried twice:
 * with no clock-in reply, tapping 去交底 only toasts; with a clock-in state replied first, it starts
 * WorkSettleActivity for the bill. The last test clicks the two shortcuts and checks which screen
 * each one starts.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.craftsman.activity.MailListActivity;
import com.app.djartisan.ui.work.activity.WorkSettleActivity;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.map.location.LocationRequester;
import backend.BackendRule;

/**
 * The tasks of a work order (WorkOrderFlow): they show their progress, and the disclosure can't start before today's
 * clock-in and opens after it; the order's shortcuts open the site photos and the house's contacts. (Construction,
 * delivery, the items, the bill and the tools: the tests of the screens they open.)
 */
@RunWith(AppStart.Runner.class)
public class WorkOrderTasksTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects what AppHost prints of the screens it shows, so the assertions can search the
     * rendered text.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Grants the location permissions, then opens the order with the given task objects
     * (comma-joined, without brackets, as the callers pass them) and no tools.
     */
    private Activity open(String tasks) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        return WorkOrderFlow.details(host, backend, tasks, "{\"toolList\":[]}");
    }

    @Test
    public void theDisclosureWaitsForTodaysClockIn() throws Exception {
        Activity details = open("{\"taskCode\":\"1001\",\"taskName\":\"交底\",\"taskStatus\":0,\"discloseItemNum\":2},"
                + "{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskStatus\":1,\"taskProgress\":0.8,\"workBillItemNum\":5},"
                + "{\"taskCode\":\"1004\",\"taskName\":\"交付\",\"taskStatus\":1,\"taskProgress\":0.2,\"acceptItemNum\":3}");
        // taskProgress is a fraction: 0.2 on the 交付 task with acceptItemNum 3 is shown as 共3个交付项,
        // 当前进度20%.
        assertTrue(shown.toString(), shown.toString().contains("共3个交付项, 当前进度20%"));

        host.tap(details, "去交底");
        assertEquals("今日还未打卡,请在打卡后在开始施工", ShadowToast.getTextOfLatestToast());
        // No screen may start; the toast is the only effect of the tap before today's clock-in.
        assertNull(shadowOf(details).getNextStartedActivity());
        details.finish();
    }

    @Test
    public void afterTodaysClockInTheDisclosureOpens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        // Unlike open(), this test primes the order and the clock-in info before opening. The
        // screen therefore already has clockInState with state 1 and a time when the task is
        // tapped.
        WorkOrderFlow.reply(backend, "{\"taskCode\":\"1001\",\"taskName\":\"交底\",\"taskStatus\":0,\"discloseItemNum\":2}",
                "{\"toolList\":[]}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", WorkOrderFlow.OK
                + "{\"clockInState\":{\"state\":1,\"clockInTime\":\"2026-12-16 08:00:00\",\"punchPicConfs\":[]}}}");
        Activity details = WorkOrderFlow.open(host);

        host.tap(details, "去交底");
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(WorkSettleActivity.class.getName(), next.getComponent().getClassName());
        // The started settle screen must carry the order's bill id as its workBillId extra.
        assertEquals("wb-7", next.getStringExtra("workBillId"));
        details.finish();
    }

    @Test
    public void theOrdersShortcutsOpenTheirScreens() throws Exception {
        Activity details = open("");
        // Each pair is a view id and the activity class its click must start; the loop checks them
        // in order.
        Object[][] shortcuts = {
                {R.id.img_tack_photo, WatermarkImagesActivity.class},
                {R.id.img_photos, MailListActivity.class}};
        for (Object[] shortcut : shortcuts) {
            assertTrue(AppHost.click(details.findViewById((Integer) shortcut[0])));
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(((Class<?>) shortcut[1]).getName(), next.getComponent().getClassName());
            // Runs the main looper 600 ms forward before the next shortcut's click, so that click
            // does not fall in the same instant as this one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        details.finish();
    }
}
