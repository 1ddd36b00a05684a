/*
 * Shows a numbered list of service scene items. Each row shows the scene name, its content in
 * brackets when present, and a separate line for excluded services that is hidden when there is
 * nothing to show. Data is replaced as a whole through setItems, which redraws every row.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemServiceContentBinding;
import com.soltatro.framework.network.bean.call.CallServiceSceneModelItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallServiceSceneModelItemBean> items;

    public ServiceContentAdapter(@NonNull Context context) {
        this.context = context;
        // Starting with an empty list lets getItemCount skip a null check before setItems is
        // called.
        this.items = new ArrayList<>();

    }

    public void setItems(@NonNull List<CallServiceSceneModelItemBean> items) {
        // The list is stored by reference. Later changes made to it by the caller are shown only
        // after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallServiceSceneModelItemBean bean = this.items.get(position);
        ServiceContentAdapter.ServiceContentViewHolder viewHolder = (ServiceContentAdapter.ServiceContentViewHolder) holder;
        // Numbering is 1-based. For example, position 0 with scene name "A" and content "B" gives
        // "1. A(B)". With empty content it gives "1. A".
        String name = position + 1 + ". " + bean.getSceneName();
        if (!TextUtils.isEmpty(bean.getSceneContent())) {
            name = name + "(" + bean.getSceneContent() + ")";
        }
        viewHolder.binding.itemName.setText(name);
        // The row is set to GONE, not only cleared, so it takes no space. The VISIBLE branch
        // restores it when a recycled holder is reused.
        if (TextUtils.isEmpty(bean.getNotIncludeScene())) {
            viewHolder.binding.itemNotContent.setVisibility(View.GONE);
        } else {
            viewHolder.binding.itemNotContent.setVisibility(View.VISIBLE);
            viewHolder.binding.itemNotContent.setText("不包含的服务: " + bean.getNotIncludeScene());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServiceContentBinding binding = ItemServiceContentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ServiceContentViewHolder(binding);
    }

    public static class ServiceContentViewHolder extends RecyclerView.ViewHolder {
        private final ItemServiceContentBinding binding;

        @SuppressLint("CutPasteId")
        ServiceContentViewHolder(ItemServiceContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
