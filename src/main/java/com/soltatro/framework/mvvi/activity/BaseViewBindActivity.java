/*
 * Routes ContentActivity's createBinding to providerViewBinding and exposes the base's contentView
 * as viewBind.
 */
package com.soltatro.framework.mvvi.activity;

import androidx.viewbinding.ViewBinding;

import app.ui.base.ContentActivity;

/**
 * A ContentActivity whose binding the screen hands in through providerViewBinding() (or, in one
 * case, by overriding createBinding() itself); the screens reach it as viewBind. Screens that load
 * data set loadingHelper to their own loading, failed and content views.
 */
public abstract class BaseViewBindActivity<V extends ViewBinding> extends ContentActivity<V> {

    /**
     * Defaults to null: a screen must override this, or createBinding, to supply a binding.
     */
    protected V providerViewBinding() {
        return null;
    }

    @Override
    public V createBinding() {
        return providerViewBinding();
    }

    public V getViewBind() {
        return contentView;
    }
}
