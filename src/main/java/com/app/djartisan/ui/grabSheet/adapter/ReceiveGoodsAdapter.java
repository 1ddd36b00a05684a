/*
 * Shows the goods in an order as rows of image, name, spec, unit price and count. A single
 * listener supplied by the caller handles taps on any part of a row. setData swaps in both the
 * list and the listener together, then rebinds everything. Each holder is built from
 * item_receive_goods_item, and its flow layout is cleared on every bind with nothing added back.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no click logic of its own: all taps go to the listener given to setData.
 */
public class ReceiveGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<OrderGoodsBean> goods;
    private View.OnClickListener clickListener;

    /**
     * Protected, so it can be called only from a subclass or from this package. The list starts
     * empty, so getItemCount works before setData.
     */
    protected ReceiveGoodsAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    /**
     * The list and listener are replaced together. A null list becomes empty. Rows bound after
     * this call get the new listener, and notifyDataSetChanged rebinds all rows.
     */
    public void setData(List<OrderGoodsBean> goods, View.OnClickListener clickListener) {
        this.goods = goods == null ? new ArrayList<>() : goods;
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReceiveGoodsHolder holder1 = (ReceiveGoodsHolder) holder;
        OrderGoodsBean bean = goods.get(position);
        // The same listener goes on the container and five of its views, so a tap on any of them
        // reaches one handler. The handler receives only the tapped View, not the row position or
        // the item.
        holder1.container.setOnClickListener(clickListener);
        holder1.imageView.setOnClickListener(clickListener);
        holder1.nameView.setOnClickListener(clickListener);
        holder1.valueView.setOnClickListener(clickListener);
        holder1.priceView.setOnClickListener(clickListener);
        holder1.returnCountView.setOnClickListener(clickListener);
        ImageLoadUtils.loadImage(holder1.imageView, bean.getGoodsImage(), R.mipmap.default_image);
        holder1.nameView.setText(bean.getGoodsName());
        // The spec text is filled only when the spec is non-empty. Otherwise it is set to blank,
        // which clears any text left by the row's earlier item.
        StringBuilder buffer = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getSpecsVal())) {
            buffer.append("");
            buffer.append(bean.getSpecsVal());
        }
        holder1.valueView.setText(buffer.toString());
        // The price string is parsed to a long for PriceSpanUtils together with the unit name. The
        // count is first passed through BigDecimalUtils.formatString.
        holder1.priceView.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(bean.getPrice()), bean.getUnitName()));
        holder1.returnCountView.setText("" + BigDecimalUtils.formatString(bean.getShowCount()));
        // The flow layout is emptied on every bind and this adapter adds nothing back, so it stays
        // empty.
        holder1.addLayout.removeAllViews();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_receive_goods_item, parent, false);
        return new ReceiveGoodsHolder(view);
    }

    /**
     * Holds view references looked up once per inflated row, so binding does not repeat
     * findViewById.
     */
    private static class ReceiveGoodsHolder extends RecyclerView.ViewHolder {

        private final TagTextView nameView;
        private final TextView valueView;
        private final TextView priceView;
        private final TextView returnCountView;
        private final RKFlowLayout addLayout;
        private final RKAnimationImageView imageView;
        private final AutoLinearLayout container;

        @SuppressLint("CutPasteId")
        ReceiveGoodsHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.item_image);
            nameView = view.findViewById(R.id.item_name);
            valueView = view.findViewById(R.id.item_valueNameArr);
            priceView = view.findViewById(R.id.item_price);
            returnCountView = view.findViewById(R.id.item_returnCount);
            addLayout = view.findViewById(R.id.item_addLayout);
            container = view.findViewById(R.id.layout);
        }
    }
}
