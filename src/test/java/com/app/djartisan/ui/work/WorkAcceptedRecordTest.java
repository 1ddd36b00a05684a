/*
 * Opens the accepted record of item wi-1 through WorkOrderFlow.node with the arguments 1 and 2,
 * which returns the started intent rather than a screen. The test checks the intent's class, then
 * shows it and reads the text. Two nodes in different states check both ways a node can read.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkAcceptedRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 已验收项 of a work item, as its accepted construction node opens it from all items of the work order (WorkOrderFlow):
 * each node shows what was handed in and who accepted it, or that it needs rectifying.
 */
@RunWith(AppStart.Runner.class)
public class WorkAcceptedRecordTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theAcceptedNodesShowWhoAcceptedThem() throws Exception {
        String process = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/";
        // ai-1 has bizState 40 and a drawing text, and ai-2 has bizState 30 and no work job; the
        // test expects them to read 业主验收通过 and 需整改.
        backend.reply(process + "queryHasAcceptDeliverJobs", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"开槽布管验收\",\"bizState\":40},"
                + "\"workJob\":{\"jobType\":1,\"workDrawing\":{\"text\":\"管线已布好\"}}},"
                + "{\"acceptItem\":{\"id\":\"ai-2\",\"nodeName\":\"打压试验\",\"bizState\":30}}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Intent opened = WorkOrderFlow.node(host, backend, 1, 2);
        assertEquals(WorkAcceptedRecordActivity.class.getName(), opened.getComponent().getClassName());
        // Cleared before showing, so the assertion sees only the record screen's text.
        shown.reset();
        host.show(opened);

        String text = shown.toString();
        assertTrue(text, text.contains("开槽布管验收") && text.contains("管线已布好") && text.contains("业主验收通过")
                && text.contains("打压试验") && text.contains("需整改"));
        // The records must be requested by the work bill item wi-1.
        String body = backend.server.getRequests().get(backend.paths().indexOf(process + "queryHasAcceptDeliverJobs")).body;
        assertTrue(body, body.contains("\"workBillItemId\":\"wi-1\""));
    }
}
