/*
 * Opens grab order g-1's details from the grab list. showDetails caches a device location,
 * registers the detail reply and the given grabOrder reply, then reuses GrabOrderTest.showOrders
 * with a passing check so the list starts GrabDetailsActivity. The first test walks the tabs and
 * the navigate button, then grabs the order. It expects the request to carry the order id and the
 * cached address, and the screen to hand over to work order wb-3. The second test gets a failure
 * code back and expects the greyed label and no started screen.
 */
package com.app.djartisan.ui.grabSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.grabSheet.activity.GrabDetailsActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;
import backend.BackendServer;

/**
 * The details of an order to grab, as the home tab's grab list opens them once the grab is checked: its tabs (labour
 * cost, design drawings, site position with the way to the map), and the grab itself, which opens the work order it
 * became; an order another artisan took first leaves the button greyed.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class GrabDetailsTest {

    /**
     * Shared path prefix of the dispatch endpoints; getGrabOrderDetail and grabOrder are appended
     * to it.
     */
    private static final String GRAB = "/v1/artisan/decorate/work/bill/ftWorkBillDispatch/";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * LocationCache is a singleton that outlives the test, so the location set in showDetails is
     * cleared to keep it from leaking into other tests.
     */
    @After
    public void forgetTheLocation() {
        LocationCache.getInstance().setLocation(null);
    }

    private Activity showDetails(String grabReply) throws Exception {
        // This cached location is what the grab request must send back; its address is checked in
        // the first test.
        MapLocationBean here = new MapLocationBean();
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        here.setAddress("光谷广场");
        LocationCache.getInstance().setLocation(here);
        backend.reply(GRAB + "getGrabOrderDetail", "{\"code\":\"00000000\",\"data\":{\"dispatchOrderId\":\"g-1\","
                + "\"workBillId\":\"wb-3\",\"workBillNo\":\"GD2026\",\"houseName\":\"幸福小区3栋\",\"ownerName\":\"李四\","
                + "\"distance\":\"1.2km\",\"location\":{\"lat\":30.6,\"lng\":114.4},"
                + "\"designImages\":[{\"objectUrl\":\"http://img.test/d1.png\",\"objectName\":\"客厅效果图\"}],"
                + "\"workBillItemList\":[{\"goodsName\":\"墙面找平\",\"goodsAmount\":3000,\"unit\":\"㎡\",\"goodsSpec\":\"标准\",\"goodsImage\":{\"objectUrl\":\"http://img.test/g1.png\"}}]}}");
        backend.reply(GRAB + "grabOrder", grabReply);
        // resultType 0 lets the check pass so the list opens the details; resultType 1 is the
        // refused case in GrabOrderTest.
        Activity list = GrabOrderTest.showOrders(host, backend, "{\"code\":\"00000000\",\"data\":{\"resultType\":0}}");
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(GrabDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // Cleared so that the text read below comes only from showing the details screen.
        shown.reset();
        Activity details = host.show(opened);
        String text = shown.toString();
        assertTrue(text, text.contains("幸福小区3栋") && text.contains("李四") && text.contains("GD2026")
                && text.contains("墙面找平"));
        return details;
    }

    /**
     * Like host.tap, but first takes the throttle slot and lets a second pass, so back-to-back
     * taps in one test each get through.
     */
    private void tap(Activity activity, String text) {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(activity, text);
    }

    /**
     * Returns the first recorded grabOrder body, or null when no grab was sent. In that case the
     * caller's contains call ends the test with a NullPointerException.
     */
    private String grabSent() {
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/grabOrder")) return recorded.body;
        }
        return null;
    }

    @Test
    public void tabsShowTheOrderAndTheGrabOpensTheWorkOrder() throws Exception {
        Activity details = showDetails("{\"code\":\"00000000\"}");

        // The design tab's text only appears in a fresh print, so shown is cleared and the decor
        // view printed again.
        tap(details, "设计图纸");
        shown.reset();
        host.print(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("客厅效果图"));
        tap(details, "工地位置");
        tap(details, "导航");
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals("com.soltatro.framework.location.ui.activity.MapActivity", map.getComponent().getClassName());

        // The first tap opens the confirmation and the second sends the grab with the reply set in
        // showDetails.
        tap(details, "立即抢单");
        tap(details, "确定抢单");
        assertTrue(grabSent(), grabSent().contains("\"dispatchOrderId\":\"g-1\"") && grabSent().contains("光谷广场"));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(WorkOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb-3", next.getStringExtra("workBillId"));
        // A successful grab finishes the details screen after starting the work order.
        assertTrue(details.isFinishing());
    }

    @Test
    public void anOrderTakenFirstByAnotherGreysTheButton() throws Exception {
        // A reply with a non-success code and a message; the screen must show its own greyed text
        // instead of the work order.
        Activity details = showDetails("{\"code\":\"10614009\",\"msg\":\"订单已被抢\"}");
        tap(details, "立即抢单");
        tap(details, "确定抢单");
        shown.reset();
        host.print(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("已被工匠抢单"));
        assertEquals(null, shadowOf(details).getNextStartedActivity());
        details.finish();
    }
}
