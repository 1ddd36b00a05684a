/*
 * Starts the app to the splash, sends a B1010 push for order o-3 and waits for the items screen
 * the push leads to. It checks that the work bill id was looked up by that order. It then shows
 * the screen, taps 去施工 on an item with two nodes and picks 平面图 in the dialog.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.designer.activity.ViewDrawActivity;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * All items of a work bill, as a push of code B1010 (an order's items) opens them through CrashApplication's hook once
 * the order's work bill is found: an item in construction with several acceptance nodes lets the artisan pick one in
 * the nodes dialog, which opens it by its job type. (An item's one node: WorkOrderFlow.node.)
 */
@RunWith(AppStart.Runner.class)
public class WorkAllItemTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anItemWithSeveralNodesLetsTheArtisanPickOne() throws Exception {
        // Shared prefix of both list replies, opening the data object and its list.
        String ok = "{\"code\":\"00000000\",\"data\":{\"list\":[";
        // workAcceptTotalCount 2 makes 去施工 open the nodes dialog instead of going to a single
        // node.
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkList", ok
                + "{\"workBillItemId\":\"wi-1\",\"goodsName\":\"水电设计\",\"workStatus\":2,\"workAcceptTotalCount\":2}]}}");
        // The two nodes are 施工验收 with job type 1 and 平面图 with job type 6; picking the second must
        // start the drawing viewer.
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkItemList", ok
                + "{\"workBillItemId\":\"wi-1\",\"jobType\":1,\"jobTypeName\":\"施工验收\",\"status\":1},"
                + "{\"workBillItemId\":\"wi-2\",\"jobType\":6,\"jobTypeName\":\"平面图\",\"status\":2}]}}");
        // The push carries only an order id, so the work bill wb-7 must come from this lookup
        // before the items screen can start.
        backend.reply("/v1/artisan/decorate/workbill/ftWorkBillCompatible/getWorkBillId", WorkOrderFlow.OK + "{\"id\":\"wb-7\"}}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        LoggedInStart.splash(host);
        AppStart.push("B1010", "{\"orderId\":\"o-3\"}");
        // The screen starts only after the lookup, so the test polls; peek leaves the intent
        // queued for the read below.
        BackendRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkAllItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("wb-7", opened.getStringExtra("workBillId"));
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/getWorkBillId") && r.body.contains("o-3")));
        Activity items = host.show(opened);
        WorkOrderFlow.pause();
        host.tap(items, "去施工");
        host.tap(items, "平面图");
        // Only the pick in the dialog starts a screen, and the intent read here must be
        // ViewDrawActivity.
        Intent next = shadowOf(items).getNextStartedActivity();
        assertEquals(ViewDrawActivity.class.getName(), next.getComponent().getClassName());
        items.finish();
    }
}
