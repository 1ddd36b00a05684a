/*
 * Lists brand categories, each row showing the category name above a three-column grid of its
 * brands, driven by a nested BrandAdapter. Each view holder creates its own BrandAdapter once, and
 * every bind feeds it new data, so recycled rows reuse the nested adapter instead of building a
 * new one. The close listener set here is handed to the nested adapter on each bind, so every
 * bound category reports brand taps to the same listener.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.CallBrandDialog;
import com.app.djartisan.databinding.ItemCallBrandLikeBinding;
import com.soltatro.framework.network.bean.renlavel.CostBrandBean;
import com.soltatro.framework.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CostBrandBean> brands;
    CallBrandDialog.CloseListener listener;
    public BrandCategoryAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount works before setBrands is called.
        brands = new ArrayList<>();
    }
    public void setBrands(List<CostBrandBean> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<CostBrandBean> getBrands() {
        return brands;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CostBrandBean bean = brands.get(i);
        holder.binding.categoryName.setText(bean.getBrandCategoryName());
        // When there are no brands the grid is hidden, and the nested adapter is not updated. Its
        // old content stays out of sight because the grid is GONE.
        if (CollectionUtils.isEmpty(bean.getBrandList())) {
            holder.binding.rvBrand.setVisibility(View.GONE);
        } else {
            holder.binding.rvBrand.setVisibility(View.VISIBLE);
            holder.brandAdapter.setBrands(bean.getBrandList());
        }
        // Set on every bind, so a listener assigned after rows were created reaches them on their
        // next bind.
        holder.brandAdapter.setListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_brand_like, viewGroup, false));
    }

    public void setListener(CallBrandDialog.CloseListener listener) {
        this.listener = listener;
    }

    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallBrandLikeBinding binding;
        private final BrandAdapter brandAdapter;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCallBrandLikeBinding.bind(itemView);
            brandAdapter = new BrandAdapter(itemView.getContext());
            // Three brands per grid row.
            binding.rvBrand.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
            binding.rvBrand.setAdapter(brandAdapter);
        }
    }



}
