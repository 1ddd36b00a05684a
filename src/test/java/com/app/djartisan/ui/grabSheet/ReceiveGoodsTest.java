/*
 * LoggedInStart.splash starts the app as logged in, and LoggedInStart.push delivers push code
 * B1014 for house h-1, returning the intent it opened. The first test shows that screen, checks
 * both tabs' list queries, and signs for the owner to reach the delivery order. The second test
 * opens the delivery order detail, changes the detail reply, and drags the refresh layout. It then
 * checks that the refreshed situation text stays shown after the main looper has run on. Before
 * each sign tap, the click throttle is released and the looper advanced.
 */
package com.app.djartisan.ui.grabSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.grabSheet.activity.HouseSendOrderDetailActivity;
import com.app.djartisan.ui.grabSheet.activity.ReceiveGoodsActivity;
import com.app.djartisan.ui.work.LoggedInStart;
import com.soltatro.framework.utils.ClickThrottle;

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
 * 收货 of a house, as a push of code B1014 opens it through the app's hook: its two tabs list the delivery orders to
 * receive and received, served by the backend stand-in, and signing for the owner opens the delivery order.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class ReceiveGoodsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void deliveryOrdersOfTheHouseOpenTheOrderToSign() throws Exception {
        // One delivery order, d-7 with number FH2026 and signState 1, served to every list query.
        backend.reply("/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList", "{\"code\":\"00000000\",\"data\":{"
                + "\"list\":[{\"orderDeliveryId\":\"d-7\",\"storeName\":\"建材旗舰店\",\"number\":\"FH2026\","
                + "\"sendTime\":\"2026-12-01\",\"orderStatusName\":\"待收货\",\"signState\":1}]}}");
        LoggedInStart.splash(host);
        Intent opened = LoggedInStart.push("B1014", "{\"houseId\":\"h-1\"}");
        assertEquals(ReceiveGoodsActivity.class.getName(), opened.getComponent().getClassName());
        shown.reset();
        Activity receive = host.show(opened);
        // The order number is shown with a 发货单： prefix.
        assertTrue(shown.toString(), shown.toString().contains("发货单：FH2026"));
        String bodies = "";
        // All request bodies are joined, so the two list queries, one per tab with status 2 and 3,
        // can be checked together.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            bodies += recorded.body;
        }
        assertTrue(bodies, bodies.contains("\"orderSearchStatus\":2") && bodies.contains("\"orderSearchStatus\":3"));
        assertTrue(bodies, bodies.contains("\"houseId\":\"h-1\""));

        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(receive, "帮业主签收");
        Intent next = shadowOf(receive).getNextStartedActivity();
        assertEquals(HouseSendOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The signing screen receives the order's orderDeliveryId as its orderId extra.
        assertEquals("d-7", next.getStringExtra("orderId"));
        receive.finish();
    }

    @Test
    public void aPulledRefreshShowsTheOrdersNewSituationNotTheOldCountdown() throws Exception {
        backend.reply("/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList", "{\"code\":\"00000000\",\"data\":{"
                + "\"list\":[{\"orderDeliveryId\":\"d-7\",\"number\":\"FH2026\",\"signState\":1}]}}");
        String detailPath = "/v1/artisan/craftsman/delivery/getDeliveryOrderDetail";
        // The first detail has situation type 1 with residualTimestamp and surplusNumber; the
        // refresh replaces it with type 2.
        backend.reply(detailPath, "{\"code\":\"00000000\",\"data\":{\"orderDeliveryId\":\"d-7\","
                + "\"situation\":{\"situationType\":1,\"residualTimestamp\":600000,\"surplusNumber\":3}}}");
        LoggedInStart.splash(host);
        Activity receive = host.show(LoggedInStart.push("B1014", "{\"houseId\":\"h-1\"}"));
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(receive, "帮业主签收");
        Activity detail = host.next(receive);

        backend.reply(detailPath, "{\"code\":\"00000000\",\"data\":{\"orderDeliveryId\":\"d-7\","
                + "\"situation\":{\"situationType\":2,\"grabStatusName\":\"已抢单\",\"grabDescribe\":\"师傅已抢单\"}}}");
        View refresh = detail.findViewById(R.id.refreshLayout);
        // Each pair is an action and a y coordinate at x 100: down at 10, moves to 40 and 400, up
        // at 400, a 390 pixel pull that starts a refresh.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100, touch[1], 0));
        }
        AppHost.settle();
        // Three seconds of main-looper time let any timer left from the first detail run, so the
        // check below catches it overwriting the refreshed text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("师傅已抢单", ((TextView) detail.findViewById(R.id.first_content)).getText().toString());
        // Both screens are finished so neither outlives the test.
        detail.finish();
        receive.finish();
    }
}
