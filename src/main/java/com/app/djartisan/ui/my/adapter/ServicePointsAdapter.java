/*
 * Lists service-point records, each row showing its title, its time and its signed points. setData
 * replaces the whole list, and addData appends to it and announces only the new range. The list
 * given to setData is kept as the backing list, so addData appends to the caller's list.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.craftsman.ServicePointsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Service points records: reason, time and the points added (+) or taken (-).
 */
public class ServicePointsAdapter extends RecyclerView.Adapter<ServicePointsAdapter.ViewHolder> {

    private final Context context;
    private List<ServicePointsBean> records = new ArrayList<>();

    public ServicePointsAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setData(List<ServicePointsBean> list) {
        // A null list becomes an empty one. A given list is kept, not copied, and addData later
        // appends to it.
        records = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<ServicePointsBean> list) {
        if (list == null) {
            return;
        }
        records.addAll(list);
        // For example, 20 records plus 10 new ones notifies positions 20 to 29 only.
        notifyItemRangeInserted(records.size() - list.size(), list.size());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_points, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServicePointsBean record = records.get(position);
        holder.title.setText(record.getTitle());
        holder.time.setText(record.getCreateDate());
        // Null points show as 0.
        int points = record.getPoints() == null ? 0 : record.getPoints();
        // Only positive values get an explicit plus; negatives already carry their minus. For
        // example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
        holder.value.setText(points > 0 ? "+" + points : String.valueOf(points));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView value;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.points_title);
            time = view.findViewById(R.id.points_time);
            value = view.findViewById(R.id.points_value);
        }
    }
}
