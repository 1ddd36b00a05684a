/*
 * Gives screens viewBind for StoreBindActivity's binding and routes getStatusBarColor through
 * setStateBarColor, whose default returns the base colour.
 */
package com.soltatro.framework.mvvi.activity;

import androidx.viewbinding.ViewBinding;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;

import app.ui.base.StoreBindActivity;

/**
 * A StoreBindActivity (title bar, loading and failed views, view model loaded on entry and on
 * retry) under the names its screens use: viewBind for the binding, setStateBarColor() for the
 * colour of the status-bar place.
 */
public abstract class BaseVMTitleActivity<T extends BaseViewModel, V extends ViewBinding> extends StoreBindActivity<T, V> {

    public V getViewBind() {
        return binding;
    }

    public int setStateBarColor() {
        // Calls super explicitly so that getStatusBarColor and this method do not call each other
        // endlessly; override this to change the colour.
        return super.getStatusBarColor();
    }

    @Override
    public int getStatusBarColor() {
        return setStateBarColor();
    }
}
