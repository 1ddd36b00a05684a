package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.ArtisanToRectifyActivity;
import com.app.djartisan.ui.work.activity.RectifyMattersDetailActivity;
import com.app.djartisan.ui.work.activity.RectifyMattersHistoryActivity;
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
 * A rectification matter that needs rectifying (a row of the matters list opens it) shows what the artisan handed in
 * and who asked for rectification, and opens the artisan's rectification for its item and the last request, and the
 * item's history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class RectifyMattersDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aMatterToRectifyOpensTheArtisansRectification() throws Exception {
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getRectifyDetail", "{\"code\":\"00000000\","
                + "\"data\":{\"jobType\":1,\"houseId\":\"h-1\",\"houseName\":\"幸福小区3栋\",\"workBillItem\":{\"id\":\"wi-1\"},"
                + "\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"水电验收\",\"approveState\":3},"
                + "\"workJob\":{\"jobType\":1,\"workDrawing\":{\"text\":\"已完工\"}},"
                + "\"acceptApproves\":[{\"id\":\"ap-1\",\"approveType\":2,\"approveRole\":2,\"content\":\"插座歪了\"}]}}");
        Activity matters = Robolectric.buildActivity(Activity.class).setup().get();
        RectifyMattersDetailActivity.launcher.launch(matters, "ad-1");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity detail = host.show(shadowOf(matters).getNextStartedActivity());
        String text = shown.toString();
        assertTrue(text, text.contains("水电验收") && text.contains("已完工") && text.contains("工长要求整改")
                && text.contains("插座歪了"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(detail, "去整改");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ArtisanToRectifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ai-1", next.getStringExtra("acceptItemId"));
        assertEquals("ap-1", next.getStringExtra("acceptApproveId"));
        assertEquals("wi-1", next.getStringExtra("workBillItemId"));
        assertEquals("h-1", next.getStringExtra("houseId"));

        AppHost.settle();
        host.tap(detail, "历史记录");
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals(RectifyMattersHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("ai-1", history.getStringExtra("acceptItemId"));
        detail.finish();
    }
}
