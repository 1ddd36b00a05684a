package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkAcceptedRecordActivity;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 已验收项 of a work item (an accepted construction node opens it): each node shows what was handed in and who
 * accepted it, or that it needs rectifying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkAcceptedRecordTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theAcceptedNodesShowWhoAcceptedThem() throws Exception {
        String process = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/";
        backend.reply(process + "queryHasAcceptDeliverJobs", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"开槽布管验收\",\"bizState\":40},"
                + "\"workJob\":{\"jobType\":1,\"workDrawing\":{\"text\":\"管线已布好\"}}},"
                + "{\"acceptItem\":{\"id\":\"ai-2\",\"nodeName\":\"打压试验\",\"bizState\":30}}]}}");
        Activity items = Robolectric.buildActivity(Activity.class).setup().get();
        WorkAcceptedRecordActivity.Launcher.start(items, "wi-1", 1);
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        new AppHost(new PrintStream(shown)).show(shadowOf(items).getNextStartedActivity());

        String text = shown.toString();
        assertTrue(text, text.contains("开槽布管验收") && text.contains("管线已布好") && text.contains("业主验收通过")
                && text.contains("打压试验") && text.contains("需整改"));
        String body = backend.server.getRequests().get(backend.paths().indexOf(process + "queryHasAcceptDeliverJobs")).body;
        assertTrue(body, body.contains("\"workBillItemId\":\"wi-1\""));
    }
}
