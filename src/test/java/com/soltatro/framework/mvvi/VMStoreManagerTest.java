/*
 * Checks how VMStoreManager shares view models by key. Every lifecycle owner asking under one key
 * gets the same instance, and another key gets a new one. release is called on the model only once
 * every owner that asked for it has been destroyed. Screen supplies bare lifecycle owners whose
 * events the test drives by hand, and ProcessModel counts its release calls.
 */
package com.soltatro.framework.mvvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screens that ask for a view model under one key (the call flow's "CallServiceProcessActivity")
 * share it while any of them lives; when the last is destroyed it is released.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VMStoreManagerTest {

    /**
     * The store builds this from the class passed to getViewModel; released counts release calls,
     * so the test can see whether the store let the model go, and how often.
     */
    public static class ProcessModel extends BaseViewModel {
        int released;

        @Override
        public void release() {
            released++;
        }
    }

    private static class Screen implements LifecycleOwner {
        /**
         * createUnsafe leaves out the main-thread checks, so the test thread can drive the events
         * directly.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        Screen() {
            // Moving to CREATED at construction gives each screen a live lifecycle before the
            // store observes it.
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void screensOfOneKeyShareTheModelUntilTheLastIsDestroyed() {
        Screen process = new Screen();
        Screen bill = new Screen();
        VMStoreManager store = VMStoreManager.getInstance();
        ProcessModel model = store.getViewModel("CallServiceProcessActivity", process, ProcessModel.class);
        assertSame(model, store.getViewModel("CallServiceProcessActivity", bill, ProcessModel.class));
        assertNotSame(model, store.getViewModel("other", bill, ProcessModel.class));

        process.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // With bill still alive, destroying process neither releases the model nor drops it:
        // release waits for the last owner of the key.
        assertEquals(0, model.released);
        assertSame(model, store.getViewModel("CallServiceProcessActivity", bill, ProcessModel.class));

        bill.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(1, model.released);
        // Once released, the key no longer holds the old model, so a new owner gets a fresh
        // instance.
        assertNotSame(model, store.getViewModel("CallServiceProcessActivity", new Screen(), ProcessModel.class));
    }
}
