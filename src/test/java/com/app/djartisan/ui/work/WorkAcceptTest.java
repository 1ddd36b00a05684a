package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.PlatformStageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The steward's stage acceptance, as a push of code B1007 opens it through CrashApplication's hook (WorkOrderFlow): the
 * platform stages of the bill show, and one opens its items.
 */
@RunWith(AppStart.Runner.class)
public class WorkAcceptTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aPlatformStageOpensItsItems() throws Exception {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity accept = WorkOrderFlow.stageAcceptance(host, backend);
        assertTrue(shown.toString(), shown.toString().contains("水电阶段") && shown.toString().contains("去验收"));
        host.tap(accept, "水电阶段");
        Intent next = shadowOf(accept).getNextStartedActivity();
        assertEquals(PlatformStageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("st-1", next.getStringExtra("stageId"));
        assertEquals("sw-1", next.getStringExtra("stewardWorkBillId"));
        accept.finish();
    }
}
