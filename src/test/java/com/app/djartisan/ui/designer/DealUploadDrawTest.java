/*
 * Checks that a push with code B1003 and an acceptFormId opens DealUploadDrawActivity, and that
 * the screen loads getIchnography for that form. WorkOrderFlow.push delivers the push and shows
 * the screen through host. The printed output must carry the title, address, area and remark.
 */
package com.app.djartisan.ui.designer;

import static org.junit.Assert.assertTrue;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.designer.activity.DealUploadDrawActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 修改平面图, as a push of code B1003 (a plane drawing the owner sent back) opens it through CrashApplication's hook:
 * the house, its area, the remark and the drawings handed in before, served by the backend stand-in.
 */
@RunWith(AppStart.Runner.class)
public class DealUploadDrawTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void thePushOpensThePlaneDrawingsToChange() throws Exception {
        // square arrives as the string 88.50 and must print as 面积：88.5㎡, so the trailing zero is
        // dropped for display.
        backend.reply("/v1/artisan/design/getIchnography", WorkOrderFlow.OK + "{\"address\":\"幸福小区3栋501\","
                + "\"square\":\"88.50\",\"remark\":\"南北通透\",\"images\":[{\"imageName\":\"客厅\",\"imageUrl\":\"http://img.test/p1.png\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        WorkOrderFlow.push(host, "B1003", "{\"acceptFormId\":\"af-3\"}", DealUploadDrawActivity.class);
        String text = shown.toString();
        assertTrue(text, text.contains("修改平面图") && text.contains("幸福小区3栋501") && text.contains("面积：88.5㎡")
                && text.contains("南北通透"));
        // The form id af-3 from the push payload must reach the request body, which shows the
        // screen reads it from the push.
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/getIchnography")
                && r.body.contains("af-3")));
    }
}
