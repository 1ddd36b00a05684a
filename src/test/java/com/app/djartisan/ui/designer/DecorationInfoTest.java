/*
 * Tests the decoration-info screen opened through WorkOrderFlow.node with job type 2. showInfo
 * asserts which activity started, shows it and pauses so the queryNoneDeliverJobs reply is bound
 * before any check. The first test checks the recorded village, and that the picker, started with
 * the house's city code, hands its pick back through receiveResult. The second presses the button
 * with fields empty and expects the building hint as a toast and no dialog. It then fills the
 * fields, confirms in the dialog and checks the submitJobResult body. The third serves an empty
 * workJob for a handed-in node and expects the failure layout.
 */
package com.app.djartisan.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.designer.activity.ConfirmationInformationActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.SelectionVillageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;
import backend.BackendServer;

/**
 * 确认装修信息 of a designer's work bill item, as its node (job type 2) opens from all items of the work order
 * (WorkOrderFlow), served by the backend stand-in: the recorded village shows, and the village picker of the house's
 * city replaces it with the one picked; the info is sent once every required field is filled, and the first empty one
 * is named by its hint.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class DecorationInfoTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Output is discarded because these tests read views directly.
     */
    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));

    /** The info of a decoration-info node not yet handed in, as it opens from all items of the work order. */
    private Activity showInfo() throws Exception {
        // Status 0 is a node not yet handed in; the third test passes 1 instead.
        Intent opened = WorkOrderFlow.node(host, backend, 2, 0);
        assertEquals(ConfirmationInformationActivity.class.getName(), opened.getComponent().getClassName());
        Activity info = host.show(opened);
        // Lets the load finish so the fields hold the reply's values before callers read them.
        WorkOrderFlow.pause();
        return info;
    }

    @Test
    public void theRecordedVillageShowsAndThePickedOneReplacesIt() throws Exception {
        backend.reply("/v1/artisan/workBill/job/queryNoneDeliverJobs", "{\"code\":\"00000000\",\"data\":{\"list\":[{"
                + "\"acceptItem\":{\"id\":\"ai-1\"},\"house\":{\"cityCode\":\"430100\"},\"workJob\":{\"confirmDecorate\":"
                + "{\"villageId\":\"v-0\",\"villageName\":\"幸福小区\",\"houseType\":1,\"elevator\":1}}}]}}");
        backend.reply("/v1/app/common/getVillageList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"villageId\":\"v-1\",\"name\":\"阳光花园\",\"cName\":\"Y\"}]}}");
        Activity info = showInfo();
        TextView village = info.findViewById(R.id.residential_tv);
        assertEquals("幸福小区", village.getText().toString());

        // Throttle cleared and looper idled so the click is not held back right after the screen
        // opened.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppHost.click(info.findViewById(R.id.residential)));
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(SelectionVillageActivity.class.getName(), pick.getComponent().getClassName());
        // The cityCode 430100 from the reply's house is passed on to the picker.
        assertEquals("430100", pick.getStringExtra("cityCode"));

        Activity picker = host.show(pick);
        host.tap(picker, "阳光花园");
        // Robolectric does not deliver the picker's result by itself, so it is fed to the info
        // screen with the picker's own result code and intent.
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("阳光花园", village.getText().toString());
        info.finish();
    }

    @Test
    public void theInfoIsSubmittedOnceEveryRequiredFieldIsFilled() throws Exception {
        backend.reply("/v1/artisan/workBill/job/queryNoneDeliverJobs", "{\"code\":\"00000000\",\"data\":{\"list\":[{"
                + "\"acceptItem\":{\"id\":\"ai-1\"},\"house\":{\"id\":\"h-1\"},\"workJob\":{\"confirmDecorate\":"
                + "{\"villageId\":\"v-0\",\"villageName\":\"幸福小区\",\"houseType\":1,\"elevator\":1}}}]}}");
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", "{\"code\":\"00000000\"}");
        Activity info = showInfo();
        EditText building = info.findViewById(R.id.building);

        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppHost.click(info.findViewById(R.id.but)));
        // At this point building, number, square and buildSquare are all empty, yet the toast
        // equals building's hint, so building is checked first and stops the submit before any
        // dialog.
        assertEquals(building.getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.dialog());

        // Fills the four empty fields; village, house type and elevator already come from the
        // reply.
        building.setText("3");
        ((EditText) info.findViewById(R.id.number)).setText("501");
        ((EditText) info.findViewById(R.id.square)).setText("88");
        ((EditText) info.findViewById(R.id.buildSquare)).setText("96");
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With every field filled the button opens a confirm dialog, and tapping 提交 in it sends
        // the info.
        assertTrue(AppHost.click(info.findViewById(R.id.but)));
        host.tap(info, "提交");
        // The screen finishing marks the send as done, so the recorded body is read only after it.
        BackendRule.await(info::isFinishing);
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/submitJobResult")) sent = recorded.body;
        }
        // villageId v-0 is the reply's recorded village, sent unchanged because no other was
        // picked in this test.
        assertTrue(sent, sent.contains("\"workAcceptItemId\":\"ai-1\"") && sent.contains("\"confirmDecorate\"")
                && sent.contains("\"villageId\":\"v-0\"") && sent.contains("\"building\":\"3\"")
                && sent.contains("\"buildSquare\":\"96\""));
    }

    @Test
    public void aHandedInNodeWhoseJobHasNoRecordShowsTheFailure() throws Exception {
        backend.reply("/v1/artisan/workBill/job/queryNoneDeliverJobs", "{\"code\":\"00000000\",\"data\":{\"list\":[{"
                + "\"acceptItem\":{\"id\":\"ai-1\"},\"house\":{\"id\":\"h-1\"},\"workJob\":{}}]}}");
        // Status 1 with an empty workJob gives nothing to show, so the failure layout must be
        // visible.
        Activity info = host.show(WorkOrderFlow.node(host, backend, 2, 1));
        WorkOrderFlow.pause();
        assertEquals(View.VISIBLE, info.findViewById(R.id.load_failed_layout).getVisibility());
    }
}
