/*
 * A RecyclerView adapter that shows house decoration types as image tiles with a single-choice
 * check mark. Tapping a tile sets the select flag on that bean, clears it on all others, and
 * redraws the list. Then it calls the abstract onTypeSelected, which subclasses implement. The
 * list starts empty and is replaced as a whole through setTypes.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemHouseTypeBinding;
import com.soltatro.framework.network.bean.call2.CallHouseTypeBean;
import com.soltatro.framework.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class HouseTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallHouseTypeBean> types;

    public HouseTypeAdapter(@NonNull Context context) {
        this.context = context;
        this.types = new ArrayList<>();
    }

    public void setTypes(@NonNull List<CallHouseTypeBean> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HouseTypeViewHolder holder1 = (HouseTypeViewHolder) holder;

        CallHouseTypeBean bean = types.get(position);
        holder1.binding.typeName.setText(bean.getArtDecorateTypeName());
        ImageLoadUtils.loadImageDirect(holder1.binding.typeImg, bean.getArtImage());
        // A selected tile gets the checked icon and the overlay view; an unselected one gets the
        // default icon with the overlay hidden. Both cases are set because rows are recycled.
        if (bean.isSelect()) {
            holder1.binding.typeSelect.setImageResource(R.mipmap.icon_hujiao_type_selected);
            holder1.binding.viewMantle.setVisibility(View.VISIBLE);
        } else {
            holder1.binding.typeSelect.setImageResource(R.mipmap.icon_hujiao_type_default);
            holder1.binding.viewMantle.setVisibility(View.GONE);
        }

        holder1.binding.layout.setOnClickListener(view -> {
            // Marks only the tapped position as selected, which keeps at most one type selected
            // after any tap.
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setSelect(i == position);
                notifyDataSetChanged();
            }
            // 回调当前选取
            onTypeSelected(bean, false);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHouseTypeBinding binding = ItemHouseTypeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HouseTypeViewHolder(binding);
    }

    /**
     * A tap always passes false for first; any other value can only come from callers outside this
     * adapter.
     */
    public abstract void onTypeSelected(CallHouseTypeBean bean, boolean first);

    public static class HouseTypeViewHolder extends RecyclerView.ViewHolder {

        private final ItemHouseTypeBinding binding;

        @SuppressLint("CutPasteId")
        HouseTypeViewHolder(ItemHouseTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
