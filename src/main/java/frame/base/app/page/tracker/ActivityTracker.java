/*
 * Holds the page currently shown behind a weak reference, so a finished page can still be garbage
 * collected. It also shows or hides a badge view based on the unread count from
 * UnreadCountManager. Pages call register when shown and unregister when destroyed; the latest
 * register wins.
 */
package frame.base.app.page.tracker;

import android.app.Activity;
import android.view.View;

import common.base.app.message.data.unread.UnreadCountManager;

import java.lang.ref.WeakReference;

/**
 * 记录当前显示的页面，并按未读消息数显示标题栏上的消息红点
 */
public class ActivityTracker {

    private static WeakReference<Activity> current = new WeakReference<>(null);

    /** 页面显示时调用 */
    public static void register(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** 页面销毁时调用 */
    public static void unregister(Activity activity) {
        // Clears the reference only if the registered page is this one, so a page destroyed after
        // a newer page registered does not wipe out the newer one.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    /** 当前显示的页面，没有时为 null */
    public static Activity getCurrentActivity() {
        return current.get();
    }

    /** 未读消息总数 */
    public static int getUnreadCount() {
        return UnreadCountManager.getInstance().getUnreadCount();
    }

    /** 有未读消息时显示红点，否则隐藏 */
    public static void refreshRedDot(View redDot) {
        if (redDot != null) {
            redDot.setVisibility(getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same as refreshRedDot, so a null view is ignored.
     */
    public static void track(View redDot) {
        refreshRedDot(redDot);
    }
}
