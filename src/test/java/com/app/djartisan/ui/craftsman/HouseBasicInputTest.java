/*
 * WorkOrderFlow.node takes a job type and status and returns the intent the work order item opens.
 * The tests start that intent through host.show and settle. The accepted case prints the screen
 * and checks both the shown values and the recorded queryHasAcceptDeliverJobs body. The open case
 * types an area, picks rooms from the picker, submits, and checks the submitJobResult body.
 * Replies are registered before node, so they are in place when the screen loads.
 */
package com.app.djartisan.ui.craftsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.craftsman.activity.HouseBasicInputActivity;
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
 * An accepted area / room job (jobType 8, status 2), opened from all items of the work order (WorkOrderFlow), shows the
 * recorded area and rooms, read only; an open one (status 0) takes them in and submits them with its accept item.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class HouseBasicInputTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void anAcceptedJobShowsTheRecordedAreaAndRooms() throws Exception {
        // One accepted job whose hallArea holds the counts and the area as strings, and whose
        // accept item is ai-8.
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryHasAcceptDeliverJobs",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"acceptItem\":{\"id\":\"ai-8\"},\"workJob\":{\"hallArea\":{"
                        + "\"bedroomNumber\":\"3\",\"hallNumber\":\"2\",\"toiletNumber\":\"1\",\"inspectionSquare\":\"89.5\"}}}]}}");
        Intent next = WorkOrderFlow.node(host, backend, 8, 2);
        assertEquals(HouseBasicInputActivity.class.getName(), next.getComponent().getClassName());

        shown.reset();
        Activity input = host.show(next);
        AppHost.settle();
        host.print(input.getWindow().getDecorView());
        String text = shown.toString();
        // The area is shown with a ㎡ suffix, and the three counts are joined into one 3室2厅1卫
        // label.
        assertTrue(text, text.contains("89.5㎡") && text.contains("3室2厅1卫"));
        // A hidden submit button is what makes the accepted job read only.
        assertEquals(View.GONE, input.findViewById(R.id.btn).getVisibility());
        String body = "";
        // The loop keeps the last matching body, so a repeated query is judged by its latest
        // request.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/queryHasAcceptDeliverJobs")) body = recorded.body;
        }
        // The query must name work bill item wi-1 and job type 8, the type given to node.
        assertTrue(body, body.contains("\"workBillItemId\":\"wi-1\"") && body.contains("\"jobType\":8"));
        input.finish();
    }

    @Test
    public void anOpenJobSubmitsItsAcceptItem() throws Exception {
        // WorkOrderFlow.OK is completed by appending the data value and one closing brace, here a
        // list with accept item ai-8.
        backend.reply(WorkOrderFlow.PROCESS + "queryNoneDeliverJobs", WorkOrderFlow.OK
                + "{\"list\":[{\"acceptItem\":{\"id\":\"ai-8\"}}]}}");
        backend.reply(WorkOrderFlow.PROCESS + "submitJobResult", WorkOrderFlow.OK + "null}");
        Activity input = host.show(WorkOrderFlow.node(host, backend, 8, 0));
        AppHost.settle();
        ((EditText) input.findViewById(R.id.inputArea_et)).setText("89.5");
        // The address layout opens the room picker, and the three taps choose 3 rooms, 2 halls and
        // 1 toilet.
        AppHost.click(input.findViewById(R.id.address_layout));
        host.tap(input, "3室");
        host.tap(input, "2厅");
        host.tap(input, "1卫");
        WorkOrderFlow.pause();
        AppHost.click(input.findViewById(R.id.btn));
        AppHost.settle();
        String body = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/submitJobResult")) body = recorded.body;
        }
        // The submitted result must carry the accept item id from queryNoneDeliverJobs and the
        // typed area, as the string "89.5".
        assertTrue(body, body.contains("\"workAcceptItemId\":\"ai-8\"") && body.contains("\"inspectionSquare\":\"89.5\""));
    }
}
