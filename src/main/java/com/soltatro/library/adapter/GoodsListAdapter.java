/*
 * Binds a list of goods into recycled rows of R.layout.item_querygoods and passes a tap on a whole
 * row to subclasses through onGoodsClick. Callers fill the list with setGoods, which replaces it,
 * or addGoods, which appends to it. onBindViewHolder then reads each GoodsBean to set the image,
 * name, prices, subsidy badges, store link and tags. Each bind first resets the views it may hide
 * or fill, because RecyclerView hands back holders that still show an earlier item. The store link
 * casts the context to Activity, so that tap needs the adapter to be built with an Activity
 * context.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.config.GoodsBean;
import com.soltatro.framework.network.bean.config.LabelBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import common.view.tag.button.TagButtonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器
 */
public abstract class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, to build tag buttons and to start the store screen, which casts it to
     * Activity.
     */
    private final Context context;
    /**
     * Backing list, replaced by setGoods and grown by addGoods; it is never null, because both
     * methods turn a null argument into an empty list.
     */
    private List<GoodsBean> goodsList;

    public GoodsListAdapter(@NonNull Context context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    /**
     * 添加商品列表数据
     * @param goods 商品数据列表
     */
    public void addGoods(List<GoodsBean> goods) {
        if (goods == null) goods = new ArrayList<>();
        goodsList.addAll(goods);
        // The start index is the size after appending minus the added count: 10 rows plus 3 new
        // ones gives start 10 and count 3, so only the new rows are laid out. A null or empty
        // argument notifies a range of zero.
        notifyItemRangeInserted(goodsList.size() - goods.size(), goods.size());
    }

    /**
     * 设置商品列表数据
     * @param goods 商品数据列表
     */
    public void setGoods(List<GoodsBean> goods) {
        if (goods == null) goods = new ArrayList<>();
        // Keeps the caller's list object itself rather than a copy, so a later addGoods appends
        // into that same list.
        goodsList = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        GoodsBean goods = goodsList.get(position);
        ImageLoadUtils.loadImage(goodsViewHolder.itemImage, goods.getImageUrl());
        goodsViewHolder.itemName.setText(goods.getGoodsName());
        // The listener captures this position's bean, so a tap reports the item this holder was
        // last bound to.
        goodsViewHolder.itemLayout.setOnClickListener(view -> {
            // A tap refused by the throttle is dropped before it reaches the subclass.
            if (!ClickThrottle.tryAcquire()) return;
            onGoodsClick(goods);
        });
        if (goods.getIsShowGoodsRebateLabel() == 1) {
            goodsViewHolder.iconSubsidy.setVisibility(View.VISIBLE);
        } else {
            goodsViewHolder.iconSubsidy.setVisibility(View.GONE);
        }
        if (goods.getPriceTypeLabel()==2){
            goodsViewHolder.svipImg.setVisibility(View.VISIBLE);
        }else {
            goodsViewHolder.svipImg.setVisibility(View.GONE);
        }
        // The subsidy button shows only when MoneyUtils.hasAmount accepts the rebate amount. It
        // shows the formatted amount followed by the unit name.
        if (MoneyUtils.hasAmount(goods.getBillRebateMoney())) {
            goodsViewHolder.subsidyButton.setVisibility(View.VISIBLE);
            String price = MoneyUtils.formatMoney(goods.getBillRebateMoney());
            String unit = "" + goods.getUnitName();
            String amount = "" + price + unit;
            // The enlarged span starts at character 11 of the text and runs for the length of the
            // formatted price, so its end moves with the width of the price.
            CharSequence priceStyleText = SpanUtils.enlargeText(amount, 11, 11 + price.length(), Color.parseColor(""));

            goodsViewHolder.subsidyButton.setText(priceStyleText);
        } else {
            goodsViewHolder.subsidyButton.setVisibility(View.GONE);
        }
        // Both price views are hidden first, and they stay hidden if neither the activity price
        // nor the marketing price has an amount.
        goodsViewHolder.itemPrice.setVisibility(View.GONE);
        goodsViewHolder.lowPrice.setVisibility(View.GONE);
        // An activity price takes precedence. Otherwise the marketing price is used, and when an
        // SVIP price also exists, the SVIP price becomes the main price and the marketing price
        // moves to lowPrice with a strike-through.
        if (MoneyUtils.hasAmount(goods.getActivityPrice())) {
            goodsViewHolder.itemPrice.setVisibility(View.VISIBLE);
            CharSequence priceText = PriceSpanUtils.formatPrice("", goods.getActivityPrice(), goods.getUnitName(), false);
            goodsViewHolder.itemPrice.setText(priceText);
        } else if (MoneyUtils.hasAmount(goods.getMarketingPrice())) {
            goodsViewHolder.itemPrice.setVisibility(View.VISIBLE);
            if (MoneyUtils.hasAmount(goods.getSvipPrice())) {
                goodsViewHolder.lowPrice.setVisibility(View.VISIBLE);
                goodsViewHolder.lowPrice.setText(PriceSpanUtils.formatPrice("", goods.getMarketingPrice(), goods.getUnitName(), false,false));
                goodsViewHolder.lowPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                goodsViewHolder.itemPrice.setText(PriceSpanUtils.formatPrice("", goods.getSvipPrice(), goods.getUnitName(), false));
            } else {
                CharSequence priceText = PriceSpanUtils.formatPrice("", goods.getMarketingPrice(), goods.getUnitName(), false);

                goodsViewHolder.itemPrice.setText(priceText);
            }
        }
        // A store name longer than 13 characters is cut to its first 13, and the shortened name is
        // written back into the bean, so it stays shortened on later binds.
        if (!TextUtils.isEmpty(goods.getStoreName()) && goods.getStoreName().length() > 13) {
            goods.setStoreName(goods.getStoreName().substring(0, 13) + "");
        }
        goodsViewHolder.storefrontName.setText(goods.getStoreName());
        goodsViewHolder.toStoreText.setText("");
        goodsViewHolder.toStoreLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            MerchantHomeActivity.start((Activity) context, goods.getStoreId());
        });
        // Tags left in a recycled row are cleared and the flow layout is hidden. It becomes
        // visible again only if a next-day tag or a label list is present.
        goodsViewHolder.tagLayout.removeAllViews();
        goodsViewHolder.tagLayout.setVisibility(View.GONE);
        // The next-day tag is added before the labels, so it counts towards the tag cap below.
        if (goods.getIsNextDayArrive() == 1) {
            goodsViewHolder.tagLayout.setVisibility(View.VISIBLE);
            RKAnimationButton tagButton = TagButtonFactory.createNextDayButton(context, "", "", "");
            goodsViewHolder.tagLayout.addView(tagButton);
        }
        if (!CollectionUtils.isEmpty(goods.getLabelList())) {
            goodsViewHolder.tagLayout.setVisibility(View.VISIBLE);
            TagLoop:
            for (LabelBean label : goods.getLabelList()) {
                // Null labels and labels of type 1 are skipped and do not count towards the cap.
                if (label == null || label.getLabelType() == 1) {
                    continue;
                }
                RKAnimationButton tagButton = TagButtonFactory
                        .createLabelButton(context, label.getLabelName(),
                                label.getLabelType() == 4 ? "" : "");
                goodsViewHolder.tagLayout.addView(tagButton);
                // 有补贴时最多显示4个标签，否则最多5个
                if (MoneyUtils.hasAmount(goods.getBillRebateMoney())) {
                    // The cap is checked after each add. With a rebate amount, a next-day tag plus
                    // three labels reaches 4 and stops the loop; without a rebate amount, up to
                    // five buttons are kept.
                    if (goodsViewHolder.tagLayout.getChildCount() >= 4) {
                        break TagLoop;
                    }
                } else if (goodsViewHolder.tagLayout.getChildCount() >= 5) {
                    break TagLoop;
                }
            }
        }

        // Because && binds tighter than ||, this branch runs when there is no rebate amount, or
        // when there is neither a next-day flag nor any label. The container then fills its
        // parent's height; otherwise it wraps its content. Both branches set the same margins.
        if (goods.getIsNextDayArrive() != 1 && CollectionUtils.isEmpty(goods.getLabelList()) || !MoneyUtils.hasAmount(goods.getBillRebateMoney())) {
            AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = AutoUtils.getPercentHeightSize(24);
            layoutParams.bottomMargin = AutoUtils.getPercentHeightSize(24);
            layoutParams.leftMargin = AutoUtils.getPercentHeightSize(16);
            layoutParams.rightMargin = AutoUtils.getPercentHeightSize(24);
            goodsViewHolder.containerLayout.setLayoutParams(layoutParams);
        } else {
            AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = AutoUtils.getPercentHeightSize(24);
            layoutParams.bottomMargin = AutoUtils.getPercentHeightSize(24);
            layoutParams.leftMargin = AutoUtils.getPercentHeightSize(16);
            layoutParams.rightMargin = AutoUtils.getPercentHeightSize(24);
            goodsViewHolder.containerLayout.setLayoutParams(layoutParams);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_querygoods, parent, false);
        return new GoodsViewHolder(view);
    }

    /**
     * 商品点击事件
     * @param goods 点击的商品
     */
    protected abstract void onGoodsClick(GoodsBean goods);

    /**
     * Looks up the row's child views once at creation, so binding does not search the view tree
     * each time.
     */
    private static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView svipImg;
        private final RKAnimationImageView itemImage;
        private final TagTextView itemName;
        private final TextView itemPrice;
        private final TagTextView storefrontName;
        private final AutoLinearLayout itemLayout;
        private final AutoLinearLayout toStoreLayout;
        private final TextView toStoreText;
        private final TextView lowPrice;
        private final ImageView iconSubsidy;
        private final RKAnimationButton subsidyButton;
        private final AutoLinearLayout containerLayout;
        private final FlowLayout tagLayout;

        @SuppressLint("CutPasteId")
        GoodsViewHolder(View view) {
            super(view);
            svipImg = view.findViewById(R.id.svip_img);
            itemImage = view.findViewById(R.id.item_image);
            itemName = view.findViewById(R.id.item_name);
            itemPrice = view.findViewById(R.id.item_price);
            storefrontName = view.findViewById(R.id.storefrontName);
            itemLayout = view.findViewById(R.id.layout);
            toStoreLayout = view.findViewById(R.id.to_store);
            toStoreText = view.findViewById(R.id.to_store_text);
            lowPrice = view.findViewById(R.id.low_price);
            iconSubsidy = view.findViewById(R.id.icon_subsidy);
            subsidyButton = view.findViewById(R.id.subsidy_content);
            containerLayout = view.findViewById(R.id.container_layout);
            tagLayout = view.findViewById(R.id.tag_fl);
        }
    }
}
