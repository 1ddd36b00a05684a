package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.ui.login.activity.CancellationUserActivity;
import com.soltatro.library.ui.thread.activity.KeepScreenActivity;

import org.junit.Before;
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
 * The settings' own entries: keeping the screen on, once confirmed, and cancelling the account, which logs the
 * artisan out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class SetUpTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));
    private Activity setUp;

    @Before
    public void showSettings() throws Exception {
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        setUp = host.show(new Intent(RuntimeEnvironment.getApplication(), SetUpActivity.class));
        resetClickThrottle();
    }

    @Test
    public void keepingTheScreenOnIsConfirmedFirst() {
        host.tap(setUp, "保持常亮");
        assertNull(shadowOf(setUp).getNextStartedActivity());
        host.tap(setUp, "确定");
        Intent next = shadowOf(setUp).getNextStartedActivity();
        assertEquals(KeepScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCancelledAccountIsLoggedOut() throws Exception {
        backend.reply("/v1/artisan/user/cancellationUser", "{\"code\":\"00000000\"}");
        host.tap(setUp, "注销账号");
        Intent next = shadowOf(setUp).getNextStartedActivity();
        assertEquals(CancellationUserActivity.class.getName(), next.getComponent().getClassName());
        Activity cancellation = host.show(next);
        host.tap(cancellation, "申请注销");
        host.tap(cancellation, "注销");
        BackendRule.await(cancellation::isFinishing);
        assertTrue(backend.paths().contains("/v1/artisan/user/cancellationUser"));
        assertFalse(CacheManager.getInstance().isLoggedIn());
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
