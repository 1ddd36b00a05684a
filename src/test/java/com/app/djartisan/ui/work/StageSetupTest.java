/*
 * Covers two flows of the steward's own stages. Both start from WorkOrderFlow with an empty
 * argument and use the ACTIVE path prefix that WorkOrderFlow holds. Each test registers its list
 * and save replies and taps through to the next screen with WorkOrderFlow.next. It then chooses
 * one entry, saves, and waits for the screen to finish before reading the saved request body.
 * JUnit makes a fresh host and output stream for each test method.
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
import com.app.djartisan.ui.work.activity.AddStageActivity;
import com.app.djartisan.ui.work.activity.ManageWorkItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The steward's own (non-platform) stages of the stage acceptance (WorkOrderFlow): 添加阶段 saves the chosen stage and
 * goes on to manage its work items; 管理施工项 of a stage saves its chosen goods (not the disabled ones), and the stage
 * shows them anew.
 */
@RunWith(AppStart.Runner.class)
public class StageSetupTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String ACTIVE = WorkOrderFlow.ACTIVE;
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void addingAStageSavesItAndOpensItsWorkItems() throws Exception {
        // Two stages, s-1 with hasConfig 1 and s-2 without; the test picks s-2, 木作阶段, so it must
        // be listed on the add screen.
        backend.reply(ACTIVE + "queryAllConfigStage", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"stageId\":\"s-1\",\"stageName\":\"水电阶段\",\"hasConfig\":1},{\"stageId\":\"s-2\",\"stageName\":\"木作阶段\"}]}}");
        // The save returns the value as-9, which must come back as activeAcceptStageId on the
        // work-items screen started after saving.
        backend.reply(ACTIVE + "saveActiveAcceptStage", "{\"code\":\"00000000\",\"data\":{\"value\":\"as-9\"}}");
        Activity tab = WorkOrderFlow.activeStages(host, backend, "");
        host.tap(tab, "添加阶段");
        shown.reset();
        Activity add = WorkOrderFlow.next(host, tab);
        assertTrue(add.getClass().getName(), add instanceof AddStageActivity);
        assertTrue(shown.toString(), shown.toString().contains("木作阶段"));

        host.tap(add, "木作阶段");
        host.tap(add, "保存");
        // Reading only after the screen finishes keeps the checks from running before the save
        // request is recorded.
        BackendRule.await(add::isFinishing);
        String body = backend.server.getRequests().get(backend.paths().indexOf(ACTIVE + "saveActiveAcceptStage")).body;
        assertTrue(body, body.contains("\"stageId\":\"s-2\"") && body.contains("\"stewardWorkBillId\":\"sw-1\""));
        // The screen that follows the save takes the chosen stage's name and the id from the save
        // reply, not the config stage id s-2.
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(ManageWorkItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("木作阶段", next.getStringExtra("stageName"));
        assertEquals("as-9", next.getStringExtra("activeAcceptStageId"));
    }

    @Test
    public void managingWorkItemsSavesTheChosenGoodsAndReloadsTheStage() throws Exception {
        // k-1 is disabled and already chosen, and k-2 is neither. After tapping only k-2, skuIds
        // must be exactly ["k-2"], so the disabled choice is left out of the save.
        backend.reply(ACTIVE + "queryAllStageGoodsSkuList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"goodsSkuId\":\"k-1\",\"goodsName\":\"开槽布管\",\"isDisable\":1,\"isChoose\":1},"
                + "{\"goodsSkuId\":\"k-2\",\"goodsName\":\"防水涂刷\"}]}}");
        backend.reply(ACTIVE + "saveStageActiveAcceptItem", "{\"code\":\"00000000\"}");
        // The stage opened here must carry as-9, since the save body is expected to send that
        // activeAcceptStageId.
        Activity stage = WorkOrderFlow.activeStage(host, backend, "");
        host.tap(stage, "管理施工项");
        shown.reset();
        Activity manage = WorkOrderFlow.next(host, stage);
        assertTrue(manage.getClass().getName(), manage instanceof ManageWorkItemActivity);
        assertTrue(shown.toString(), shown.toString().contains("开槽布管") && shown.toString().contains("防水涂刷"));

        // Counts the stage's item loads before saving; after the save and a settle the count must
        // have grown, which shows the stage reloaded.
        long loads = backend.paths().stream().filter((ACTIVE + "queryStageActiveAcceptItemList")::equals).count();
        host.tap(manage, "防水涂刷");
        host.tap(manage, "保存");
        BackendRule.await(manage::isFinishing);
        String body = backend.server.getRequests().get(backend.paths().indexOf(ACTIVE + "saveStageActiveAcceptItem")).body;
        assertTrue(body, body.contains("\"skuIds\":[\"k-2\"]") && body.contains("\"activeAcceptStageId\":\"as-9\""));
        // Unlike adding a stage, saving items starts no new screen.
        assertNull(shadowOf(manage).getNextStartedActivity());
        AppHost.settle();
        assertTrue(backend.paths().stream().filter((ACTIVE + "queryStageActiveAcceptItemList")::equals).count() > loads);
    }
}
