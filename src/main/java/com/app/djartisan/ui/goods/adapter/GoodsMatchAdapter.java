/*
 * Binds each GoodsBean from the list given to setData into one ItemGoodsMatchBinding row and sends
 * a tap on the row to the goods details screen. Each view's text and visibility is chosen from the
 * bean's fields. Every view is set on every bind, so a recycled row keeps nothing from the goods
 * it showed before. setData is the only way the list changes, and it redraws every row.
 * getItemCount and onBindViewHolder both read that same list, so its size must not change without
 * a notify call.
 */
package com.app.djartisan.ui.goods.adapter;

import android.app.Activity;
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
import com.soltatro.framework.network.bean.config.LabelBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;

import common.view.tag.button.TagButtonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Real goods matched to a virtual goods: image, name, spec, price, store, marks, tags and rebate; a
 * tap opens the goods.
 */
public class GoodsMatchAdapter extends RecyclerView.Adapter<GoodsMatchAdapter.ViewHolder> {
    /**
     * Used to inflate rows and build tag buttons. The click handler casts it to Activity, so the
     * adapter must be built with an Activity.
     */
    private final Context context;
    /**
     * Never null: it starts empty and setData turns null into an empty list.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();

    public GoodsMatchAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setData(List<GoodsBean> goodsList) {
        // Keeps the caller's list object itself, so later edits to it show only after another
        // setData or notify call.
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
        // The spec row collapses when the spec is null or empty. setText still runs so the text
        // always matches the current goods.
        binding.goodsSkuName.setVisibility(TextUtils.isEmpty(goods.getSpecsValName()) ? View.GONE : View.VISIBLE);
        binding.goodsSkuName.setText(goods.getSpecsValName());
        // Shows ¥ plus the formatted amount only when MoneyUtils.hasAmount accepts the price.
        // Otherwise the text is cleared rather than left over from a recycled row.
        binding.itemPrice.setText(MoneyUtils.hasAmount(goods.getPrice()) ? "¥" + MoneyUtils.formatMoney(goods.getPrice()) : "");
        binding.tvStoreName.setText(goods.getStoreName());
        binding.imgIconStore.setImageResource(R.mipmap.icon_md);
        // The store icon follows the store name: with no name there is no icon.
        binding.imgIconStore.setVisibility(TextUtils.isEmpty(goods.getStoreName()) ? View.GONE : View.VISIBLE);
        // The subsidy, SVip and activity marks, as the goods list shows them.
        binding.imgQianwanbutie.setVisibility(goods.getIsShowGoodsRebateLabel() == 1 ? View.VISIBLE : View.GONE);
        binding.itemSVip.setVisibility(goods.getPriceTypeLabel() == 2 ? View.VISIBLE : View.GONE);
        binding.itemActivity.setVisibility(MoneyUtils.hasAmount(goods.getActivityPrice()) ? View.VISIBLE : View.GONE);
        // Rows are recycled, so the old tag buttons must be removed before new ones are added.
        // Without this, tags from earlier goods would pile up.
        binding.tagFl.removeAllViews();
        if (goods.getIsNextDayArrive() == 1) {
            binding.tagFl.addView(TagButtonFactory.createNextDayButton(context, "", "", ""));
        }
        if (!CollectionUtils.isEmpty(goods.getLabelList())) {
            for (LabelBean label : goods.getLabelList()) {
                // Skips null labels and labels of type 1; every other type becomes a label button.
                if (label != null && label.getLabelType() != 1) {
                    binding.tagFl.addView(TagButtonFactory.createLabelButton(context, label.getLabelName(), ""));
                }
            }
        }
        // Hidden when neither a next-day tag nor any label was added, so an empty flow layout
        // takes no space.
        binding.tagFl.setVisibility(binding.tagFl.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // The rebate after the price, as the auxiliary match result shows it.
        if (MoneyUtils.hasAmount(goods.getConsumerRebateMoney())) {
            binding.layoutAfterRoot.setVisibility(View.VISIBLE);
            binding.tvInfoAfter.setText("工匠开单购买再减" + MoneyUtils.formatMoney(goods.getConsumerRebateMoney()) + "元");
        } else {
            binding.layoutAfterRoot.setVisibility(View.GONE);
        }
        binding.rootIn.setOnClickListener(v -> {
            // Leaves the tap unhandled when ClickThrottle.tryAcquire() returns false.
            if (!ClickThrottle.tryAcquire()) return;
            // goods is the bean bound at this position, captured by the lambda. The cast throws
            // ClassCastException if the context is not an Activity.
            GoodsDetailsNewActivity.startGoodsDetails((Activity) context, goods.getGoodsId());
        });
    }

    /**
     * Holds the row's view binding so onBindViewHolder reaches the views without looking them up
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGoodsMatchBinding binding;

        ViewHolder(ItemGoodsMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
