package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.AddStageActivity;
import com.app.djartisan.ui.work.activity.ManageWorkItemActivity;
import com.app.djartisan.ui.work.activity.UnPlatformStageActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Before;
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
 * The steward's own (non-platform) stages: 添加阶段 saves the chosen stage and goes on to manage its work items;
 * 管理工序 saves the chosen goods of the stage (not the disabled ones) and opens the stage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class StageSetupTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String ACTIVE = "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/";
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Before
    public void resetThrottle() throws Exception {
        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void addingAStageSavesItAndOpensItsWorkItems() throws Exception {
        backend.reply(ACTIVE + "queryAllConfigStage", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"stageId\":\"s-1\",\"stageName\":\"水电阶段\",\"hasConfig\":1},{\"stageId\":\"s-2\",\"stageName\":\"木作阶段\"}]}}");
        backend.reply(ACTIVE + "saveActiveAcceptStage", "{\"code\":\"00000000\",\"data\":{\"value\":\"as-9\"}}");
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        AddStageActivity.Companion.start(tab, "sw-1");
        Activity add = host.show(shadowOf(tab).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("木作阶段"));

        host.tap(add, "木作阶段");
        host.tap(add, "保存");
        BackendRule.await(add::isFinishing);
        String body = backend.server.getRequests().get(backend.paths().indexOf(ACTIVE + "saveActiveAcceptStage")).body;
        assertTrue(body, body.contains("\"stageId\":\"s-2\"") && body.contains("\"stewardWorkBillId\":\"sw-1\""));
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(ManageWorkItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("木作阶段", next.getStringExtra("stageName"));
        assertEquals("as-9", next.getStringExtra("activeAcceptStageId"));
    }

    @Test
    public void managingWorkItemsSavesTheChosenGoodsAndOpensTheStage() throws Exception {
        backend.reply(ACTIVE + "queryAllStageGoodsSkuList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"goodsSkuId\":\"k-1\",\"goodsName\":\"开槽布管\",\"isDisable\":1,\"isChoose\":1},"
                + "{\"goodsSkuId\":\"k-2\",\"goodsName\":\"防水涂刷\"}]}}");
        backend.reply(ACTIVE + "saveStageActiveAcceptItem", "{\"code\":\"00000000\"}");
        Activity add = Robolectric.buildActivity(Activity.class).setup().get();
        ManageWorkItemActivity.Companion.start(add, "木作阶段", "as-9");
        Activity manage = host.show(shadowOf(add).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("开槽布管") && shown.toString().contains("防水涂刷"));

        host.tap(manage, "防水涂刷");
        host.tap(manage, "保存");
        BackendRule.await(manage::isFinishing);
        String body = backend.server.getRequests().get(backend.paths().indexOf(ACTIVE + "saveStageActiveAcceptItem")).body;
        assertTrue(body, body.contains("\"skuIds\":[\"k-2\"]") && body.contains("\"activeAcceptStageId\":\"as-9\""));
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(UnPlatformStageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("as-9", next.getStringExtra("activeAcceptStageId"));
    }
}
