/*
 * Lists billing preview entries, one row per stage with its name and total price. setData replaces
 * the whole list and refreshes every row. Each holder looks up its two text views once, when its
 * row is created.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.call.CallStewardBillingInventoryBean.StewardBillingInventoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 出账预览清单：每个阶段的名称与金额
 */
public class ConstructionPlanAdapter extends RecyclerView.Adapter<ConstructionPlanAdapter.PlanViewHolder> {
    private final Context context;
    /**
     * Starts empty, so the list can be bound before setData is called.
     */
    private List<StewardBillingInventoryInfo> items = new ArrayList<>();

    public ConstructionPlanAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<StewardBillingInventoryInfo> items) {
        // A null list becomes empty. The given list is kept, not copied, so later changes to it
        // appear only after another refresh.
        this.items = items == null ? new ArrayList<>() : items;
        // Redraws all rows, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(context).inflate(R.layout.item_construction_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        StewardBillingInventoryInfo item = items.get(position);
        holder.stageName.setText(item.getStageName());
        holder.totalPrice.setText(item.getTotalPrice());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        final TextView stageName;
        final TextView totalPrice;

        PlanViewHolder(View itemView) {
            super(itemView);
            // Looked up once per row view and reused on every bind.
            stageName = itemView.findViewById(R.id.stage_name);
            totalPrice = itemView.findViewById(R.id.total_price);
        }
    }
}
