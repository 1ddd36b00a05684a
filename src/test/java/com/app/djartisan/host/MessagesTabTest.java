package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soltatro.library.ui.message.activity.SystemMessageActivity;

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
 * The messages tab of the main screen: its system messages entry opens the system messages.
 */
@RunWith(AppStart.Runner.class)
public class MessagesTabTest {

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
    public void theMessagesTabOpensTheSystemMessages() {
        List<Intent> opened = new ArrayList<>();
        AppHost host = new AppHost(System.out);
        AppStart.user(host).onScreen("MainActivity", main -> {
            ClickThrottle.tryAcquireWithInterval(0); // an earlier test may have tapped at this same clock time
            AppHost.settle();
            host.tap(main, "消息");
            host.tap(main, "系统消息");
            opened.add(shadowOf(main).getNextStartedActivity());
        }).start(12);

        assertEquals(SystemMessageActivity.class.getName(), opened.get(0).getComponent().getClassName());
    }
}
