package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkItemDetailsActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.map.location.LocationRequester;
import backend.BackendRule;

/**
 * 施工详情 of a work item of the opened work order: its acceptance nodes show, and a photo taken for a node is
 * uploaded and submitted as the node's result for the item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkItemDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String PROCESS = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/";

    @Test
    public void aNodesPhotoIsSubmittedAsTheItemsResult() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":";
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", ok + "{\"bizStatus\":0}}");
        backend.reply(bill + "getWorkBillInfo", ok + "{\"houseId\":\"h-1\",\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "queryWorkTask", ok + "{\"list\":[]}}");
        backend.reply(bill + "queryWorkTool", ok + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", ok + "{\"clockInState\":{\"state\":3,\"punchPicConfs\":[]}}}");
        backend.reply(PROCESS + "queryNoneDeliverJobs", ok + "{\"list\":[{\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"开槽布管验收\"},"
                + "\"workJob\":{\"jobType\":1,\"workDrawing\":{\"workAcceptItemId\":\"wai-1\"}}}]}}");
        backend.reply(PROCESS + "submitMoreJobResult", "{\"code\":\"00000000\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity order = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailsActivity.class)
                .putExtra("workBillId", "wb-7"));
        WorkItemDetailsActivity.Companion.start(order, "wi-1", 1);
        Activity details = host.show(shadowOf(order).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("开槽布管验收"));

        File photo = backend.newFile("node.jpg");
        Files.write(photo.toPath(), "a node photo".getBytes(StandardCharsets.UTF_8));
        ImageAttr image = new ImageAttr();
        image.url = photo.getPath();
        List<ImageAttr> picked = new ArrayList<>();
        picked.add(image);
        // The first node's album answers on EventBus under its request code, as the picker does.
        EventBus.getDefault().post(EventCodeUtils.createEvent(1999, picked));
        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(details, "提交");

        BackendRule.await(details::isFinishing);
        String body = backend.server.getRequests().get(backend.paths().indexOf(PROCESS + "submitMoreJobResult")).body;
        assertTrue(body, body.contains("\"workAcceptItemId\":\"wai-1\"") && body.contains("\"workBillItemId\":\"wi-1\"")
                && body.contains("objectUrl"));
        assertTrue(details.isFinishing());
        order.finish();
    }
}
