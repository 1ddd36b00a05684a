/*
 * Covers login by SMS code, starting from an app that is not logged in. login() prepares the
 * caches so the start ends on LoginActivity, enters a number, asks for a code, and waits for the
 * sent toast. It then enters the given code and taps login. One test has loginByCode return a
 * token and checks that the token and user are kept and MainActivity opens. The other has
 * loginByCode refused and checks that the screen stays open with the reply's message and that
 * nothing is kept.
 */
package com.soltatro.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.library.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import backend.BackendRule;

/**
 * Login, where the app's start leaves a user who is not logged in: one-key login answers unavailable here, so the user
 * logs in with the mobile number and the code sent to it, and the main screen opens.
 */
@RunWith(AppStart.Runner.class)
public class LoginActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** Starts the app (the agreement accepted, the guide seen, a city chosen, no login) and logs in with the code. */
    private Activity login(String code) throws Exception {
        // Accepting the agreement, marking the guide as seen and keeping a city are what let the
        // third screen started be LoginActivity, as the assertion below requires.
        CacheManager2.getInstance().acceptAgreement();
        CacheManager.getInstance().setGuideShown();
        CityBean city = new CityBean();
        city.setCityCode("430100");
        CacheManager2.getInstance().saveCity(city);
        // start returns the screens in the order they opened, so the last one is the screen the
        // user is on.
        List<Activity> screens = host.start(3);
        Activity activity = screens.get(screens.size() - 1);
        assertEquals(LoginActivity.class, activity.getClass());
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        AppHost.click(activity.findViewById(R.id.get_code));
        // Waiting for this toast means sendLoginCode has answered before the code is typed and
        // login is tapped.
        BackendRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        AppHost.click(activity.findViewById(R.id.login));
        return activity;
    }

    @Test
    public void loginByCodeKeepsTheTokenAndTheUserThenGoesHome() throws Exception {
        // All three replies are set before login() because the flow calls sendLoginCode, then
        // loginByCode, then getUserInfo.
        backend.reply("/v1/artisan/user/sendLoginCode", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"value\":\"sent\"}}");
        backend.reply("/v1/artisan/user/loginByCode", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"value\":\"token-1\"}}");
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"nickname\":\"张师傅\"}}");

        Activity activity = login("123456");
        // LoginActivity finishing marks the end of the login, after which the caches can be read.
        BackendRule.await(activity::isFinishing);

        // The token from loginByCode must reach both CacheManager's user info and SessionCache,
        // and the nickname from getUserInfo must reach UserCache.
        assertEquals("token-1", CacheManager.getInstance().getUserInfo().getAccessToken());
        assertEquals("token-1", SessionCache.getInstance().getToken());
        assertEquals("张师傅", UserCache.getInstance().getUser().getNickname());
        Activity home = host.next(activity);
        assertEquals(MainActivity.class, home.getClass());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRefusedCodeKeepsTheLoginOpenAndSaysWhy() throws Exception {
        backend.reply("/v1/artisan/user/sendLoginCode", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"value\":\"sent\"}}");
        // A reply with a different code and a msg; the test expects that msg to be shown as the
        // toast.
        backend.reply("/v1/artisan/user/loginByCode", "{\"code\":\"10000001\",\"msg\":\"验证码错误\"}");

        Activity activity = login("000000");
        BackendRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // On refusal no user info is kept and no next screen is started.
        assertNull(CacheManager.getInstance().getUserInfo());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
