/*
 * Holds a list of items for a RecyclerView and shows each one through a BaseViewHolder built by
 * the subclass. Subclasses create holders in createItemViewHolder and fill them in bindItem.
 * addAll appends items and reports a ranged insert, while setData replaces the whole list.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本集合适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> items;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void addAll(List<T> list) {
        if (list == null)
            list = new ArrayList<>();
        items.addAll(list);
        // The inserted range starts at the old size. With 3 items and 2 added, the size becomes 5,
        // so positions 3 and 4 are reported. A null list counts as empty and gives a zero-length
        // range.
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    /**
     * 设置数据集数据变化
     */
    public void setData(List<T> list) {
        // The caller's list is kept as is, so later changes to it alter the rows but need their
        // own notify call.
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

    /**
     * The cast holds because onCreateViewHolder only returns BaseViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder, int i) {
        //noinspection unchecked
        bindItem((BaseViewHolder<T>) viewHolder, items.get(i), i);
    }

    protected abstract void bindItem(BaseViewHolder<T> viewHolder, T t, int i);

    protected abstract BaseViewHolder<T> createItemViewHolder(ViewGroup parent, int i);

    @Override
    @org.jetbrains.annotations.NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup viewGroup, int i) {
        BaseViewHolder<T> viewHolder = createItemViewHolder(viewGroup, i);
        // A null from the subclass is replaced by a holder around an empty View, so RecyclerView
        // never gets null.
        if (viewHolder == null) {
            viewHolder = new BaseViewHolder<>(new View(context));
        }
        return viewHolder;
    }

}
