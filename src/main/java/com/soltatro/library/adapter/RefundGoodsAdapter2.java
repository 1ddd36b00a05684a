/*
 * Binds each RefundGoodsBean to one item_refund_goods2 row. addRows swaps in the whole list and
 * redraws, getItemCount reports its size, and onBindViewHolder fills the six views of a row from
 * the bean at that position.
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

import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one refund on its detail screen: image, name, spec, price and refunded count, read only.
 * The rows of each load replace the ones before, since the screen hands over the whole list again
 * after every reload.
 */
public class RefundGoodsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Never null: it starts empty, and addRows turns a null argument into a new empty list, so
     * getItemCount can always call size().
     */
    private List<RefundGoodsBean> rows = new ArrayList<>();

    public RefundGoodsAdapter2(@NonNull Context context) {
        this.context = context;
    }

    public void addRows(List<RefundGoodsBean> rows) {
        // The caller's list itself is kept, not a copy, so later changes to it appear only after
        // the adapter is told to redraw.
        this.rows = rows == null ? new ArrayList<>() : rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_goods2, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. Views are
        // looked up with findViewById on every bind rather than held in the holder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RefundGoodsBean goods = rows.get(position);
        View view = holder.itemView;
        ImageLoadUtils.loadImage((ImageView) view.findViewById(R.id.goods_image), goods.getGoodsImage(), R.mipmap.default_image);
        ((TextView) view.findViewById(R.id.goods_name)).setText(goods.getGoodsName());
        ((TextView) view.findViewById(R.id.goods_spec)).setText(goods.getSpecsVal());
        // The actual price is used when MoneyUtils.hasAmount accepts it, otherwise the list price.
        // The refunded count is formatted through BigDecimalUtils before the "x" is prefixed.
        Long price = MoneyUtils.hasAmount(goods.getActualPrice()) ? goods.getActualPrice() : goods.getPrice();
        ((TextView) view.findViewById(R.id.goods_price)).setText("¥" + MoneyUtils.formatMoney(price));
        ((TextView) view.findViewById(R.id.goods_count)).setText("x" + BigDecimalUtils.formatString(goods.getRefundCount()));
        ((TextView) view.findViewById(R.id.refund_state)).setText(goods.getOrderStatusName());
    }
}
