/*
 * Checks that confirming 交付 with no count chosen for any item sends no submit request and leaves
 * the delivery screen open. The test answers every request the order details and the delivery list
 * make. It opens the work order directly by its intent and taps 去交付. It then shows the delivery
 * screen the details started and taps 确认交付. Finally it reads the backend's recorded paths to see
 * whether a submit went out.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.map.location.LocationRequester;
import backend.BackendRule;

/**
 * 交付 of a work order, from its delivery task: with no count chosen, 确认交付 submits nothing.
 */
@RunWith(AppStart.Runner.class)
public class WorkDeliversNoneChosenTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Prefix shared by the delivery list request and the submit path the final assertion looks
     * for.
     */
    private static final String DELIVERY = "/v1/artisan/decorate/delivery/workBillDeliveryArtisan/";

    @Test
    public void withNothingChosenNothingIsDelivered() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":";
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        // A check answered with bizStatus 0 lets the details show the bill, where
        // WorkOrderDetailsTest shows other values open a blocking screen instead.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", ok + "{\"bizStatus\":0}}");
        backend.reply(bill + "getWorkBillInfo", ok + "{\"houseId\":\"h-1\",\"houseAddress\":\"幸福小区3栋1单元\","
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        // The 交付 task is what puts 去交付 on the details for the tap below; the task list matches the
        // one openDelivers in WorkDeliversTest uses.
        backend.reply(bill + "queryWorkTask", ok + "{\"list\":[{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskStatus\":1,"
                + "\"taskProgress\":0.8,\"workBillItemNum\":5},{\"taskCode\":\"1004\",\"taskName\":\"交付\",\"taskStatus\":1,"
                + "\"taskProgress\":0.2,\"acceptItemNum\":3}]}}");
        backend.reply(bill + "queryWorkTool", ok + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", ok + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
        // Two items, each with a count left to deliver, so the list is not empty while nothing is
        // chosen.
        backend.reply(DELIVERY + "queryStayDeliverySkuList", ok + "{\"list\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"瓷砖\","
                + "\"price\":1000,\"shopCount\":3,\"surplusCount\":3,\"delivery\":1},{\"workBillItemId\":\"wi-2\",\"goodsName\":\"地漏\","
                + "\"price\":2000,\"shopCount\":2,\"surplusCount\":2,\"delivery\":1}]}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity details = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailsActivity.class)
                .putExtra("workBillId", "wb-7"));
        host.tap(details, "去交付");
        // The delivery screen is whatever the details started last; shown was not reset, so the 瓷砖
        // check relies on the details not printing that name.
        Activity delivers = host.show(shadowOf(details).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("瓷砖"));

        host.tap(delivers, "确认交付");
        // The recorded paths serve as the failure message, so a failing run lists every request
        // that went out.
        assertFalse(backend.paths().toString(), backend.paths().contains(DELIVERY + "submit"));
        // The screen stays open after the tap; both screens are finished by hand at the end.
        assertFalse(delivers.isFinishing());
        delivers.finish();
        details.finish();
    }
}
