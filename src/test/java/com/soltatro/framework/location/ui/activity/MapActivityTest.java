package com.soltatro.framework.location.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The house's place on the map, opened from a grab order's site position (the home tab's grab list): the screen shows
 * the house's name, and "导航" offers the map apps; one that the phone has is opened with the way to the house, one that
 * it lacks is reported instead.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class MapActivityTest {

    private static final String GRAB = "/v1/artisan/decorate/work/bill/ftWorkBillDispatch/";

    @Rule
    public BackendRule backend = new BackendRule();

    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));

    @After
    public void forgetTheFix() {
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    @Test
    public void navigationOffersTheMapAppsAndReportsAMissingOne() throws Exception {
        Activity map = openMap();

        assertEquals(MapActivity.class, map.getClass());
        assertEquals("一号楼", ((android.widget.TextView) map.findViewById(R.id.map_name)).getText().toString());
        host.tap(map, "导航");
        host.tap(map, "高德地图");
        assertEquals("请安装高德地图APP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInstalledMapAppIsOpenedOnTheWayToTheHouse() throws Exception {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Activity map = openMap();
        host.tap(map, "导航");
        host.tap(map, "高德地图");
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().startsWith("amapuri://route/plan?"));
    }

    /** The map of a grab order's house, opened from the grab list's order details (工地位置, 导航). */
    private Activity openMap() throws Exception {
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
        Activity main = AppStart.home(host);
        host.tap(main, "抢单");
        BackendRule.await(() -> backend.paths().contains(GRAB + "queryGrabOrderList"));
        AppHost.settle();
        host.tap(main, "去抢单");
        Activity details = host.next(main);
        host.tap(details, "工地位置");
        host.tap(details, "导航");
        return host.next(details);
    }
}
