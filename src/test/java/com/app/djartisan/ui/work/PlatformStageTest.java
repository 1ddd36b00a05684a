package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.PlatformAcceptDetailActivity;
import com.app.djartisan.ui.work.activity.PlatformStageActivity;
import com.soltatro.framework.utils.ClickThrottle;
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
 * The items of a platform stage: each goods lists its acceptance nodes with their state; a node waiting for the
 * steward opens its acceptance detail, one not yet handed in opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class PlatformStageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aNodeWaitingForTheStewardOpensItsDetail() throws Exception {
        backend.reply("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptItemList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsName\":\"水电改造\",\"goodsSpecs\":\"全屋\",\"passiveAcceptItems\":["
                        + "{\"acceptItem\":{\"nodeName\":\"开槽验收\",\"approveState\":1},\"acceptDeliver\":{\"id\":\"ad-1\"}},"
                        + "{\"acceptItem\":{\"nodeName\":\"打压验收\",\"approveState\":0},\"acceptDeliver\":{\"id\":\"ad-2\"}}]}]}}");
        Activity accept = Robolectric.buildActivity(Activity.class).setup().get();
        PlatformStageActivity.Companion.start(accept, "水电阶段", "st-1", "sw-1");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity stage = host.show(shadowOf(accept).getNextStartedActivity());
        String text = shown.toString();
        assertTrue(text, text.contains("水电阶段") && text.contains("水电改造") && text.contains("开槽验收")
                && text.contains("待验收") && text.contains("未提交"));
        String body = backend.server.getRequests().get(backend.paths().indexOf(
                "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptItemList")).body;
        assertTrue(body, body.contains("\"stageId\":\"st-1\"") && body.contains("\"stewardWorkBillId\":\"sw-1\""));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(stage, "打压验收");
        assertNull(shadowOf(stage).getNextStartedActivity());
        host.tap(stage, "开槽验收");
        Intent detail = shadowOf(stage).getNextStartedActivity();
        assertEquals(PlatformAcceptDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ad-1", detail.getStringExtra("acceptDeliverId"));
        stage.finish();
    }
}
