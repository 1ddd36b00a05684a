package com.soltatro.library.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A user who logged in is still logged in when the app starts again: BaseApplication's start (StartupConfig) gives the
 * login token kept on the device to the new process's session, which every request sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class LoginLastsAcrossStartTest {

    /** The smallest application over BaseApplication's start (the app's own one needs every screen in the build). */
    public static class App extends BaseApplication {
        @Override public Object provideService(app.web.client.WebContainer container) { return null; }
        @Override public Class getHomeActivityClass() { return Activity.class; }
        @Override public void initComponents() { }
        @Override public void attachActivity(Activity activity) { }
        @Override public Class getLoginActivityClass() { return Activity.class; }
    }

    @Test
    public void theSavedLoginTokenIsTheSessionsTokenAfterARestart() {
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-7"));
        shadowOf(Looper.getMainLooper()).idle();

        SessionCache.getInstance().setToken(null);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("token-7", SessionCache.getInstance().getToken());
    }
}
