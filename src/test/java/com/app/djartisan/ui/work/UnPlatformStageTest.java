package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.AddStageActivity;
import com.app.djartisan.ui.work.activity.ManageWorkItemActivity;
import com.app.djartisan.ui.work.activity.UnPlatformStageActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
import com.soltatro.framework.mvi.FlowBus;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The non-platform tab of the stage acceptance: it reloads when a stage is saved, a stage opens its work items, which
 * go on to managing them, and the tab's last row adds a stage to the steward's bill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class UnPlatformStageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String ACTIVE = "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/";

    @Test
    public void aStageOpensItsWorkItemsAndTheLastRowAddsAStage() throws Exception {
        backend.reply(ACTIVE + "queryActiveAcceptStageList", "{\"code\":\"00000000\",\"data\":{\"hasShowAddStage\":1,"
                + "\"stageList\":[{\"activeAcceptStageId\":\"as-9\",\"stageName\":\"木作阶段\",\"stageStatus\":1}]}}");
        backend.reply(ACTIVE + "queryStageActiveAcceptItemList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"goodsSkuId\":\"k-2\",\"goodsName\":\"防水涂刷\",\"goodsSpecs\":\"两遍\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity accept = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkAcceptActivity.class)
                .putExtra("stewardWorkBillId", "sw-1"));
        ((ViewPager) accept.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppHost.settle();
        // A stage saved elsewhere tells the tab, with no payload, to reload (as adding a stage does).
        long loads = backend.paths().stream().filter((ACTIVE + "queryActiveAcceptStageList")::equals).count();
        FlowBus.INSTANCE.with("stage_update").postIn(LifecycleOwnerKt.getLifecycleScope((AppCompatActivity) accept), null);
        AppHost.settle();
        assertTrue(backend.paths().stream().filter((ACTIVE + "queryActiveAcceptStageList")::equals).count() > loads);

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(accept, "添加阶段");
        Intent add = shadowOf(accept).getNextStartedActivity();
        assertEquals(AddStageActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("sw-1", add.getStringExtra("stewardWorkBillId"));

        AppHost.settle();
        host.tap(accept, "木作阶段");
        Activity stage = host.show(shadowOf(accept).getNextStartedActivity());
        assertTrue(shown.toString(), stage instanceof UnPlatformStageActivity && shown.toString().contains("防水涂刷"));
        AppHost.settle();
        host.tap(stage, "管理施工项");
        Intent manage = shadowOf(stage).getNextStartedActivity();
        assertEquals(ManageWorkItemActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("as-9", manage.getStringExtra("activeAcceptStageId"));
        accept.finish();
        stage.finish();
    }
}
