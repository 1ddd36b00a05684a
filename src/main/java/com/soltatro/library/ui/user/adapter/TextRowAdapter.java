/*
 * Holds a list and binds each item into an inflated title/value row, leaving the text and the
 * click to three abstract hooks. setItems replaces the whole list and redraws every row.
 */
package com.soltatro.library.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a title and a value, one per item, for the bank card and withdrawal record lists.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts empty so getItemCount works before any data arrives.
     */
    private List<T> items = new ArrayList<>();

    protected TextRowAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // The given list is kept as is, not copied, so later changes to it by the caller show only
        // after another notify.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    protected abstract String title(T item);

    protected abstract String value(T item);

    protected abstract void onRowClick(T item);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_row, parent, false);
        // An empty anonymous holder is enough because binding looks the views up by id each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(title(item));
        ((TextView) holder.itemView.findViewById(R.id.row_value)).setText(value(item));
        // The listener is set on every bind so a recycled row always acts for its current item.
        holder.itemView.setOnClickListener(v -> onRowClick(item));
    }
}
