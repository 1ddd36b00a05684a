package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.PassVoucherActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptDetailActivity;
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
 * A non-platform acceptance item waiting for the steward shows its node, and one that asks for a voucher opens the
 * pass voucher screen for its house.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkAcceptDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void passingAnItemThatNeedsAVoucherOpensThePassVoucher() throws Exception {
        backend.reply("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/getActiveAcceptItemDetails",
                "{\"code\":\"00000000\",\"data\":{\"houseId\":\"h-1\",\"houseName\":\"幸福小区3栋\",\"nodeName\":\"水电隐蔽验收\","
                        + "\"isSubmitVoucher\":1,\"approveState\":0,\"approves\":[]}}");
        Activity stage = Robolectric.buildActivity(Activity.class).setup().get();
        WorkAcceptDetailActivity.Companion.start(stage, "t-1", "ai-1");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity detail = host.show(shadowOf(stage).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("水电隐蔽验收"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(detail, "验收通过");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PassVoucherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ai-1", next.getStringExtra("activeAcceptItemId"));
        assertEquals("h-1", next.getStringExtra("houseId"));
        detail.finish();
    }
}
