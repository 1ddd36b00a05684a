/*
 * Row holder that keeps the Context of its item view, built from a ViewBinding root or a plain
 * View, with empty bind hooks and a helper that shares one click listener.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.library.widget.view.adapter.extra.ItemExtra;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context context;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        context = binding.getRoot().getContext();
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public void bind(T t) {
    }

    public void bindExtra(T t, ItemExtra extra) {
    }

    /**
     * Null entries are skipped, so optional views can be passed without checks.
     */
    public void setClickListeners(View.OnClickListener clickListener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

}
