package com.app.djartisan.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README): `mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Runs the app in its host, Robolectric, from the manifest's LAUNCHER activity, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        new AppHost(System.out).start(Integer.getInteger("app.steps", 8));
    }
}
