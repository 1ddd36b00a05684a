/*
 * Runs the main screen against a local backend started from backend-data, which is stopped after
 * each test. The test taps the mine tab and then the grid entry 奖励奖金, and checks that the intent
 * the main activity started names MyBonusListActivity. Screen output goes straight to standard
 * output because nothing here asserts on it.
 */
package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.djartisan.ui.bonus.activity.MyBonusListActivity;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The mine tab of the main screen: its grid shows the user's functions by name, and a tapped one opens its screen.
 */
@RunWith(AppStart.Runner.class)
public class MineTabFunctionsTest {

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
    public void aFunctionOfTheGridOpensItsScreen() {
        List<Intent> opened = new ArrayList<>();
        AppHost host = new AppHost(System.out);
        AppStart.user(host).onScreen("MainActivity", main -> {
            ClickThrottle.tryAcquireWithInterval(0); // an earlier test may have tapped at this same clock time
            AppHost.settle();
            host.tap(main, "我的");
            host.tap(main, "奖励奖金");
            // Robolectric only records the started intent and never creates the bonus screen, so
            // the assertion compares the class name that the intent targets.
            opened.add(shadowOf(main).getNextStartedActivity());
        }).start(12);

        assertEquals(MyBonusListActivity.class.getName(), opened.get(0).getComponent().getClassName());
    }
}
