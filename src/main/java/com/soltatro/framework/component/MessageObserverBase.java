package com.soltatro.framework.component;

import android.os.Message;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.init.ListenerRegistry;
import common.base.app.message.data.unread.UnreadCountManager;

import java.util.List;

/**
 * 监听所有的消息，实时更新系统消息数量
 */

 public abstract class MessageObserverBase {

    public interface MessageListener {
        void onMessage(@androidx.annotation.NonNull Message message);
    }

    public abstract void onUnreadChanged();

    protected MessageObserverBase() {
        registerObservers(true);
        queryUnreadCount();
        onUnreadChanged();
    }

    private Observer<Integer> unreadCountObserver = integer -> UnreadCountManager.getInstance().setSystemUnreadCount(integer);

    private UnreadCountManager.OnUnreadChangeListener unreadCallback = value -> onUnreadChanged();

    private void queryUnreadCount() {
        try {
            int result = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
            UnreadCountManager.getInstance().setSystemUnreadCount(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dispatchMessage(@androidx.annotation.NonNull Message message) {
        for (MessageListener messageListener : ListenerRegistry.getInstance().getListeners()) {
            messageListener.onMessage(message);
        }
    }

    public void unregister() {
        registerObservers(false);
    }

    private void registerObservers(boolean register) {
        try {
            if (register) {
                UnreadCountManager.getInstance().addListener(unreadCallback);
            } else {
                UnreadCountManager.getInstance().removeListener(unreadCallback);
            }
            NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(unreadCountObserver, register);
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集所有未读消息筛选出未读数量
     */
    private Observer<List<RecentContact>> recentContactObserver = list -> updateUnreadTotal(list);

    private void updateUnreadTotal(@androidx.annotation.NonNull List<RecentContact> messages) {
        try {
            int unreadCount = 0;
            for (RecentContact message : messages) {
                unreadCount += message.getUnreadCount();
            }
            UnreadCountManager.getInstance().setRecentUnreadCount(unreadCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
