/*
 * Checks the read-only drawing screen reached through WorkOrderFlow.node with job type 7 and
 * status 2. The queryDeliverJobs reply gives the house and one design drawing. The printed screen
 * must show the title, address, remark and drawing name, and some request to that path must name
 * item wi-1 and job type 7.
 */
package com.app.djartisan.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.designer.activity.ViewDrawActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * A design-drawing job already sent (jobType 7, status other than 0), opened from all items of the work order
 * (WorkOrderFlow), opens the read-only drawings: the house and the delivered design drawings with their remark.
 */
@RunWith(AppStart.Runner.class)
public class ViewDrawTest {

    /**
     * Shared by the reply and the request check, which compares with equals, so both use the full
     * path exactly.
     */
    private static final String DELIVERED = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryDeliverJobs";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void sentDesignDrawingsAreShown() throws Exception {
        backend.reply(DELIVERED, "{\"code\":\"00000000\",\"data\":{\"list\":[{\"house\":{\"address\":\"幸福小区3栋501\","
                + "\"square\":88.5},\"workJob\":{\"designDrawing\":{\"remark\":\"简约风格\",\"images\":"
                + "[{\"objectUrl\":\"http://img.test/d1.png\",\"objectName\":\"主卧立面\"}]}}}]}}");
        Intent next = WorkOrderFlow.node(host, backend, 7, 2);
        assertEquals(ViewDrawActivity.class.getName(), next.getComponent().getClassName());

        shown.reset();
        Activity view = host.show(next);
        // Read right after show with no print call, so the text is what show itself printed after
        // the reset.
        String text = shown.toString();
        assertTrue(text, text.contains("设计图") && text.contains("幸福小区3栋501") && text.contains("简约风格")
                && text.contains("主卧立面"));
        // anyMatch accepts any request to the path, whereas the other tests keep only the last
        // one.
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.equals(DELIVERED)
                && r.body.contains("\"workBillItemId\":\"wi-1\"") && r.body.contains("\"jobType\":7")));
        view.finish();
    }

}
