/*
 * Maps BindingAdapter's two hooks onto getViewBind and updateData. Subclasses choose a binding per
 * view type and cast the binding they get back to the kind they made for that type.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A BindingAdapter whose rows may have bindings of several kinds: getViewBind(parent, viewType)
 * makes the row of a view type and updateData(binding, item, position) fills it.
 */
public abstract class BaseMvbAdapter<T> extends BindingAdapter<T> {

    public BaseMvbAdapter(Context context) {
        super(context);
    }

    protected abstract ViewBinding getViewBind(ViewGroup parent, int viewType);

    protected abstract void updateData(ViewBinding binding, T item, int position);

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        return getViewBind(parent, viewType);
    }

    @Override
    protected void bindItem(ViewBinding binding, T item, int position) {
        updateData(binding, item, position);
    }
}
