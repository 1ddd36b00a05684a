package com.soltatro.framework.location.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.soltatro.framework.location.bean.PoiBean;
import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Setting a place to take orders at: from the order-taking settings the user searches a place (the search stand-in
 * finds it in backend-data/places.json), picks it, confirms, and the settings send it as that row's place. With no
 * place picked, "确定" asks for one; a search that fails says why. With the location allowed, the screen starts at
 * the current place, which "确定" hands back. The settings are opened from the mine tab's settings.
 */
@RunWith(AppStart.Runner.class)
public class SearchLocActivityTest {

    private static final String SETTING = "/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));
    private Activity settings;
    private Intent pick;

    /** The place search, opened for the second place row of the order-taking settings (mine tab, settings). */
    private Activity search() throws Exception {
        backend.reply(SETTING + "getArtisanReceiveLocation", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"address\":\"\"},{\"address\":\"\"}]}}");
        backend.reply("/v1/artisan/decorate/dispatch/setting/artisanOrder/queryArtisanOrderConfigList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"orderType\":2,\"period\":[1],\"isOpen\":1}]}}");
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        host.tap(main, "设置");
        Activity setUp = host.next(main);
        AppHost.click(setUp.findViewById(com.app.djartisan.R.id.layout_configure));
        settings = host.next(setUp);
        assertEquals(TakeOrderConfigActivity.class, settings.getClass());
        BackendRule.await(() -> shown(settings).contains("接单位置2"));
        host.tap(settings, "接单位置2");
        pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        return host.show(pick);
    }

    @Test
    public void aSearchedPlaceIsPickedAndSentForItsRow() throws Exception {
        System.setProperty("stub.places", new File("backend-data/places.json").getAbsolutePath());
        backend.reply(SETTING + "setArtisanReceiveLocation", "{\"code\":\"00000000\"}");
        Activity search = search();
        host.type(search, "搜索地点", "花园");
        host.tap(search, "搜索");
        assertTrue(shown(search), shown(search).contains("光谷花园") && shown(search).contains("东湖花园")
                && !shown(search).contains("汉口江滩小区"));
        host.tap(search, "东湖花园");
        host.tap(search, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        BackendRule.await(() -> backend.paths().contains(SETTING + "setArtisanReceiveLocation"));
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("setArtisanReceiveLocation")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("东湖花园") && sent.contains("30.5592") && sent.contains("114.3651"));
    }

    @Test
    public void noPlaceCannotBeConfirmedAndAFailedSearchSaysWhy() throws Exception {
        System.setProperty("stub.places", new File("backend-data/no-such-places.json").getAbsolutePath());
        Activity search = search();
        host.tap(search, "确定");
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        host.tap(search, "搜索");
        assertNotEquals("请选择位置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheLocationAllowedTheCurrentPlaceIsPicked() throws Exception {
        System.setProperty("stub.location.latitude", "30.5");
        System.setProperty("stub.location.longitude", "114.3");
        System.setProperty("stub.location.address", "武昌区中北路 1 号");
        Activity search = search();
        BackendRule.await(() -> shown(search).contains("武昌区中北路 1 号"));
        host.tap(search, "确定");

        PoiBean place = shadowOf(search).getResultIntent().getParcelableExtra(LocationIntentKeys.LOCATION_DATA);
        assertEquals("武昌区中北路 1 号", place.getTitleName());
        assertEquals(30.5, place.getPoint().latitude, 1e-9);
    }

    @After
    public void forgetTheSettings() {
        for (String setting : new String[]{"stub.places", "stub.location.latitude", "stub.location.longitude", "stub.location.address"}) {
            System.clearProperty(setting);
        }
    }

    private String shown(Activity activity) {
        shown.reset();
        host.print(activity.getWindow().getDecorView());
        return shown.toString();
    }
}
