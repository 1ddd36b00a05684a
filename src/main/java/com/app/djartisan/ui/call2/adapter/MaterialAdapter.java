/*
 * Shows stage materials as a checklist whose checked state lives in each bean's isChoose flag,
 * where 1 means checked. Subclasses must implement onSelectionChanged. Each row tap calls it with
 * whether every material is now checked. getSelectedMaterials, isAllSelected and hasSelected all
 * read the same flags, so after a refresh they agree with what the rows show.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallMaterialBinding;
import com.soltatro.framework.network.bean.call2.CallMaterialListBean;
import com.soltatro.framework.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallMaterialListBean> materials;

    public MaterialAdapter(@NonNull Context context) {
        this.context = context;
        // Starts empty so getItemCount works before setMaterials is called.
        materials = new ArrayList<>();
    }

    public void setMaterials(@NonNull List<CallMaterialListBean> materials) {
        // Keeps the caller's list, so flag changes from taps and selectAll are written into the
        // caller's beans.
        this.materials = materials;
        notifyDataSetChanged();
    }

    /**
     * Sets every flag to 1 or 0 and redraws. An empty list returns early with no refresh, and
     * onSelectionChanged is never called from here.
     */
    public void selectAll(boolean isAll) {
        if (CollectionUtils.isEmpty(materials)) {
            return;
        }

        for (CallMaterialListBean bean : materials) {
            bean.setIsChoose(isAll ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    public List<CallMaterialListBean> getSelectedMaterials() {
        if (CollectionUtils.isEmpty(materials)) {
            // Returns null for an empty list, but an empty list when items exist and none are
            // checked, so callers must handle both results.
            return null;
        }
        List<CallMaterialListBean> selected = new ArrayList<>();
        for (CallMaterialListBean bean : materials) {
            if (bean.getIsChoose() == 1) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * 判断当前物料是否全部选中
     */
    public boolean isAllSelected() {
        // An empty list counts as not all selected. Otherwise any flag other than 1, such as 0,
        // gives false.
        if (CollectionUtils.isEmpty(materials)) {
            return false;
        } else {
            for (CallMaterialListBean bean : materials) {
                if (bean.getIsChoose() != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断有无选中
     */
    public boolean hasSelected() {
        if (CollectionUtils.isEmpty(materials)) {
            return false;
        } else {
            for (CallMaterialListBean bean : materials) {
                if (bean.getIsChoose() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CallMaterialListBean bean = materials.get(i);
        MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
        holder.binding.itemName.setText(bean.getStageMaterialName());
        // Both branches set the icon, so a recycled view never shows the previous row's check
        // state.
        if (bean.getIsChoose() == 1) {
            holder.binding.itemSelect.setImageResource(
                    R.mipmap.icon_checkbox_selected);
        } else {
            holder.binding.itemSelect.setImageResource(
                    R.mipmap.icon_checkbox_default);
        }

        holder.binding.layout.setOnClickListener(v -> {
            // Flips 1 to 0 and any other value to 1, then redraws and reports the all-selected
            // result computed after the flip. With three materials and two checked, checking the
            // third passes true.
            bean.setIsChoose(bean.getIsChoose() == 1 ? 0 : 1);
            notifyDataSetChanged();
            onSelectionChanged(isAllSelected());
        });
    }

    /**
     * Called on every row tap, after the flag has changed and the refresh has been requested.
     */
    public abstract void onSelectionChanged(boolean isAllSelected);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MaterialViewHolder(
                ItemCallMaterialBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    public static class MaterialViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallMaterialBinding binding;

        @SuppressLint("CutPasteId")
        MaterialViewHolder(ItemCallMaterialBinding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }
}
