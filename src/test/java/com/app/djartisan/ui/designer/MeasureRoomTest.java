/*
 * Checks the measurement screen reached through WorkOrderFlow.tool, which taps the 量房 tool with
 * code FZ0001 and extra JSON naming measureWorkBillItemId wbi-4. The queryDeliverJobs reply
 * carries one measureHouse. The printed screen must show the village, 新房, building and number
 * joined as 3栋501号, the square 88.5, and 无. The last request must ask for that item with jobType 5
 * and queryCondition 11.
 */
package com.app.djartisan.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.designer.activity.MeasureRoomActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * 量房, as a tool of the work order (WorkOrderFlow) opens it by code FZ0001: the measurement of the house's first
 * delivered job, served by the backend stand-in.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class MeasureRoomTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theHouseToolOpensTheMeasurementOfTheWorkItem() throws Exception {
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryDeliverJobs",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workJob\":{\"measureHouse\":{\"villageName\":\"幸福小区\","
                        + "\"houseType\":1,\"building\":\"3\",\"number\":\"501\",\"square\":88.5,\"buildSquare\":102,"
                        + "\"floor\":\"5\",\"elevator\":0}}}]}}");
        // The last argument opens with a comma, so it is added after existing fields of the tool's
        // JSON.
        Intent next = WorkOrderFlow.tool(host, backend, "量房", "FZ0001", ",\"measureWorkBillItemId\":\"wbi-4\"");
        assertEquals(MeasureRoomActivity.class.getName(), next.getComponent().getClassName());

        Activity measure = host.show(next);
        shown.reset();
        // Printed after show so the check sees the bound measurement, not what the work order
        // printed before the reset.
        host.print(measure.getWindow().getDecorView());
        String text = shown.toString();
        assertTrue(text, text.contains("幸福小区") && text.contains("新房") && text.contains("3栋501号")
                && text.contains("88.5") && text.contains("无"));
        String body = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/queryDeliverJobs")) body = recorded.body;
        }
        // wbi-4 from the tool's extra JSON is the item id sent, in place of the work order's wi-1.
        assertTrue(body, body.contains("\"workBillItemId\":\"wbi-4\"") && body.contains("\"jobType\":5")
                && body.contains("\"queryCondition\":11"));
        measure.finish();
    }
}
