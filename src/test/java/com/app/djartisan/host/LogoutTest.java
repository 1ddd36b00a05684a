/*
 * Logs in through the scripted start and runs the logout inside the main screen's action. It opens
 * the mine tab and clicks the settings button by id. It shows the settings screen from main's
 * started intent, checks that a user is kept, then taps "退出登录" and confirms. The started intent is
 * read from main or the app, and the kept user must be gone.
 */
package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.library.ui.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Logout: the logged-in user opens the settings from the mine tab, logs out there, and the login comes back with
 * the kept user gone.
 */
@RunWith(AppStart.Runner.class)
public class LogoutTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStart.startBackend(new File("backend-data"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void loggingOutInTheSettingsBringsTheLoginBackAndForgetsTheUser() {
        // The intent that opens the login after logout may be recorded on main or on the app, so
        // both are collected and the non-null one is checked.
        List<Intent> started = new ArrayList<>();
        AppHost host = new AppHost(System.out);
        AppStart.user(host).onScreen("MainActivity", main -> {
            host.tap(main, "我的");
            // The settings button is clicked directly by its id rather than found by text.
            AppHost.click(main.findViewById(R.id.setUp));
            AppHost.settle();
            Activity setUp = host.show(shadowOf(main).getNextStartedActivity());
            // Precondition: a user is kept before the logout, so the final null check proves the
            // logout cleared it.
            assertNotNull(UserCache.getInstance().getUser());
            host.tap(setUp, "退出登录");
            // The confirm button sits on the dialog that "退出登录" opens; tap searches the dialog
            // before the screen.
            host.tap(setUp, "确定");
            started.add(shadowOf(main).getNextStartedActivity());
            started.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }).start(12);

        // SetUpActivity is last because the action showed it through host.show, and the login
        // intent was already consumed there, so start shows nothing after it.
        assertEquals("SetUpActivity", host.screens.get(host.screens.size() - 1).getClass().getSimpleName());
        // Main's own started intent is preferred; the app's is used when main started none.
        assertEquals(LoginActivity.class.getName(), (started.get(0) != null ? started.get(0) : started.get(1))
                .getComponent().getClassName());
        assertNull(UserCache.getInstance().getUser());
    }
}
