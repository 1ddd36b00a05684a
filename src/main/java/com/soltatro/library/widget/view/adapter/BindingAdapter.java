/*
 * Keeps a list of items and shows each row through a ViewBinding made by the subclass.
 * onCreateViewHolder wraps that binding in a BindingViewHolder, and onBindViewHolder passes the
 * binding, the item and its position back to bindItem. addAll reports a ranged insert, and setData
 * reports a full change.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row holds a ViewBinding instance supplied by createBinding, and bindItem fills it for each item.
 */
public abstract class BindingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> items;

    public BindingAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void addAll(List<T> list) {
        if (list == null)
            list = new ArrayList<>();
        items.addAll(list);
        // The range starts at the old size: 4 items plus 3 added gives positions 4 to 6.
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    /**
     * 设置数据集数据变化
     */
    public void setData(List<T> list) {
        // The caller's list is stored itself, not copied.
        if (list == null)
            items = new ArrayList<>();
        else
            items = list;
        notifyDataSetChanged();
    }

    /**
     * 获取数据集
     *
     * @return 数据集
     */
    public List<T> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder, int i) {
        // Positions at or past the end of the list are ignored, so items.get is not reached with
        // them.
        if (i >= items.size()) {
            return;
        }
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        T t = items.get(i);
        // Holders built on the empty fallback View have no binding, so bindItem is not called for
        // them.
        if (holder.binding == null) {
            return;
        }
        bindItem(holder.binding, t, i);
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stays null when the holder was built from a bare View.
         */
        private ViewBinding binding;

        BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        BindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected abstract void bindItem(ViewBinding viewHolder, T t, int i);

    protected abstract ViewBinding createBinding(ViewGroup parent, int i);

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup viewGroup, int i) {
        ViewBinding binding = createBinding(viewGroup, i);
        // A null binding yields an empty placeholder row, which onBindViewHolder then skips.
        if (binding == null) {
            return new BindingViewHolder(new View(context));
        }
        return new BindingViewHolder(binding);
    }

}
