/*
 * Shows a list of billed goods in a RecyclerView with a single view type and one item layout per
 * entry. setBills replaces the list and redraws everything; appendBills then grows that same list
 * and animates only the new rows. onBindViewHolder uses the goods type to choose what the unit and
 * description lines show. A row tap opens the goods match screen for that entry's virtual goods
 * id. The constructor's Context is used to inflate rows and, cast to Activity, to start that
 * screen.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallAuxiliaryItemBinding;
import com.app.djartisan.ui.goods.activity.GoodsMatchActivity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.SpanUtils;

import java.util.List;

public class BillGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Stays null until setBills runs, so setBills must come before appendBills and before any
     * layout pass that calls getItemCount.
     */
    private List<BillGoodsBean> bills;
    private int callType;
    private Long billId;

    public BillGoodsAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Adds into the list last passed to setBills, so that list must be mutable, and the caller's
     * list changes too. The insert range starts at the old size: with 5 rows and 3 new ones the
     * size becomes 8, and rows 5 to 7 are reported.
     */
    public void appendBills(@NonNull List<BillGoodsBean> bills) {
        this.bills.addAll(bills);
        notifyItemRangeInserted(this.bills.size() - bills.size(), bills.size());
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * up on the next bind.
     */
    public void setBills(@NonNull List<BillGoodsBean> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
        BillGoodsBean bean = bills.get(i);
        ImageLoadUtils.loadImageDirect(holder.binding.showImage, bean.getImage());
        holder.binding.goodsName.setText(bean.getGoodsName());
        // Goods type 1 shows the price per sale unit and the valuation mode. Any other type shows
        // the pack quantity and the specs string instead.
        if (bean.getGoodsType() == 1) {
            // Without an amount the unit line is cleared, so a recycled row's old text is not left
            // showing.
            if (MoneyUtils.hasAmount(bean.getGoodsPrice())) {
                String content = "¥" + MoneyUtils.formatMoney(bean.getGoodsPrice());
                // Only the leading price part is colored. If formatMoney gives 12.50 and the unit
                // is m, content is ¥12.50 (6 chars), so characters 0 to 5 of ¥12.50/m get the
                // color.
                String content1 = content + "/" + bean.getSaleUnit();
                //价格部分高亮
                holder.binding.goodsUnit.setText(SpanUtils.setColor(content1, Color.parseColor("#f57341"), 0, content.length()));
            } else {
                holder.binding.goodsUnit.setText("");
            }
            if (!TextUtils.isEmpty(bean.getValuationMode())) {
                holder.binding.introduce.setVisibility(View.VISIBLE);
                holder.binding.introduce.setText(bean.getValuationMode());
            } else {
                // INVISIBLE rather than GONE keeps the line's space in the layout when there is no
                // valuation mode.
                holder.binding.introduce.setVisibility(View.INVISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(bean.getPackQuantity())) {
                holder.binding.goodsUnit.setText("");
            } else {
                holder.binding.goodsUnit.setText("包装规格:" + bean.getPackQuantity());
            }
            if (!TextUtils.isEmpty(bean.getSpecsStr())) {
                holder.binding.introduce.setVisibility(View.VISIBLE);
                holder.binding.introduce.setText(bean.getSpecsStr());
            } else {
                holder.binding.introduce.setVisibility(View.INVISIBLE);
            }
        }
        holder.binding.goodsCount.setText("x" + bean.getGoodsNum());//总数量
        bean.setGoodsNum(bean.getGoodsNum());
        holder.binding.layout.setOnClickListener(v -> {
            // A false result from ClickThrottle.tryAcquire drops this tap without opening
            // anything.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }

            // The Context given to the constructor must be an Activity for this cast to succeed.
            GoodsMatchActivity.start((Activity) context,
                    LongUtils.parseLongOrNull(bean.getVgoodsId()));//虚拟商品ID
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new GoodsViewHolder(
                ItemCallAuxiliaryItemBinding
                        .inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @SuppressLint("NonConstantResourceId")
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAuxiliaryItemBinding binding;

        @SuppressLint("CutPasteId")
        GoodsViewHolder(ItemCallAuxiliaryItemBinding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }
}
