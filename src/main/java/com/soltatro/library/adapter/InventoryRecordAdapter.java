/*
 * Lists inventory material records, each showing a creation date, a real name and a nested list of
 * goods drawn by a MaterialGoodsAdapter. setRecords replaces the whole list and refreshes every
 * row. Each row holder builds its nested list and adapter once and reuses them on every bind.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.materials.InventoryMaterialsRecordBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InventoryRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Never null, since the constructor starts it empty and setRecords turns null into an empty
     * list, so getItemCount needs no check.
     */
    private List<InventoryMaterialsRecordBean> records;


    public InventoryRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    public void setRecords(List<InventoryMaterialsRecordBean> records) {
        // Keeps the given list itself, so later edits to it show only after another notify.
        this.records = records == null ? new ArrayList<>() : records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RecordViewHolder.
        RecordViewHolder holder=(RecordViewHolder)viewHolder;
        InventoryMaterialsRecordBean bean = records.get(position);
        // Concatenation with an empty string turns the values into text for setText.
        holder.timeView.setText(""+bean.getCreateDate());
        holder.nameView.setText(""+bean.getRealName());
        // Records without goods hide the nested list. Otherwise the holder's adapter is put in
        // mode 1 and given this record's goods.
        if(CollectionUtils.isEmpty(bean.getGoodsList())){
            holder.goodsView.setVisibility(View.GONE);
        }else{
            holder.goodsView.setVisibility(View.VISIBLE);
            holder.goodsAdapter.setMode(1);
            holder.goodsAdapter.setGoodsList(bean.getGoodsList());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_return_meterial_list, viewGroup, false);
        RecordViewHolder holder = new RecordViewHolder(view);
        return holder;
    }

    private static class RecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView timeView;
        private final TextView nameView;
        private final AutoRecyclerView goodsView;
        private final MaterialGoodsAdapter goodsAdapter;
        @SuppressLint("CutPasteId")
        RecordViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.time);
            nameView = (TextView) itemView.findViewById(R.id.name);
            goodsView = (AutoRecyclerView) itemView.findViewById(R.id.autoRecyclerView);
            // Disabling nested scrolling lets the outer list handle scrolling.
            goodsView.setNestedScrollingEnabled(false);
            goodsView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // A zero change duration stops rebinds from cross-fading; requireNonNull throws if the
            // list has no item animator.
            Objects.requireNonNull(goodsView.getItemAnimator()).setChangeDuration(0);
            goodsAdapter=new MaterialGoodsAdapter(itemView.getContext());
            goodsView.setAdapter(goodsAdapter);

        }
    }


}
