/*
 * Shows matched goods results: an entry with goods info gets a full product row, and one without
 * it gets a compact row built from getVgInfo with a name and needed quantity. getItemViewType
 * picks 1 or 2 by whether getGoodsInfo is null, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder sends the row to bindResult or bindNotMatch by holder class. setGoods sets
 * the whole list, and appendGoods extends that same list object. Tapping a product row opens its
 * details screen through the Context cast to Activity.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallAuxiliaryResultBinding;
import com.app.djartisan.databinding.ItemCallAuxiliaryResultNotMatchBinding;
import com.soltatro.framework.network.bean.eshop.Goods;
import com.soltatro.framework.network.bean.eshop.GoodsKTBean;
import com.soltatro.framework.network.bean.eshop.VgInfoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.IntUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;

import java.util.List;

public class GoodsResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Null until setGoods runs; both getItemCount and appendGoods depend on it.
     */
    private List<Goods> goodsList;

    public GoodsResultAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Adds to the list passed to setGoods, which must be mutable. The insert starts at the old
     * size: 10 rows plus 4 reports positions 10 to 13.
     */
    public void appendGoods(@NonNull List<Goods> goodsList) {
        this.goodsList.addAll(goodsList);
        notifyItemRangeInserted(this.goodsList.size() - goodsList.size(), goodsList.size());
    }

    public void setGoods(@NonNull List<Goods> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 means a product row and 2 a row from getVgInfo; onCreateViewHolder uses the same
        // numbers.
        if (goodsList.get(position).getGoodsInfo() != null) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Goods bean = goodsList.get(i);
        // The holder class, not the entry, decides which binder runs, so this relies on
        // getItemViewType and onCreateViewHolder agreeing.
        if (viewHolder instanceof ResultViewHolder) {
            bindResult((ResultViewHolder) viewHolder, bean);
        }
        if (viewHolder instanceof NotMatchViewHolder) {
            bindNotMatch((NotMatchViewHolder) viewHolder, bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new ResultViewHolder(
                    ItemCallAuxiliaryResultBinding
                            .inflate(LayoutInflater.from(context), viewGroup, false));
        } else {
            return new NotMatchViewHolder(
                    ItemCallAuxiliaryResultNotMatchBinding
                            .inflate(LayoutInflater.from(context), viewGroup, false));
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void bindResult(ResultViewHolder holder, Goods bean) {
        GoodsKTBean goods = bean.getGoodsInfo();
        // If goods info is null at bind time the whole row is hidden. The else branch makes a
        // recycled, hidden row visible again.
        if (goods == null) {
            holder.binding.layout.setVisibility(View.GONE);
            return;
        } else {
            holder.binding.layout.setVisibility(View.VISIBLE);
        }
        //商品名称
        holder.binding.goodsName.setText(goods.getGoodsName());
        //商品图片
        ImageLoadUtils.loadImageDirect(holder.binding.itemImg, goods.getGoodsImageDto());
        // Builds one summary line from specs and unit name. Specs 1m and unit box give
        // 规格：1m；单位：box, a single value gives only its own part, and neither one hides the line.
        StringBuilder introduceStr = new StringBuilder();
        if (!TextUtils.isEmpty(goods.getSpecs())) {
            introduceStr.append("规格：").append(goods.getSpecs());
        }
        if (!TextUtils.isEmpty(goods.getUnitName())) {
            // The full-width separator is added only when specs text was written first.
            if (introduceStr.length() > 0) {
                introduceStr.append("；");
            }
            introduceStr.append("单位：").append(goods.getUnitName());
        }

        if (introduceStr.length() > 0) {
            holder.binding.introduce.setVisibility(View.VISIBLE);
            holder.binding.introduce.setText(introduceStr.toString());
        } else {
            holder.binding.introduce.setVisibility(View.GONE);
        }
        // A price type label of 2 shows the subsidy icon; IntUtils.toPrimitive turns the boxed
        // value into an int for the compare.
        if (IntUtils.toPrimitive(goods.getPriceTypeLabel()) == 2) {
            holder.binding.iconSubsidy.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconSubsidy.setVisibility(View.GONE);
        }
        holder.binding.goodsPrice.setText(
                PriceSpanUtils.formatPrice(goods.getPrice())); //商品单价

        //店铺名称
        holder.binding.storeName.setText(goods.getStoreName());

        // The rebate-label flag is compared as an int, and only 1 shows the icon.
        if (IntUtils.toPrimitive(goods.isShowGoodsRebateLabel()) == 1) {
            holder.binding.iconQwSubsidy.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconQwSubsidy.setVisibility(View.GONE);
        }

        holder.binding.goodsCount.setText("x" + goods.getBuyQuantity());

        // The extra-discount line appears only when MoneyUtils.hasAmount accepts the consumer
        // rebate. Its text says that buying through a craftsman's order takes that many more yuan
        // off.
        if (MoneyUtils.hasAmount(goods.getConsumerRebateMoney())) {
            holder.binding.reduceAgain.setVisibility(View.VISIBLE);
            holder.binding.reduceAgain.setText("工匠开单购买再减" + MoneyUtils.formatMoney(goods.getConsumerRebateMoney()) + "元");
        } else {
            holder.binding.reduceAgain.setVisibility(View.GONE);
        }

        holder.binding.layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Details open by the goods id from goods info, and the Context must be an Activity
            // for this cast.
            GoodsDetailsNewActivity.startGoodsDetails((Activity) context, goods.getGoodsId());
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindNotMatch(NotMatchViewHolder holder, Goods bean) {
        VgInfoBean noMatchGoods = bean.getVgInfo();
        // Missing vg info hides the row; the else branch restores visibility on recycled views.
        if (noMatchGoods == null) {
            holder.binding.vLayout.setVisibility(View.GONE);
            return;
        } else {
            holder.binding.vLayout.setVisibility(View.VISIBLE);
        }

        holder.binding.vName.setText(noMatchGoods.getVirtualGoodsName());
        // The needed quantity goes through NumberFormatUtils.format before the x prefix is added.
        holder.binding.vCount.setText("x" + NumberFormatUtils.format(noMatchGoods.getNeedQuantity()));
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAuxiliaryResultBinding binding;

        @SuppressLint("CutPasteId")
        ResultViewHolder(ItemCallAuxiliaryResultBinding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }

    public static class NotMatchViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAuxiliaryResultNotMatchBinding binding;

        @SuppressLint("CutPasteId")
        NotMatchViewHolder(ItemCallAuxiliaryResultNotMatchBinding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }
}
