package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.PlatformStageActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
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
 * The steward's stage acceptance: the platform stages of the bill show, and one opens its items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkAcceptTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aPlatformStageOpensItsItems() throws Exception {
        backend.reply("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptStageList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"stageId\":\"st-1\",\"stageName\":\"水电阶段\",\"stageAcceptStatus\":1}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity accept = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkAcceptActivity.class)
                .putExtra("stewardWorkBillId", "sw-1"));
        assertTrue(shown.toString(), shown.toString().contains("水电阶段") && shown.toString().contains("去验收"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(accept, "水电阶段");
        Intent next = shadowOf(accept).getNextStartedActivity();
        assertEquals(PlatformStageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("st-1", next.getStringExtra("stageId"));
        assertEquals("sw-1", next.getStringExtra("stewardWorkBillId"));
        accept.finish();
    }
}
