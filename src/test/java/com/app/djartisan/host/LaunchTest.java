/*
 * Runs the full start against a fresh copy of backend-data. The first test takes a new user
 * through the agreement, login and city to the main screen. It checks that the launcher comes
 * first and that the key screens appear in any order. The second test makes one such start, closes
 * every screen and starts again. The login and agreement kept from the first run must then lead
 * straight through the welcome step.
 */
package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ruking.frame.library.base.RKAppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * The app launched as the start command does it: CrashApplication, then the manifest's LAUNCHER
 * activity, through the agreement gate and the login to the main screen, against the backend stand-in; and the start of
 * a user who logged in before, through the welcome step.
 */
@RunWith(AppStart.Runner.class)
public class LaunchTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Always uses backend-data from the working directory; the backend.data property is not
        // read here.
        backend = AppStart.startBackend(new File("backend-data"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theAppGoesFromItsLauncherThroughTheAgreementAndTheLoginToTheMainScreen() {
        List<String> names = new ArrayList<>();
        for (Activity screen : AppStart.user(new AppHost(System.out)).start(12)) {
            names.add(screen.getClass().getSimpleName());
        }
        assertEquals("TaskRootActivity", names.get(0));
        // containsAll checks presence, not order, so extra screens such as the city picker are
        // allowed.
        assertTrue(names.toString(), names.containsAll(Arrays.asList(
                "OpenAccessActivity", "AccessActivity", "LoginActivity", "MainActivity")));
    }

    @Test
    public void aUserWhoLoggedInBeforeGoesFromTheLauncherThroughTheWelcomeToTheMainScreen() {
        AppStart.user(new AppHost(System.out)).start(12);
        // Closes the first run's activities so the second start begins with none open, while the
        // caches keep the login.
        RKAppManager.getAppManager().finishAllActivity();

        List<String> names = new ArrayList<>();
        // The second host has no user actions, and the exact list asserted below shows that no
        // screen needing input is reached.
        for (Activity screen : new AppHost(System.out).start(6)) {
            names.add(screen.getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("TaskRootActivity", "AccessActivity", "WelcomeActivity", "MainActivity"), names);
    }
}
