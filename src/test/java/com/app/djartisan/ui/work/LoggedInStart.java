/*
 * Walks the app from its launcher intent through each activity it starts, for tests that need a
 * returning, logged-in user. start shows an intent and stops at the first activity of the wanted
 * class. Otherwise it takes the next started intent from the application shadow, settling up to
 * eight times while none is queued. splash stops at AccessActivity and drops the welcome step, and
 * push must follow it.
 */
package com.app.djartisan.ui.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.thread.AccessActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * The app started from its launcher by a user who logged in before (AppStart.returningUser), as AppHost plays it, up to
 * the screen a test needs: the splash registers the push listener and the voice resources, the welcome step refreshes
 * the user, and the main screen opens on its home tab. A push the user taps then goes where the app routes it.
 */
public final class LoggedInStart {

    /**
     * No instances; every member is static.
     */
    private LoggedInStart() {
    }

    /**
     * Starts the app from its launcher and follows the screens it opens up to the first of the class given.
     */
    public static Activity start(AppHost host, Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.returningUser();
        // The first intent is the launcher's own, as the package manager reports it for this
        // package.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (true) {
            Activity shown = host.show(next);
            // Returns the first screen of the wanted class; screens before it are shown but left
            // open.
            if (screen.isInstance(shown)) return shown;
            next = shadowOf(app).getNextStartedActivity();
            // A screen may be started only after the current one settles, so up to eight settle
            // rounds are given before the walk is declared stuck.
            for (int i = 0; next == null && i < 8; i++) {
                AppHost.settle();
                next = shadowOf(app).getNextStartedActivity();
            }
            // The message names the last screen shown, which is where the walk ended.
            if (next == null) throw new IllegalStateException("the app stopped at " + shown.getClass().getSimpleName());
        }
    }

    /** The splash, which registers the push listener; a push may be tapped from then on. */
    public static void splash(AppHost host) {
        start(host, AccessActivity.class);
        // Taking this intent out of the queue keeps the welcome step from being read later as the
        // screen a push opened.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the welcome step, left to itself
    }

    /**
     * Taps a push notification of the command (after the splash), as the push channel hands it on; returns what it
     * opens.
     */
    public static Intent push(String cmd, String params) {
        AppStart.push(cmd, params);
        // Reads the application's queue, so an intent still left from an earlier step would be
        // returned instead; splash clears the welcome step for this reason.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
