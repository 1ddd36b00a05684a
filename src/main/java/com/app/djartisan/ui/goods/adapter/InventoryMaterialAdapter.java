/*
 * Lists the loaded materials with a quantity stepper on each row and keeps a separate list of the
 * selected ones. Each stepper change goes through changeCount, which adds, updates or removes the
 * entry matched by goods id, then writes the count onto the row's bean. It then redraws all rows
 * and reports the new selection size. A row's shown count is read from its selected entry, not
 * from the row's own bean. Subclasses supply the count callback and the cart animation.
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
import com.soltatro.library.widget.view.Amount2View;
import com.ruking.frame.library.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A house's leftover materials, each with the count to return. A material whose count goes above 0
 * joins the selection (and the screen's cart animation starts from its row); at 0 it leaves it.
 * The selection is matched to the loaded rows by goods id, so it survives a reload or a search.
 */
public abstract class InventoryMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Never null, like selected below. setData and setSelectedList turn null into an empty list
     * and otherwise keep the caller's list object.
     */
    private List<InventoryMaterialsBean> materials = new ArrayList<>();
    private List<InventoryMaterialsBean> selected = new ArrayList<>();

    public InventoryMaterialAdapter(@NonNull Context context) {
        this.context = context;
    }

    /** Called with the number of selected materials after each change of the selection. */
    public abstract void onSelectedCountChanged(int selType);

    /**
     * Receives the stepper of the row whose count just rose from 0, as the start point of the
     * animation.
     */
    protected abstract void startCartAnimation(View fromPosition);

    public void setData(List<InventoryMaterialsBean> materials) {
        this.materials = materials == null ? new ArrayList<>() : materials;
        notifyDataSetChanged();
    }

    public void setSelectedList(List<InventoryMaterialsBean> selected) {
        this.selected = selected == null ? new ArrayList<>() : selected;
        notifyDataSetChanged();
        // Reports the size only after the redraw is requested, so the callback sees the replaced
        // selection.
        onSelectedCountChanged(this.selected.size());
    }

    public List<InventoryMaterialsBean> getSelectedMaterials() {
        // Returns the live list, not a copy, and SelectedMaterialAdapter reads it directly. Edits
        // made through it do not trigger onSelectedCountChanged.
        return selected;
    }

    public List<InventoryMaterialsBean> getSelectedItems() {
        return selected;
    }

    /** Sets the count of a material and keeps the selection in step with it. */
    public void changeCount(InventoryMaterialsBean material, double count) {
        InventoryMaterialsBean chosen = findSelected(material.getGoodsId());
        // A count of 0 or less removes the matching entry. If the material was not selected,
        // nothing is removed.
        if (count <= 0) {
            if (chosen != null) {
                selected.remove(chosen);
            }
        } else if (chosen == null) {
            // A new entry is the row's own bean, so the list and the selection share that object.
            material.setReturnCount(count);
            selected.add(material);
        } else {
            // An entry matched by id can be a different object from the row's bean, for example
            // after a reload, so both get the count.
            chosen.setReturnCount(count);
        }
        // Also runs for counts of 0, so the row's bean always ends with the last count set.
        material.setReturnCount(count);
        notifyDataSetChanged();
        onSelectedCountChanged(selected.size());
    }

    /**
     * Linear search by goods id. A null id never matches any entry.
     */
    private InventoryMaterialsBean findSelected(String goodsId) {
        for (InventoryMaterialsBean bean : selected) {
            if (goodsId != null && goodsId.equals(bean.getGoodsId())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_material, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InventoryMaterialsBean material = materials.get(position);
        View view = holder.itemView;
        InventoryMaterialsBean chosen = findSelected(material.getGoodsId());
        // Rows that are not selected show 0 even if their bean holds an older count, because the
        // selection decides what is shown.
        double count = chosen == null ? 0 : chosen.getReturnCount();
        ImageLoadUtils.loadImage((ImageView) view.findViewById(R.id.goods_image), material.getGoodsImage(), R.mipmap.default_image);
        ((TextView) view.findViewById(R.id.goods_name)).setText(material.getGoodsName());
        ((TextView) view.findViewById(R.id.goods_count)).setText("剩余" + NumberFormatUtils.format(material.getSurplusCount())
                + (material.getUnitName() == null ? "" : material.getUnitName()));
        Amount2View amount = view.findViewById(R.id.item_amount);
        // Cleared first so the stepper is set up below with no listener left from the row it
        // showed before.
        amount.setOnAmountChangeListener(null);
        // The surplus count is the stepper's upper bound. Going past it, or below its floor, calls
        // onAmountOutOfRange instead.
        amount.setGoodsStorage(material.getSurplusCount());
        amount.setText(count);
        amount.refreshState();
        amount.setOnAmountChangeListener(new Amount2View.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View v, double newQuantity, int pos) {
                // count is the value at bind time. changeCount redraws every row, so it is current
                // again for the next change. Example: going 0 to 1 starts the animation; going 1
                // to 2 does not.
                if (count <= 0 && newQuantity > 0) {
                    startCartAnimation(amount);
                }
                changeCount(material, newQuantity);
            }

            @Override
            public void onAmountOutOfRange(double quantity) {
                // A positive quantity means the upper bound was hit; otherwise it was the lower
                // bound. Each case gets its own toast.
                ToastUtil.show(context, quantity > 0 ? "清点数量不可超过剩余数量哦" : "数量不能再减少了");
            }
        });
    }
}
