// Replacement for RKFrame's activity stack (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of open activities. RKBaseActivity adds itself; other activities add themselves.
 * Activities that are finishing or destroyed drop out of the stack on its next use.
 */
public class RKAppManager {
    private static final RKAppManager INSTANCE = new RKAppManager();
    private final List<Activity> stack = new ArrayList<>();

    public static RKAppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        prune();
        if (!stack.contains(activity)) stack.add(activity);
    }

    /** Finishes every open activity of the class. */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : live()) {
            if (activity.getClass() == cls) activity.finish();
        }
        prune();
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : live()) activity.finish();
        stack.clear();
    }

    /** Finishes every open activity except those of the class kept. */
    public synchronized void finishAllActivity(Class<?> kept) {
        for (Activity activity : live()) {
            if (activity.getClass() != kept) activity.finish();
        }
        prune();
    }

    /** Whether an activity of the class is open. */
    public synchronized boolean isActivity(Class<?> cls) {
        for (Activity activity : live()) {
            if (activity.getClass() == cls) return true;
        }
        return false;
    }

    private List<Activity> live() {
        prune();
        return new ArrayList<>(stack);
    }

    private void prune() {
        for (Iterator<Activity> it = stack.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (activity.isFinishing() || activity.isDestroyed()) it.remove();
        }
    }
}
