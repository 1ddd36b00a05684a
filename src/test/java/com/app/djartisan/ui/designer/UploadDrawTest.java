/*
 * Checks the upload screen reached through WorkOrderFlow.node with job type 6 and status 0. The
 * queryNoneDeliverJobs reply gives the house, a remark and one kept image, all of which must
 * print. Tapping 发送 opens a confirm dialog, a second 发送 in it submits, and the screen finishing
 * signals the send. The submitJobResult body must carry accept item ai-9, the job type, item wi-1,
 * and the kept image and remark unchanged.
 */
package com.app.djartisan.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.designer.activity.UploadDrawActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * A plane-drawing job not yet accepted (jobType 6, status 0), opened from all items of the work order
 * (WorkOrderFlow), opens the upload screen with the drawings kept on the
 * server; sending them to the owner submits them under the job's accept item.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class UploadDrawTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void keptPlaneDrawingsAreSentToTheOwner() throws Exception {
        // Images come as objectUrl and objectName; the submit must send both back as they came,
        // with no new upload.
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryNoneDeliverJobs",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"acceptItem\":{\"id\":\"ai-9\"},"
                        + "\"house\":{\"address\":\"幸福小区3栋501\",\"square\":88.5},\"workJob\":{\"planeDrawing\":{"
                        + "\"remark\":\"南北通透\",\"images\":[{\"objectUrl\":\"http://img.test/p1.png\","
                        + "\"objectName\":\"客厅\"}]}}}]}}");
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", "{\"code\":\"00000000\"}");
        Intent next = WorkOrderFlow.node(host, backend, 6, 0);
        assertEquals(UploadDrawActivity.class.getName(), next.getComponent().getClassName());

        shown.reset();
        Activity upload = host.show(next);
        // Settles so the kept image list is bound before the screen is printed.
        AppHost.settle();
        host.print(upload.getWindow().getDecorView());
        String text = shown.toString();
        assertTrue(text, text.contains("上传平面图") && text.contains("幸福小区3栋501") && text.contains("面积：88.5㎡")
                && text.contains("南北通透") && text.contains("客厅"));

        // Throttle cleared and looper settled so the first tap right after opening is not held
        // back.
        ClickThrottle.tryAcquireWithInterval(0);
        AppHost.settle();
        host.tap(upload, "发送");
        // The first 发送 only opens the dialog; the second tap, on the dialog's 发送, is what submits.
        assertTrue(AppHost.dialog() != null);
        host.tap(upload, "发送");
        BackendRule.await(upload::isFinishing);
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/submitJobResult")) sent = recorded.body;
        }
        // ai-9 comes from acceptItem in the reply, and jobType 6 from the node that was opened.
        assertTrue(sent, sent.contains("\"workAcceptItemId\":\"ai-9\"") && sent.contains("\"jobType\":6")
                && sent.contains("\"workBillItemId\":\"wi-1\"") && sent.contains("客厅")
                && sent.contains("http://img.test/p1.png") && sent.contains("南北通透"));
    }
}
