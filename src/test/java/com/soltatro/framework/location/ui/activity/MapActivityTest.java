/*
 * Walks the app from the home screen through the grab list and a grab order's details to the map
 * screen, then checks that the map screen shows the house name from the order details and that
 * choosing a map app the device lacks gives a toast instead of a launch. Every backend reply is
 * registered on the rule before the home screen starts. The location comes from system properties
 * that the test sets first and that are cleared after each test.
 */
package com.soltatro.framework.location.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The house's place on the map, opened from a grab order's site position (the home tab's grab list): the screen shows
 * the house's name, and "导航" offers the map apps; one that the phone lacks is reported instead of opened.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class MapActivityTest {

    /**
     * The prefix shared by the three grab-order endpoints; each endpoint name is appended to it,
     * so the registered replies and the paths awaited in backend.paths() match exactly.
     */
    private static final String GRAB = "/v1/artisan/decorate/work/bill/ftWorkBillDispatch/";

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * System properties last as long as the JVM, so without this the location would still be set
     * for any later test that runs in the same process.
     */
    @After
    public void forgetTheFix() {
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    @Test
    public void navigationOffersTheMapAppsAndReportsAMissingOne() throws Exception {
        // The phone's location fix, which the grab order's details are asked for with.
        System.setProperty("stub.location.latitude", "30.5");
        System.setProperty("stub.location.longitude", "114.3");
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,"
                + "\"authenticationState\":3,\"skillCertificationState\":2}}");
        backend.reply(GRAB + "queryGrabOrderList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"dispatchOrderId\":\"g-1\","
                + "\"houseName\":\"一号楼\",\"releaseTime\":\"2026-12-01\"}]}}");
        backend.reply(GRAB + "checkGrab", "{\"code\":\"00000000\",\"data\":{\"resultType\":0}}");
        backend.reply(GRAB + "getGrabOrderDetail", "{\"code\":\"00000000\",\"data\":{\"dispatchOrderId\":\"g-1\","
                + "\"houseName\":\"一号楼\",\"location\":{\"lat\":30.5,\"lng\":114.3}}}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity main = AppStart.home(host);
        host.tap(main, "抢单");
        // The list request having gone out is not enough, because its rows are bound on the main
        // looper afterwards; settle runs that work so that "去抢单" can be found.
        BackendRule.await(() -> backend.paths().contains(GRAB + "queryGrabOrderList"));
        AppHost.settle();
        host.tap(main, "去抢单");
        // host.next returns the activity that the given one started: here the order details, and
        // further down the map screen started from the details.
        Activity details = host.next(main);
        host.tap(details, "工地位置");
        host.tap(details, "导航");
        Activity map = host.next(details);

        assertEquals(MapActivity.class, map.getClass());
        assertEquals("一号楼", ((android.widget.TextView) map.findViewById(R.id.map_name)).getText().toString());
        host.tap(map, "导航");
        host.tap(map, "高德地图");
        // This passes only because no map app is installed, which is how Robolectric's package
        // manager starts.
        assertEquals("请安装高德地图APP", ShadowToast.getTextOfLatestToast());
    }
}
