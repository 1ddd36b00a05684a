package com.app.djartisan.ui.goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemGoodsMatchBinding;
import com.soltatro.framework.network.bean.config.GoodsBean;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Real goods matched to a virtual goods: image, name, spec, price and store.
 */
public class GoodsMatchAdapter extends RecyclerView.Adapter<GoodsMatchAdapter.ViewHolder> {
    private final Context context;
    private List<GoodsBean> goodsList = new ArrayList<>();

    public GoodsMatchAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setData(List<GoodsBean> goodsList) {
        this.goodsList = goodsList == null ? new ArrayList<>() : goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGoodsMatchBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsBean goods = goodsList.get(position);
        ItemGoodsMatchBinding binding = holder.binding;
        ImageLoadUtils.loadFileImage(binding.goodsImage, goods.getGoodsImage(), R.mipmap.default_image);
        binding.goodsName.setText(goods.getGoodsName());
        binding.goodsSkuName.setVisibility(TextUtils.isEmpty(goods.getSpecsValName()) ? View.GONE : View.VISIBLE);
        binding.goodsSkuName.setText(goods.getSpecsValName());
        binding.itemPrice.setText(MoneyUtils.hasAmount(goods.getPrice()) ? "¥" + MoneyUtils.formatMoney(goods.getPrice()) : "");
        binding.tvStoreName.setText(goods.getStoreName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGoodsMatchBinding binding;

        ViewHolder(ItemGoodsMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
