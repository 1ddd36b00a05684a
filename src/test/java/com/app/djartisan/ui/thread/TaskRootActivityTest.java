package com.app.djartisan.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A chat notification tapped while the app runs and the user is logged in: one message opens its chat (through the
 * IM stand-in, which says chat is not available here) and the app is not restarted; several open the messages tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class TaskRootActivityTest {

    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(Message event) {
        posted.add(event.what);
    }

    @Test
    public void aChatNotificationOpensItsChatAndSeveralOpenTheMessages() {
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        TaskRootActivity one = notified(MessageBuilder.createEmptyMessage("artisan-2", SessionTypeEnum.P2P, 0));
        assertEquals("消息服务未连接，暂时无法聊天", ShadowToast.getTextOfLatestToast());
        assertTrue(one.isFinishing());
        assertNull(shadowOf(one).getNextStartedActivity());

        EventBus.getDefault().register(this);
        notified(MessageBuilder.createEmptyMessage("artisan-2", SessionTypeEnum.P2P, 0),
                MessageBuilder.createEmptyMessage("team-9", SessionTypeEnum.Team, 0));
        EventBus.getDefault().unregister(this);
        assertEquals(Arrays.asList(660039), posted);
    }

    private static TaskRootActivity notified(Object... messages) {
        Intent intent = new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Arrays.asList(messages)));
        ActivityController<TaskRootActivity> controller = Robolectric.buildActivity(TaskRootActivity.class, intent);
        shadowOf(controller.get()).setIsTaskRoot(false);
        return controller.create().get();
    }
}
