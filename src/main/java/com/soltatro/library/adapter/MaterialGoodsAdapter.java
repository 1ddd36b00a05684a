/*
 * Binds a list of InventoryMaterialsBean to item_material_goods rows showing an image, a name and
 * a count line whose label depends on mode. Only setGoodsList redraws the list; setMode does not.
 */
package com.soltatro.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Materials of one return: image, name and returned count. Mode 1 (an inventory record) labels
 * the count as counted; any other mode as the count to return.
 */
public class MaterialGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<InventoryMaterialsBean> goodsList = new ArrayList<>();
    private int mode;

    public MaterialGoodsAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setMode(int mode) {
        // No notify happens here, so the new label shows only on rows bound afterwards; set the
        // mode before setGoodsList.
        this.mode = mode;
    }

    public void setGoodsList(List<InventoryMaterialsBean> goodsList) {
        // Keeps the caller's list rather than a copy, so later changes to that list need another
        // notify; null becomes an empty list.
        this.goodsList = goodsList == null ? new ArrayList<>() : goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_goods, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view; the
        // child views are looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InventoryMaterialsBean goods = goodsList.get(position);
        View view = holder.itemView;
        ImageLoadUtils.loadImage((ImageView) view.findViewById(R.id.goods_image), goods.getGoodsImage(), R.mipmap.default_image);
        ((TextView) view.findViewById(R.id.goods_name)).setText(goods.getGoodsName());
        // The label, the formatted returnCount and the unit run together with no spaces, as in 已清点
        // + NumberFormatUtils.format(3) + 个. A null unit name adds nothing, which string
        // concatenation would otherwise show as "null".
        String unit = goods.getUnitName() == null ? "" : goods.getUnitName();
        ((TextView) view.findViewById(R.id.goods_count)).setText((mode == 1 ? "已清点" : "清点数量")
                + NumberFormatUtils.format(goods.getReturnCount()) + unit);
    }
}
