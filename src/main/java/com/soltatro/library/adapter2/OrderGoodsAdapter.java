/*
 * Lists order goods with image, name, price, remaining count, specification and done count, and in
 * mode 2 lets the user edit each row's done count. Edits from the amount view are written straight
 * into the row's bean, so getGoodsList returns the list with the entered counts. mode is read
 * during binding and setMode does not notify, so it has to be set before rows are bound or be
 * followed by a refresh.
 */
package com.soltatro.library.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.AmountView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<OrderGoodsBean> goodsList;
    /**
     * Defaults to 0; only the value 2 turns on the editable amount view, and any other value hides
     * it.
     */
    private int mode;

    public OrderGoodsAdapter(@NonNull Context context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Stores the given list itself without a null check, so callers must pass a non-null list.
     */
    public void setGoodsList(@NonNull List<OrderGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    public List<OrderGoodsBean> getGoodsList() {
        return goodsList;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderGoodsHolder viewHolder = (OrderGoodsHolder) holder;
        final OrderGoodsBean goods = goodsList.get(position);

        ImageLoadUtils.loadImage(viewHolder.image, goods.getGoodsImage(), R.mipmap.default_image);
        viewHolder.nameText.setText(goods.getGoodsName());
        // The price string is parsed into a long before formatting and the currency sign is put in
        // front; the remaining count is shown after an x.
        viewHolder.priceText.setText("¥" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(goods.getPrice())));
        viewHolder.totalNumText.setText("x" + BigDecimalUtils.formatString(goods.getSurplusCount()));
        viewHolder.specText.setText("规格：" + goods.getSpecsVal() + "\t" + "单位：" + goods.getUnitName());
        // This done-count text is overwritten below when mode is 2.
        viewHolder.doneNumText.setText("工匠完成数量：" + BigDecimalUtils.formatString(goods.getSendCount()));

        // Mode 2 replaces the done-count text with a fixed label. The amount view is given the
        // surplus count as its storage and shows the row's send count on each bind.
        if (mode == 2) {
            viewHolder.doneNumText.setText("完成数量");
            // The listener is detached first so that a holder reused from another row does not
            // keep that row's listener while this row's storage and count are loaded.
            viewHolder.amountView.setOnAmountChangeListener(null);
            viewHolder.amountView.setVisibility(View.VISIBLE);
            viewHolder.amountView.setGoodsStorage(BigDecimalUtils.toDouble(goods.getSurplusCount()));
            viewHolder.amountView.setNumber(true);
            viewHolder.amountView.setText(BigDecimalUtils.toDouble(goods.getSendCount()));
            // Each change is stored as this row's send count, converted from the double with
            // BigDecimal.valueOf.
            viewHolder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, double value) {
                    goods.setSendCount(BigDecimal.valueOf(value));
                }
            });
        } else {
            viewHolder.amountView.setVisibility(View.GONE);
        }

        // The divider is hidden only on the row that is bound as the last one.
        if (position == goodsList.size() - 1) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_change_craftsman_detial, parent, false);
        return new OrderGoodsHolder(view);
    }

    /**
     * A null list appends nothing; with 2 rows and 3 added, rows 2 to 4 are announced as inserted.
     * Rows already bound are not rebound, so they keep the divider visibility they were bound
     * with.
     */
    public void addGoods(List<OrderGoodsBean> list) {
        if (list == null)
            list = new ArrayList<>();
        goodsList.addAll(list);
        notifyItemRangeInserted(goodsList.size() - list.size(), list.size());
    }

    private static class OrderGoodsHolder extends RecyclerView.ViewHolder {

        private final RKAnimationImageView image;
        private final TextView nameText;
        private final TextView priceText;
        private final TextView totalNumText;
        private final TextView specText;
        private final TextView doneNumText;
        private final AmountView amountView;
        private final View lineView;

        @SuppressLint("CutPasteId")
        OrderGoodsHolder(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.goods_img);
            this.nameText = itemView.findViewById(R.id.goods_name);
            this.priceText = itemView.findViewById(R.id.goods_price);
            this.totalNumText = itemView.findViewById(R.id.total_num);
            this.specText = itemView.findViewById(R.id.spec);
            this.doneNumText = itemView.findViewById(R.id.done_num);
            this.amountView = itemView.findViewById(R.id.amount_view);
            this.lineView = itemView.findViewById(R.id.line);
        }
    }
}
