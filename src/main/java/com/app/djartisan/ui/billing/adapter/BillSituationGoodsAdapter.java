/*
 * Shows order goods as RecyclerView rows with image, name, spec, quantity and a price picked by
 * the item's price type, and opens the goods detail screen when a row is tapped. The row list is
 * replaced by setGoods or extended by addGoods. Every bind reads from that one list by adapter
 * position. The Context given at construction inflates the rows and, cast to Activity, starts the
 * detail screen.
 */
package com.app.djartisan.ui.billing.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BillSituationGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Holds the very list setGoods was last given, so addGoods appends into the caller's list
     * object.
     */
    private List<OrderGoodsBean> goods;

    public BillSituationGoodsAdapter(@NonNull Context context) {
        this.context = context;
        this.goods = new ArrayList<>();
    }

    public void setGoods(@NonNull List<OrderGoodsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BillingRecordListViewHolder holder = (BillingRecordListViewHolder) viewHolder;
        final OrderGoodsBean bean = goods.get(position);
        holder.mItemName.setText(bean.getGoodsName());
        ImageLoadUtils.loadImage(holder.mItemImg, bean.getGoodsImage());
        holder.mItemSpec.setText("规格：" + bean.getSpecsVal());
        holder.mItemCount.setText("x" + bean.getShopCount());
        // Price types other than 1, 2 or 3 leave price at 0, which is still formatted and shown.
        // The selected price getter is dereferenced with longValue, so a null for the chosen type
        // throws.
        long price = 0;
        switch (bean.getPriceType()) {
            case 1: {
                price = bean.getMarketingPrice().longValue();
                break;
            }
            case 2: {
                price = bean.getSvipPrice().longValue();
                break;
            }
            case 3: {
                price = bean.getActivityPrice().longValue();
                break;
            }
        }
        holder.mItemPrice.setText("¥" + MoneyUtils.formatMoney(price));
        // A new listener is set on every bind so a recycled holder captures the current row's bean
        // instead of one from an earlier position.
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the throttle refuses the tap, the method returns and no screen is opened.
                if (!ClickThrottle.tryAcquireWithInterval(250)) {
                    return;
                }
                // The adapter's Context must be an Activity; any other Context fails this cast at
                // tap time.
                GoodsDetailsNewActivity.startGoodsDetails(((Activity) context), bean.getGoodsId());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent only
        // supplies the layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_bill_situation_goods, parent, false);
        return new BillingRecordListViewHolder(view);
    }

    public void addGoods(@NonNull List<OrderGoodsBean> buy) {
        goods.addAll(buy);
        // The insert range starts at the old size. With 5 rows and 3 new ones, size becomes 8 and
        // positions 5 to 7 are announced. An empty list announces a range of length 0.
        notifyItemRangeInserted(goods.size() - buy.size(), buy.size());
    }

    /**
     * Fields are package-private so the matching _ViewBinding class can assign them directly.
     */
    public static class BillingRecordListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name)
        TagTextView mItemName;
        @BindView(R.id.item_image)
        RKAnimationImageView mItemImg;
        @BindView(R.id.item_spec)
        TextView mItemSpec;
        @BindView(R.id.item_count)
        TextView mItemCount;
        @BindView(R.id.bill_num)
        TextView mBillNum;
        @BindView(R.id.confirm_num)
        TextView mConfirmNum;
        @BindView(R.id.item_price)
        TextView mItemPrice;
        @BindView(R.id.layout)
        AutoLinearLayout mLayout;

        @SuppressLint("CutPasteId")
        BillingRecordListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
