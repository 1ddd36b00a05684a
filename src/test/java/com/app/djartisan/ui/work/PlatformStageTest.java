/*
 * Opens the platform stage through WorkOrderFlow.platformStage and, in one test, checks the text
 * shown, the request that loaded the items and what tapping two nodes starts. The two nodes differ
 * by state. 打压验收 has not been handed in and starts nothing. 开槽验收 waits for the steward and starts
 * the detail with its acceptDeliverId.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.PlatformAcceptDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The items of a platform stage, opened from the stage acceptance (a push of code B1007 opens it through
 * CrashApplication's hook: WorkOrderFlow): each goods lists its acceptance nodes with their state; a node waiting for
 * the steward opens its acceptance detail, one not yet handed in opens nothing.
 */
@RunWith(AppStart.Runner.class)
public class PlatformStageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aNodeWaitingForTheStewardOpensItsDetail() throws Exception {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity stage = WorkOrderFlow.platformStage(host, backend);
        String text = shown.toString();
        assertTrue(text, text.contains("去验收")); // the stage acceptance, as the B1007 push opened it
        assertTrue(text, text.contains("水电改造") && text.contains("开槽验收")
                && text.contains("待验收") && text.contains("未提交"));
        // The item list must be requested with both the stage st-1 and the steward's work bill
        // sw-1 that the stage acceptance carries.
        String body = backend.server.getRequests().get(backend.paths().indexOf(
                "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptItemList")).body;
        assertTrue(body, body.contains("\"stageId\":\"st-1\"") && body.contains("\"stewardWorkBillId\":\"sw-1\""));

        // Tapped first and checked with assertNull, so the intent from the next tap cannot be
        // mistaken for one this node started.
        host.tap(stage, "打压验收");
        assertNull(shadowOf(stage).getNextStartedActivity());
        host.tap(stage, "开槽验收");
        Intent detail = shadowOf(stage).getNextStartedActivity();
        assertEquals(PlatformAcceptDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the node's acceptDeliverId ad-1, the same id
        // PlatformAcceptDetailTest expects to pass.
        assertEquals("ad-1", detail.getStringExtra("acceptDeliverId"));
        stage.finish();
    }
}
