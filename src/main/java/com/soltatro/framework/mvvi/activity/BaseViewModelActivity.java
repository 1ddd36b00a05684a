/*
 * Maps VmStoreActivity's createBinding and getViewModelClass to the two abstract provider methods
 * and exposes the binding as viewBind. refreshData and reloadData form a pair, so the base's
 * refresh call lands in reloadData.
 */
package com.soltatro.framework.mvvi.activity;

import androidx.viewbinding.ViewBinding;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;

import app.ui.base.VmStoreActivity;

/**
 * A VmStoreActivity whose screens hand in their binding and view model class through
 * providerViewBinding() and providerViewModelClass(); the view model loads once the screen is
 * laid out, and again through reloadData() when the failed view's retry is pressed.
 */
public abstract class BaseViewModelActivity<T extends BaseViewModel, V extends ViewBinding> extends VmStoreActivity<T, V> {

    public abstract V providerViewBinding();

    public abstract Class<T> providerViewModelClass();

    @Override
    public V createBinding() {
        return providerViewBinding();
    }

    @Override
    public Class<T> getViewModelClass() {
        return providerViewModelClass();
    }

    public V getViewBind() {
        return binding;
    }

    public void reloadData() {
        // Calls super rather than refreshData(), which avoids a loop; a screen that overrides
        // reloadData without calling super replaces the base reload.
        super.refreshData();
    }

    @Override
    public void refreshData() {
        reloadData();
    }
}
