package com.soltatro.library.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.library.R;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.data.session.login.LoginState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * Login: one-key login answers unavailable here, so the user logs in with the mobile number and the code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class LoginActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void logOut() {
        LoginState.clear();
        SessionCache.getInstance().setToken(null);
    }

    private Activity login(String code) throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("goHome", true)).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        activity.findViewById(R.id.get_code).performClick();
        BackendRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.code)).setText(code);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    @Test
    public void loginByCodeKeepsTheTokenAndTheUserThenGoesHome() throws Exception {
        backend.reply("/v1/artisan/user/sendLoginCode", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"value\":\"sent\"}}");
        backend.reply("/v1/artisan/user/loginByCode", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"value\":\"token-1\"}}");
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"nickname\":\"张师傅\"}}");

        Activity activity = login("123456");
        BackendRule.await(activity::isFinishing);

        assertEquals("token-1", CacheManager.getInstance().getUserInfo().getAccessToken());
        assertEquals("token-1", SessionCache.getInstance().getToken());
        assertEquals("张师傅", UserCache.getInstance().getUser().getNickname());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aRefusedCodeKeepsTheLoginOpenAndSaysWhy() throws Exception {
        backend.reply("/v1/artisan/user/sendLoginCode", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"value\":\"sent\"}}");
        backend.reply("/v1/artisan/user/loginByCode", "{\"code\":\"10000001\",\"msg\":\"验证码错误\"}");

        Activity activity = login("000000");
        BackendRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(CacheManager.getInstance().getUserInfo());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
