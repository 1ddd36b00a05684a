/*
 * Shows a list of auxiliary categories, each row holding a name and a nested list of goods drawn
 * by its own BillGoodsAdapter. setItems replaces the data and redraws every row. Each holder sets
 * up its nested list once when it is created, so binding a row only swaps the goods and shows or
 * hides that list.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallAuxiliaryBinding;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.utils.CollectionUtils;

import java.util.List;
import java.util.Objects;

public class CallAuxiliaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Stays null until setItems runs, so getItemCount needs setItems to have been called first.
     */
    private List<CallAuxiliaryListBean> items;

    public CallAuxiliaryAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept by reference, and every row is rebound.
     */
    public void setItems(@NonNull List<CallAuxiliaryListBean> newData) {
        this.items = newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint({"", "DefaultLocale"})
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 int position) {
        // The cast holds because onCreateViewHolder only ever creates AuxiliaryViewHolder.
        AuxiliaryViewHolder h = (AuxiliaryViewHolder) holder;

        final CallAuxiliaryListBean item = items.get(position);
        h.binding.categoryName.setText(item.getName());
        // A category without goods only hides the nested list, so a recycled holder keeps its
        // earlier goods in goodsAdapter, out of sight.
        if (!CollectionUtils.isEmpty(item.getVgoodsList())) {
            h.binding.dataList.setVisibility(View.VISIBLE);
            h.goodsAdapter.setBills(item.getVgoodsList());
        } else {
            h.binding.dataList.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallAuxiliaryBinding itemBinding =
                ItemCallAuxiliaryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AuxiliaryViewHolder(itemBinding);
    }

    @SuppressLint("NonConstantResourceId")
    public static class AuxiliaryViewHolder extends RecyclerView.ViewHolder {
        /**
         * One nested adapter per holder, reused each time the holder is bound to another category.
         */
        private final BillGoodsAdapter goodsAdapter;

        private final ItemCallAuxiliaryBinding binding;

        @SuppressLint("CutPasteId")
        AuxiliaryViewHolder(ItemCallAuxiliaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            goodsAdapter = new BillGoodsAdapter(itemView.getContext());
            binding.dataList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The inner list does not scroll on its own, so the outer list scrolls instead.
            binding.dataList.setNestedScrollingEnabled(false);
            // A zero change duration keeps setBills from animating the rows. requireNonNull throws
            // if the list has no item animator.
            Objects.requireNonNull(binding.dataList.getItemAnimator()).setChangeDuration(0L);
            binding.dataList.setAdapter(goodsAdapter);
        }
    }
}
