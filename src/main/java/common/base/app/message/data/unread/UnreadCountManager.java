/*
 * Keeps one shared pair of counts. Each setter stores its own part and at once passes the new sum
 * to every listener, so listeners always receive the total and never a single part.
 */
package common.base.app.message.data.unread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 未读消息数：系统消息与最近会话的未读数之和，变化时通知监听者
 */
public class UnreadCountManager {

    public interface OnUnreadChangeListener {
        void onUnreadChanged(int unreadCount);
    }

    private static final UnreadCountManager instance = new UnreadCountManager();

    /**
     * A copy-on-write list lets a listener add or remove listeners from inside onUnreadChanged
     * without breaking the loop in notifyChanged.
     */
    private final List<OnUnreadChangeListener> listeners = new CopyOnWriteArrayList<>();
    private int systemUnreadCount;
    private int recentUnreadCount;

    public static UnreadCountManager getInstance() {
        return instance;
    }

    public void setSystemUnreadCount(int count) {
        // Listeners are told even when the new count equals the old one.
        systemUnreadCount = count;
        notifyChanged();
    }

    public void setRecentUnreadCount(int count) {
        recentUnreadCount = count;
        notifyChanged();
    }

    public int getUnreadCount() {
        // E.g. a system count of 3 and a recent count of 5 give 8.
        return systemUnreadCount + recentUnreadCount;
    }

    public void addListener(OnUnreadChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnUnreadChangeListener listener) {
        listeners.remove(listener);
    }

    private void notifyChanged() {
        int count = getUnreadCount();
        for (OnUnreadChangeListener listener : listeners) {
            listener.onUnreadChanged(count);
        }
    }
}
