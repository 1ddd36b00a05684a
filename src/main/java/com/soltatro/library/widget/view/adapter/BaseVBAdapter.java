/*
 * Forwards DataBindingAdapter's bindItem to updateData and its footer hooks to needEmptyView and
 * needEmptyHeight, which subclasses override; getDataList and setDataList read and replace the
 * inherited items list directly.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * A DataBindingAdapter whose rows are filled by updateData(binding, item, position). With
 * needEmptyView() the list ends in a blank row of needEmptyHeight() (design px), so its last item
 * is not hidden under what floats at the screen's bottom.
 */
public abstract class BaseVBAdapter<T, V extends ViewBinding> extends DataBindingAdapter<T, V> {

    public BaseVBAdapter(Context context) {
        super(context);
    }

    public List<T> getDataList() {
        return items;
    }

    public void setDataList(List<T> list) {
        // Only replaces the reference; nothing here notifies the adapter, so the caller must
        // refresh it.
        items = list;
    }

    protected abstract void updateData(V binding, T item, int position);

    @Override
    protected void bindItem(V binding, T item, int position) {
        updateData(binding, item, position);
    }

    public boolean needEmptyView() {
        return false;
    }

    public int needEmptyHeight() {
        // Defaults to the parent's footer height.
        return super.getFooterHeight();
    }

    @Override
    protected boolean hasFooter() {
        return needEmptyView();
    }

    @Override
    protected int getFooterHeight() {
        return needEmptyHeight();
    }
}
