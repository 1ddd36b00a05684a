/*
 * Keeps one ViewModelStore per string key in a process-wide singleton and tracks the lifecycle
 * owners using it. getViewModel creates the entry on first use, registers the owner once with a
 * destroy observer, and returns the store's instance of the requested class. The last owner's
 * ON_DESTROY removes the entry and clears its store.
 */
package com.soltatro.framework.mvvi.store;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * View models shared by key between screens (and dialogs) that are alive at the same time: each
 * key has its own store, kept while at least one owner that asked for it is not destroyed. When
 * the last one is, the store is cleared, which releases its view models.
 */
public class VMStoreManager {
    private static final VMStoreManager INSTANCE = new VMStoreManager();

    /**
     * Maps each key to its live entry; an entry leaves the map only when its last owner is
     * destroyed.
     */
    private final Map<String, Entry> stores = new HashMap<>();

    private static class Entry {
        final ViewModelStore store = new ViewModelStore();
        final Set<LifecycleOwner> owners = new HashSet<>();
    }

    public static VMStoreManager getInstance() {
        return INSTANCE;
    }

    public <T extends ViewModel> T getViewModel(String key, @NonNull LifecycleOwner owner, @NonNull Class<T> modelClass) {
        Entry entry = stores.get(key);
        if (entry == null) {
            entry = new Entry();
            stores.put(key, entry);
        }
        // A destroyed owner is not registered. Set.add returns false for an owner already present,
        // so each owner gets one observer per key.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED && entry.owners.add(owner)) {
            Entry held = entry;
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event != Lifecycle.Event.ON_DESTROY) {
                    return;
                }
                held.owners.remove(source);
                // The identity check leaves alone any newer entry stored under the same key.
                if (held.owners.isEmpty() && stores.get(key) == held) {
                    stores.remove(key);
                    held.store.clear();
                }
            });
        }
        // The provider returns the store's existing instance of modelClass, so screen A and dialog
        // B asking key "k" for the same class share one object. NewInstanceFactory needs a public
        // no-argument constructor.
        return new ViewModelProvider(entry.store, new ViewModelProvider.NewInstanceFactory()).get(modelClass);
    }
}
