package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkDeliversActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversListActivity;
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
 * 交付 of a work bill: the count chosen for an item is delivered, and the delivered goods show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkDeliversTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String DELIVERY = "/v1/artisan/decorate/delivery/workBillDeliveryArtisan/";

    @Test
    public void theChosenCountIsDelivered() throws Exception {
        backend.reply(DELIVERY + "queryStayDeliverySkuList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workBillItemId\":"
                + "\"wi-1\",\"goodsName\":\"瓷砖\",\"price\":1000,\"shopCount\":3,\"surplusCount\":3,\"delivery\":1}]}}");
        backend.reply(DELIVERY + "submit", "{\"code\":\"00000000\",\"data\":{\"workItemCount\":1,\"totalMoney\":1000,"
                + "\"skuList\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"瓷砖\",\"specsVal\":\"600x600\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        Activity delivers = new AppHost(new PrintStream(shown)).show(new Intent(RuntimeEnvironment.getApplication(),
                WorkDeliversActivity.class).putExtra("workBillId", "wb-7"));
        assertTrue(shown.toString(), shown.toString().contains("瓷砖"));

        delivers.findViewById(R.id.right_increase).performClick();
        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        delivers.findViewById(R.id.delivers_btn).performClick();
        AppHost.settle();

        String body = "";
        for (backend.BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.equals(DELIVERY + "submit")) body = recorded.body;
        }
        assertTrue(body, body.contains("\"deliveryCount\":1") && body.contains("\"workBillItemId\":\"wi-1\""));
        Intent next = shadowOf(delivers).getNextStartedActivity();
        assertEquals(WorkDeliversListActivity.class.getName(), next.getComponent().getClassName());
        new AppHost(new PrintStream(shown)).show(next);
        assertTrue(shown.toString(), shown.toString().contains("本次共交付1个施工项") && shown.toString().contains("600x600"));
        delivers.finish();
    }
}
