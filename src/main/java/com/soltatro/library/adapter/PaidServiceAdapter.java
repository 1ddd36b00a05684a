/*
 * Shows one CheckBox per PaidServiceBan and records the ticked rows by position in selected.
 * Because selection is stored as positions, it is cleared whenever the list is replaced.
 */
package com.soltatro.library.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.PaidServiceBan;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格弹窗里的付费服务：每项一个可勾选的行
 */
public class PaidServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<PaidServiceBan> services = new ArrayList<>();
    /**
     * Positions of ticked rows, in the order they were ticked.
     */
    private final List<Integer> selected = new ArrayList<>();

    public PaidServiceAdapter(Context context) {
        this.context = context;
    }

    public void setServiceList(List<PaidServiceBan> list) {
        services.clear();
        // Old positions would point at the new services, so the selection resets together with the
        // list.
        selected.clear();
        if (list != null) {
            services.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 勾选项的价格 id。PaidServiceBan 还没有字段（名称、价格 id），所以行以序号标示，也还交不出 id：
     * 交出空列表，加购与下单时不带付费服务
     */
    public List<String> getSelectedPriceIds() {
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(context);
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(box) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckBox box = (CheckBox) holder.itemView;
        // Detach the listener first: a recycled box still holds the previous row's listener, which
        // setChecked would fire and so change that row's selection.
        box.setOnCheckedChangeListener(null);
        // The third service, for example, reads 付费服务 3.
        box.setText("付费服务 " + (position + 1));
        box.setChecked(selected.contains(position));
        box.setOnCheckedChangeListener((v, checked) -> {
            // Integer.valueOf makes this remove by value; remove(int) would remove by index, and
            // with selected [3] it would throw for row 3. Removing before adding also means a
            // repeated tick never stores a position twice.
            selected.remove(Integer.valueOf(position));
            if (checked) {
                selected.add(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }
}
