package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallDetailsActivity;
import com.app.djartisan.ui.call2.activity.CallSelectHouseTypeActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.map.location.LocationRequester;
import backend.BackendRule;

/**
 * The service details of an accepted call (opened by the preview's accept): once located they show the call; the
 * artisan tells the owner he has set out (once), and a started call whose house type is not chosen leads to that
 * choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @After
    public void forget() {
        LocationCache.getInstance().setLocation(null);
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    private Activity showDetails(String call) throws Exception {
        System.setProperty("stub.location.latitude", "31.2300");
        System.setProperty("stub.location.longitude", "121.4700");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":0}}");
        backend.reply("/v1/artisan/call/getServiceDetail", "{\"code\":\"00000000\",\"data\":{\"address\":\"幸福小区3栋\","
                + "\"houseLat\":31.2300,\"houseLng\":121.4800,\"hasCallUp\":1," + call + "}}");
        Activity details = host.show(new Intent(RuntimeEnvironment.getApplication(), CallDetailsActivity.class)
                .putExtra("grabOrderItemId", 77L).putExtra("fromType", 2));
        BackendRule.await(() -> {
            shown.reset();
            host.print(details.getWindow().getDecorView());
            return shown.toString().contains("幸福小区3栋");
        });
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return details;
    }

    @Test
    public void theOwnerIsToldOnceThatTheArtisanHasSetOut() throws Exception {
        backend.reply("/v1/artisan/call/setOut", "{\"code\":\"00000000\"}");
        Activity details = showDetails("\"callStatus\":1,\"serviceType\":1");
        host.tap(details, "我已出发");
        host.tap(details, "确定");
        BackendRule.await(() -> "确认出发成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/setOut")).findFirst().get().body;
        assertTrue(body, body.contains("77") && body.contains("31.23") && body.contains("121.47"));

        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(details, "我已出发");
        assertEquals("已通知业主你已出发，无需重复发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStartedCallWithoutHouseTypeLeadsToItsChoice() throws Exception {
        Activity details = showDetails("\"callStatus\":2,\"hasChooseHouseType\":0,\"signInDate\":\"2026-01-01 08:00:00\"");
        details.findViewById(R.id.start_service).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take taps again, here and in later tests
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(CallSelectHouseTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77L, next.getLongExtra("orderItemId", 0L));
    }
}
