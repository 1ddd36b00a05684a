/*
 * Opens the non-platform tab through WorkOrderFlow.activeStages. It proves the tab reloads on a
 * stage_update event by counting stage-list requests before and after posting it. Then it taps a
 * stage and shows what that starts.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.UnPlatformStageActivity;
import com.soltatro.framework.mvi.FlowBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The non-platform tab of the stage acceptance (WorkOrderFlow): it reloads when a stage is saved, and a stage opens its
 * work items. (Adding a stage and managing its items: StageSetupTest.)
 */
@RunWith(AppStart.Runner.class)
public class UnPlatformStageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String ACTIVE = WorkOrderFlow.ACTIVE;

    @Test
    public void theTabReloadsAndAStageOpensItsWorkItems() throws Exception {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity accept = WorkOrderFlow.activeStages(host, backend, "");
        // A stage saved elsewhere tells the tab, with no payload, to reload (as adding a stage does).
        long loads = backend.paths().stream().filter((ACTIVE + "queryActiveAcceptStageList")::equals).count();
        // The event is posted on the tab's own lifecycle scope; getting that scope needs an
        // AppCompatActivity, so the cast assumes the tab is one.
        FlowBus.INSTANCE.with("stage_update").postIn(LifecycleOwnerKt.getLifecycleScope((AppCompatActivity) accept), null);
        // settle lets the posted event and the reload request it causes run before the requests
        // are counted again.
        AppHost.settle();
        assertTrue(backend.paths().stream().filter((ACTIVE + "queryActiveAcceptStageList")::equals).count() > loads);

        host.tap(accept, "木作阶段");
        // Reset before next, so the check for 防水涂刷 sees only the stage screen's text.
        shown.reset();
        Activity stage = WorkOrderFlow.next(host, accept);
        assertTrue(shown.toString(), stage instanceof UnPlatformStageActivity && shown.toString().contains("防水涂刷"));
        accept.finish();
        stage.finish();
    }
}
