/*
 * Exercises two entries of the settings screen from a shared starting point. showSettings runs
 * before each test: it opens the main screen, goes through the mine tab's 设置 and shows
 * SetUpActivity into setUp. The keep-screen test checks three things: a confirmation stands
 * between the entry and KeepScreenActivity, that window sets the keep-screen-on flag, and a tap
 * away from its text finishes it. The cancellation test confirms twice on
 * CancellationUserActivity, then expects the cancellationUser request and a logged-out cache.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.library.ui.login.activity.CancellationUserActivity;
import com.soltatro.library.ui.thread.activity.KeepScreenActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The settings' own entries, opened from the mine tab: keeping the screen on, once confirmed, until a tap anywhere
 * exits; and cancelling the account, which logs the artisan out.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class SetUpTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));
    /**
     * Set by showSettings, so every test begins on this settings screen.
     */
    private Activity setUp;

    /** The logged-in artisan opens the settings from the mine tab of the main screen. */
    @Before
    public void showSettings() {
        Activity main = AppStart.home(host);
        // Lets the main screen finish its start-up work before the mine tab is tapped.
        AppHost.settle();
        host.tap(main, "我的");
        host.tap(main, "设置");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SetUpActivity.class.getName(), next.getComponent().getClassName());
        // A started intent does not create its activity here, so the host shows it explicitly.
        setUp = host.show(next);
    }

    @Test
    public void keepingTheScreenOnIsConfirmedFirst() {
        host.tap(setUp, "保持常亮");
        // The first tap only asks for confirmation: no activity may start until 确定 is tapped.
        assertNull(shadowOf(setUp).getNextStartedActivity());
        host.tap(setUp, "确定");
        Intent next = shadowOf(setUp).getNextStartedActivity();
        assertEquals(KeepScreenActivity.class.getName(), next.getComponent().getClassName());
        // Cleared so that only the keep-screen view's text is searched.
        shown.reset();
        Activity keep = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("点击任意位置退出"));
        // The window flag itself must be set, not just the exit hint shown.
        assertTrue((keep.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The user taps near the screen's bottom corner, away from the words.
        View screen = keep.getWindow().getDecorView();
        // x = 10 and y = height - 10 put the touch in the bottom left corner, on the background
        // instead of on the text.
        float x = 10, y = screen.getHeight() - 10;
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A complete down and up pair, 10 ms apart, forms the click; a down event alone does not.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
        assertTrue(keep.isFinishing());
    }

    @Test
    public void aCancelledAccountIsLoggedOut() throws Exception {
        // Registered before the entry is tapped, so the cancellation request gets its reply.
        backend.reply("/v1/artisan/user/cancellationUser", "{\"code\":\"00000000\"}");
        host.tap(setUp, "注销账号");
        Intent next = shadowOf(setUp).getNextStartedActivity();
        assertEquals(CancellationUserActivity.class.getName(), next.getComponent().getClassName());
        Activity cancellation = host.show(next);
        // Two taps: first the apply button, then the confirming 注销.
        host.tap(cancellation, "申请注销");
        host.tap(cancellation, "注销");
        BackendRule.await(cancellation::isFinishing);
        assertTrue(backend.paths().contains("/v1/artisan/user/cancellationUser"));
        // After the cancellation screen finishes, the local cache must report the artisan as
        // logged out.
        assertFalse(CacheManager.getInstance().isLoggedIn());
    }
}
