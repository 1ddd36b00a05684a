/*
 * Adds a second set of hooks on top of app.ui.fragment.BaseFragment. initView runs after the
 * inherited view setup, then initData runs at most once per created view, either right in
 * onCreateView or on the next onResume. EventBus registration happens in onCreate and removal in
 * onDestroy, keyed on useEventBus and on the bus's own registry.
 */
package com.soltatro.library.base.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The library's layout fragment: app.ui.fragment.BaseFragment inflates getLayoutId(), binds the
 * ButterKnife fields and calls initViews(); then initView() runs, and initData() at once or, when
 * isLazyLoad(), the first time the fragment is resumed. The fragment is registered with EventBus
 * while useEventBus() (by default, when it subscribes).
 */
public abstract class BaseFragment extends app.ui.fragment.BaseFragment {
    public View rootView;
    protected AppCompatActivity activity;
    protected AppCompatActivity mActivity;
    private boolean dataLoaded;

    @Override
    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /** Whether the fragment is registered with EventBus: by default, when it has an @Subscribe method. */
    public boolean useEventBus() {
        // getMethods lists public methods only, inherited ones included, so a non-public
        // @Subscribe method does not turn registration on.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    /** Whether the page keeps its own status-bar place at its top (the host lays no place for it). */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /** Whether the page is laid under the status bar. */
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is cast to AppCompatActivity, so a host of any other Activity type throws
        // ClassCastException here.
        activity = (AppCompatActivity) getActivity();
        mActivity = activity;
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Reset on every view creation, so a recreated view loads its data again.
        dataLoaded = false;
        initView();
        if (!isLazyLoad()) {
            dataLoaded = true;
            initData();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only reaches initData in lazy mode, since the eager path already set the flag. For
        // example, a lazy tab runs initData on its first resume after its view is made, and not on
        // later resumes.
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking the registry covers subclasses whose useEventBus was false in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void openActivity(Class<?> clazz) {
        // Uses the activity captured in onCreate, so it is meant for calls after that point.
        startActivity(new Intent(activity, clazz));
    }

    public void launchActivity(Class<?> clazz) {
        openActivity(clazz);
    }
}
