/*
 * Shows the selection held by the given InventoryMaterialAdapter as rows of image, name and an
 * x-prefixed return count. It reads that list on every count and bind and keeps no copy of its
 * own. It is never told of selection changes by itself, so the owner must call refresh after each
 * one or rows and counts go stale.
 */
package com.app.djartisan.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.NumberFormatUtils;

/**
 * The cart panel: the materials selected in the main list, each with its count. It reads the
 * selection of that list's adapter, so refresh() shows it as it is now.
 */
public class SelectedMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The only source of rows. Its getSelectedMaterials returns the live selected list.
     */
    private final InventoryMaterialAdapter materialAdapter;

    public SelectedMaterialAdapter(@NonNull Context context, @NonNull InventoryMaterialAdapter materialAdapter) {
        this.context = context;
        this.materialAdapter = materialAdapter;
    }

    /**
     * Redraws every row. Call it after the main adapter's selection changes.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return materialAdapter.getSelectedMaterials().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_goods, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position indexes the live selection, so that list must not have shrunk since
        // getItemCount last ran.
        InventoryMaterialsBean material = materialAdapter.getSelectedMaterials().get(position);
        View view = holder.itemView;
        ImageLoadUtils.loadImage((ImageView) view.findViewById(R.id.goods_image), material.getGoodsImage(), R.mipmap.default_image);
        ((TextView) view.findViewById(R.id.goods_name)).setText(material.getGoodsName());
        ((TextView) view.findViewById(R.id.goods_count)).setText("x" + NumberFormatUtils.format(material.getReturnCount()));
    }
}
