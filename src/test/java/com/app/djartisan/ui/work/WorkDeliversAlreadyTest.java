package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.work.activity.WorkDeliversAlreadyActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversRecordActivity;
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
 * 已交付项 of a work bill: the delivered items and their count show, and the delivery records open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class WorkDeliversAlreadyTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theDeliveredItemsShowAndOpenTheRecords() throws Exception {
        backend.reply("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryAlreadyDeliverySkuList",
                "{\"code\":\"00000000\",\"data\":{\"workItemCount\":2,\"totalMoney\":5000,"
                        + "\"skuList\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"瓷砖\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity delivered = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkDeliversAlreadyActivity.class)
                .putExtra("workBillId", "wb-7"));
        assertTrue(shown.toString(), shown.toString().contains("共2个施工项") && shown.toString().contains("瓷砖"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(delivered, "交付记录");
        Intent next = shadowOf(delivered).getNextStartedActivity();
        assertEquals(WorkDeliversRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb-7", next.getStringExtra("workBillId"));
        delivered.finish();
    }
}
