/*
 * Checks how TaskRootActivity handles a notification's message list when it is not the task root.
 * With one message it tries the chat, which toasts and finishes without starting anything. With
 * two messages the running main screen switches to its messages tab, again without starting a new
 * activity. notified() builds the intent the way a tapped notification delivers it and then
 * creates the activity.
 */
package com.app.djartisan.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendRule;

/**
 * A chat notification tapped while the app runs and the user is logged in: one message opens its chat (through the
 * IM stand-in, which says chat is not available here) and the app is not restarted; several switch the main screen to
 * the messages tab.
 */
@RunWith(AppStart.Runner.class)
public class TaskRootActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aChatNotificationOpensItsChatAndSeveralOpenTheMessages() {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        // The home screen must already be up, because the two-message case checks the tab shown
        // inside this very activity.
        Activity main = AppStart.home(host);

        TaskRootActivity one = notified(MessageBuilder.createEmptyMessage("artisan-2", SessionTypeEnum.P2P, 0));
        assertEquals("消息服务未连接，暂时无法聊天", ShadowToast.getTextOfLatestToast());
        assertTrue(one.isFinishing());
        // No next started activity shows that the single-message case did not relaunch the app.
        assertNull(shadowOf(one).getNextStartedActivity());

        notified(MessageBuilder.createEmptyMessage("artisan-2", SessionTypeEnum.P2P, 0),
                MessageBuilder.createEmptyMessage("team-9", SessionTypeEnum.Team, 0));
        // Settle lets the tab switch run before main's container is printed.
        AppHost.settle();
        // main must not start anything either, because the switch happens within its existing
        // container.
        assertNull(shadowOf(main).getNextStartedActivity());
        shown.reset();
        host.print(main.findViewById(R.id.container));
        assertTrue(shown.toString(), shown.toString().contains("系统消息"));
    }

    /** The launcher activity as the tapped notification starts it, on top of the running app. */
    private static TaskRootActivity notified(Object... messages) {
        // Wrapping the messages in an ArrayList makes the putExtra(String, Serializable) overload
        // apply under the notify-content key.
        Intent intent = new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Arrays.asList(messages)));
        ActivityController<TaskRootActivity> controller = Robolectric.buildActivity(TaskRootActivity.class, intent);
        // The shadow is marked as not the task root before create, so onCreate runs as it would on
        // top of an app that is already running.
        shadowOf(controller.get()).setIsTaskRoot(false);
        // Only create is driven; start and resume are never called for these activities.
        return controller.create().get();
    }
}
