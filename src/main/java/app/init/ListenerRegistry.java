/*
 * Process-wide singleton holding a list of MessageListener objects that callers add to, read,
 * remove from and clear. Duplicates, judged by equals, are not added.
 */
package app.init;

import com.soltatro.framework.component.MessageObserverBase;
import com.soltatro.framework.component.MessageObserverBase.MessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听注册
 */
public class ListenerRegistry {
    private static ListenerRegistry instance;
    private final List<MessageListener> listeners;

    private ListenerRegistry() {
        listeners = new ArrayList<>();
    }

    /**
     * Created lazily on the first call, without locking.
     */
    public static ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    /**
     * A listener already present, by equals, is not added a second time.
     */
    public void addListener(MessageObserverBase.MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Returns the internal list itself rather than a copy, so changes made through it change the
     * registry.
     */
    public List<MessageListener> getListeners() {
        return listeners;
    }

    /**
     * Removing a listener that is not present does nothing.
     */
    public void removeListener(MessageListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

}
