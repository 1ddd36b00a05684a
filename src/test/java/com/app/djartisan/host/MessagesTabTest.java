/*
 * Starts a local backend from the backend-data directory before each test and stops it after, then
 * drives the main screen as a user. The test taps the messages tab and then its system-messages
 * entry, and shows the activity that the tap started. The host prints screen text into an
 * in-memory buffer, and the test checks that text.
 */
package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.soltatro.library.ui.message.activity.SystemMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The messages tab of the main screen: its system messages entry opens the system messages, which show that the IM
 * service (its stand-in) has none.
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
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        List<Activity> opened = new ArrayList<>();
        AppStart.user(host).onScreen("MainActivity", main -> {
            host.tap(main, "消息");
            host.tap(main, "系统消息");
            // The buffer is cleared here to drop the main screen's text, so a match on 系统消息 can
            // only come from the screen opened next.
            shown.reset();
            opened.add(host.show(shadowOf(main).getNextStartedActivity()));
        }).start(12);

        // The list holds just the one shown activity, and its class must be the system messages
        // screen.
        assertEquals(SystemMessageActivity.class, opened.get(0).getClass());
        assertTrue(shown.toString(), shown.toString().contains("系统消息") && shown.toString().contains("暂无系统消息"));
    }
}
