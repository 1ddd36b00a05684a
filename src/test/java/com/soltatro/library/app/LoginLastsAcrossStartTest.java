/*
 * Saves a user with a token through CacheManager, clears the session's token, and reruns
 * StartupConfig.init as a new start would. The test expects the session token to come back from
 * the saved user info.
 */
package com.soltatro.library.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.djartisan.host.AppStart;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.startup.config.StartupConfig;

/**
 * A user who logged in is still logged in when the app starts again: the Application's start (StartupConfig, which
 * BaseApplication's onCreate runs) gives the login token kept on the device to the new process's session, which every
 * request sends.
 */
@RunWith(AppStart.Runner.class)
public class LoginLastsAcrossStartTest {

    @Test
    public void theSavedLoginTokenIsTheSessionsTokenAfterARestart() {
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-7"));
        // Idling the main looper completes any part of the save posted there before the session is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();

        // Clearing the token first makes sure that the value checked below was put there by init,
        // not left over from the save.
        SessionCache.getInstance().setToken(null);
        StartupConfig.init();
        assertEquals("token-7", SessionCache.getInstance().getToken());
    }
}
