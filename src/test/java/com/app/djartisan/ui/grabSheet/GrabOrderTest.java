package com.app.djartisan.ui.grabSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.grabSheet.activity.GrabDetailsActivity;
import com.app.djartisan.ui.grabSheet.fragment.GrabOrderFragment;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The orders to grab (home tab) of a certified artisan, served by the backend stand-in: a grab is checked first, and
 * either opens the order's details or shows why it can't be grabbed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class GrabOrderTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @After
    public void forgetTheUser() {
        UserCache.getInstance().setUser(null);
    }

    private AppCompatActivity showOrders(String checkReply) throws Exception {
        UserBean user = new UserBean();
        user.setAuthenticationState(3);
        user.setSkillCertificationState(2);
        UserCache.getInstance().setUser(user);
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/queryGrabOrderList", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"dispatchOrderId\":\"g-1\",\"houseName\":\"幸福小区\",\"releaseTime\":\"2026-12-01\"}]}}");
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/checkGrab", checkReply);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GrabOrderFragment.newInstance()).commitNow();
        BackendRule.await(() -> {
            shown.reset();
            host.print(activity.getWindow().getDecorView());
            return shown.toString().contains("幸福小区");
        });
        // the throttle keeps its last tap across tests: one tap now, and the user's comes a second later
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(activity, "去抢单");
        return activity;
    }

    @Test
    public void aCheckedGrabOpensTheOrderDetails() throws Exception {
        AppCompatActivity activity = showOrders("{\"code\":\"00000000\",\"data\":{\"resultType\":0}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrabDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g-1", next.getStringExtra("dispatchOrderId"));
    }

    @Test
    public void aRefusedGrabShowsItsReasonsAndOpensNothing() throws Exception {
        AppCompatActivity activity = showOrders("{\"code\":\"00000000\",\"data\":{\"resultType\":1,\"reasons\":[\"保证金不足\"]}}");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(AppHost.dialog());
        shown.reset();
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("保证金不足"));
    }
}
