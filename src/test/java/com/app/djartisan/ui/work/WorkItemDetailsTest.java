/*
 * Checks the 施工详情 screen for one acceptance node of work item wi-1. It is reached through
 * WorkOrderFlow.node, and a photo picked for the node is uploaded and submitted as the node's
 * result. The photo arrives as an EventBus event, which plays the album's answer. The test waits
 * until the screen finishes after 提交. It then reads the submitMoreJobResult body for the node's
 * ids and the uploaded object.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkItemDetailsActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/**
 * 施工详情 of a work item, as its construction node opens from all items of the work order (WorkOrderFlow, after the
 * app's start): its acceptance nodes show, and a photo taken for a node is uploaded and submitted as the node's result
 * for the item.
 */
@RunWith(AppStart.Runner.class)
public class WorkItemDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aNodesPhotoIsSubmittedAsTheItemsResult() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":";
        // The node's workDrawing id wai-1 is the one the submitted body must carry; wi-1 comes
        // from the item WorkOrderFlow.node answers.
        backend.reply(WorkOrderFlow.PROCESS + "queryNoneDeliverJobs", ok + "{\"list\":[{\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"开槽布管验收\"},"
                + "\"workJob\":{\"jobType\":1,\"workDrawing\":{\"workAcceptItemId\":\"wai-1\"}}}]}}");
        backend.reply(WorkOrderFlow.PROCESS + "submitMoreJobResult", "{\"code\":\"00000000\"}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        // Job type 1 with status 1 is the node that opens WorkItemDetailsActivity, as asserted
        // next.
        Intent opened = WorkOrderFlow.node(host, backend, 1, 1);
        assertEquals(WorkItemDetailsActivity.class.getName(), opened.getComponent().getClassName());
        shown.reset();
        Activity details = host.show(opened);
        assertTrue(shown.toString(), shown.toString().contains("开槽布管验收"));

        // A real file with some bytes, so the upload has content to send; objectUrl in the body
        // then shows the upload's result was used.
        File photo = backend.newFile("node.jpg");
        Files.write(photo.toPath(), "a node photo".getBytes(StandardCharsets.UTF_8));
        ImageAttr image = new ImageAttr();
        image.url = photo.getPath();
        List<ImageAttr> picked = new ArrayList<>();
        picked.add(image);
        // The first node's album answers on EventBus under its request code, as the picker does.
        EventBus.getDefault().post(EventCodeUtils.createEvent(1999, picked));
        // The pause after the event lets the screen take the picked photo and clears the throttle
        // before 提交 is tapped.
        WorkOrderFlow.pause();
        host.tap(details, "提交");

        // Upload and submit run asynchronously, so the test waits for the screen to finish before
        // reading requests.
        BackendRule.await(details::isFinishing);
        // Indexes the recorded requests with the position of the path in backend.paths(), which
        // relies on both lists keeping the same order.
        String body = backend.server.getRequests().get(backend.paths().indexOf(WorkOrderFlow.PROCESS + "submitMoreJobResult")).body;
        assertTrue(body, body.contains("\"workAcceptItemId\":\"wai-1\"") && body.contains("\"workBillItemId\":\"wi-1\"")
                && body.contains("objectUrl"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }
}
