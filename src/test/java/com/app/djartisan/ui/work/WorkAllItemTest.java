package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.designer.activity.ViewDrawActivity;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkItemDetailsActivity;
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
 * All items of a work bill: an item in construction opens its one acceptance node by the node's job type; with
 * several nodes, the artisan picks one in the nodes dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkAllItemTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anItemInConstructionOpensItsNodeByJobType() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":{\"list\":[";
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkList", ok
                + "{\"workBillItemId\":\"wi-1\",\"goodsName\":\"瓷砖铺贴\",\"workStatus\":2,\"workAcceptTotalCount\":2}]}}");
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkItemList", ok
                + "{\"workBillItemId\":\"wi-1\",\"jobType\":1,\"status\":1}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity items = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkAllItemActivity.class)
                .putExtra("workBillId", "wb-7"));
        assertTrue(shown.toString(), shown.toString().contains("瓷砖铺贴"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(items, "去施工");
        Intent next = shadowOf(items).getNextStartedActivity();
        assertEquals(WorkItemDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wi-1", next.getExtras().getString("workBillItemId"));
        items.finish();
    }

    @Test
    public void anItemWithSeveralNodesLetsTheArtisanPickOne() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":{\"list\":[";
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkList", ok
                + "{\"workBillItemId\":\"wi-1\",\"goodsName\":\"水电设计\",\"workStatus\":2,\"workAcceptTotalCount\":2}]}}");
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkItemList", ok
                + "{\"workBillItemId\":\"wi-1\",\"jobType\":1,\"jobTypeName\":\"施工验收\",\"status\":1},"
                + "{\"workBillItemId\":\"wi-2\",\"jobType\":6,\"jobTypeName\":\"平面图\",\"status\":2}]}}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity items = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkAllItemActivity.class)
                .putExtra("workBillId", "wb-7"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(items, "去施工");
        host.tap(items, "平面图");
        Intent next = shadowOf(items).getNextStartedActivity();
        assertEquals(ViewDrawActivity.class.getName(), next.getComponent().getClassName());
        items.finish();
    }
}
