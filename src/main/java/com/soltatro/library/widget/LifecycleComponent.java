/*
 * Owns a LifecycleRegistry that is driven by hand rather than by the activity: the constructor
 * moves it through ON_CREATE to ON_START, and destroyLifecycle moves it through ON_STOP to
 * ON_DESTROY. Subclasses expose it through getLifecycle so lifecycle-aware observers can attach to
 * a dialog or component.
 */
package com.soltatro.library.widget;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * 可监听Activity生命周期的组件
 */
public class LifecycleComponent implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry;

    protected ComponentActivity activity;

    public LifecycleComponent(ComponentActivity activity) {
        lifecycleRegistry = new LifecycleRegistry(this);
        this.activity = activity;

        // The event hooks are overridable and run from this constructor, before any subclass
        // constructor body.
        onCreateEvent();
        onStartEvent();
    }

    /**
     * Sends ON_STOP then ON_DESTROY, the reverse of the order used in the constructor.
     */
    protected void destroyLifecycle() {
        onStopEvent();
        onDestroyEvent();
    }

    protected void onCreateEvent() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    protected void onDestroyEvent() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    protected void onStartEvent() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    protected void onStopEvent() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
