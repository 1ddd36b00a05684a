/*
 * Adapter over a list of StateProgressBean steps, each bound to one item_state_progress cell.
 * setItems replaces the list and redraws everything, and each bind gives the step's name text and
 * its state dot the same colour.
 */
package com.soltatro.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.StateProgressBean;
import com.soltatro.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of a refund's progress, one cell each. A step whose state is 1 is reached and shows in the
 * accent colour; the others are grey.
 */
public class StateProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<StateProgressBean> items = new ArrayList<>();

    public StateProgressAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setItems(List<StateProgressBean> items) {
        // A null list becomes empty, so items is never null for getItemCount and onBindViewHolder.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_state_progress, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StateProgressBean bean = items.get(position);
        // Only state 1 counts as reached; 0, 2 or any other value falls back to grey.
        int color = Color.parseColor(bean.getState() == 1 ? "#E96944" : "#999999");
        TextView name = holder.itemView.findViewById(R.id.name);
        name.setText(bean.getName());
        name.setTextColor(color);
        // The dot's background takes the same colour as the text, so a reached step is marked in
        // both places.
        holder.itemView.findViewById(R.id.state_dot).setBackgroundColor(color);
    }
}
