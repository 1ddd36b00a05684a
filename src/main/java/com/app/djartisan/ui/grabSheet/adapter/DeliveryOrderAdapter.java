/*
 * Binds delivery orders to RecyclerView rows. Each row shows the store, shipping time and number,
 * prices, status and a sign-for-owner button, plus a nested goods list fed through the row
 * holder's own ReceiveGoodsAdapter. setDeliveryList replaces the data and appendDeliveryList adds
 * to it, and both rebind every row. Tapping the sign button or a goods row opens
 * HouseSendOrderDetailActivity for that delivery, so the context passed to the constructor must be
 * an Activity.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.activity.HouseSendOrderDetailActivity;
import com.soltatro.framework.network.bean.eshop.OrderDeliveryListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class DeliveryOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int orderType;
    private final Context context;
    /**
     * Never null, because the constructor and setDeliveryList substitute an empty list, so
     * getItemCount and appendDeliveryList use it without checks.
     */
    private List<OrderDeliveryListBean> deliveryList;

    protected DeliveryOrderAdapter(Context context) {
        this.context = context;
        this.deliveryList = new ArrayList<>();
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Keeps the given list by reference rather than copying it, so a later appendDeliveryList adds
     * to the caller's list as well.
     */
    public void setDeliveryList(List<OrderDeliveryListBean> deliveryList) {
        this.deliveryList = deliveryList == null ? new ArrayList<>() : deliveryList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return deliveryList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeliveryOrderViewHolder viewHolder = (DeliveryOrderViewHolder) holder;
        OrderDeliveryListBean bean = deliveryList.get(position);
        // Comparing from the literal side lets a null store type fall through to the second icon
        // instead of throwing. Only the exact value "3" gets the first icon.
        if ("3".equals(bean.getStoreType())) {
            viewHolder.storeIcon.setImageResource(R.mipmap.icon_md);
        } else {
            viewHolder.storeIcon.setImageResource(R.mipmap.gouwuche_icon_fz);
        }
        viewHolder.sendTimeText.setText("发货时间：" + bean.getSendTime());
        viewHolder.sendNumText.setText("发货单：" + bean.getNumber());
        viewHolder.storeName.setText(bean.getStoreName());
        // Holders are recycled, so both price views are emptied before appending. Without this
        // reset, each rebind would append another copy of the price text to what the previous row
        // left.
        viewHolder.goodsPrice.setText("");
        viewHolder.truePriceText.setText("");
        viewHolder.goodsPrice.append("总价：");
        // The total goes through LongUtils.parseLongOrNull before formatting, while the coupon
        // amount is handed to PriceSpanUtils unconverted. The discount part is added only when
        // MoneyUtils.hasAmount accepts the coupon value.
        viewHolder.goodsPrice.append(PriceSpanUtils.formatPrice(LongUtils.parseLongOrNull(bean.getTotalMoney()), true));

        if (MoneyUtils.hasAmount(bean.getCouponMoney())) {
            viewHolder.goodsPrice.append("，优惠");
            viewHolder.goodsPrice.append(PriceSpanUtils.formatPrice(bean.getCouponMoney(), true));
        }
        viewHolder.truePriceText.append("实付款：");
        viewHolder.truePriceText.append(PriceSpanUtils.formatPrice(LongUtils.parseLongOrNull(bean.getTotalPayPrice()), true));
        viewHolder.orderStatusText.setText(bean.getOrderStatusName());
        viewHolder.orderStatusText.setTextColor(Color.parseColor("#F57341"));
        // Sign state 0 hides the sign area, 1 shows an active button in the accent colour, and any
        // other non-zero value shows a grey button. For example, state 2 gets the grey text and
        // stroke, and the click handler below ignores it.
        if (bean.getSignState() != 0) {
            viewHolder.signLayout.setVisibility(View.VISIBLE);
            if (bean.getSignState() == 1) {
                viewHolder.signButton.setText("帮业主签收");
                viewHolder.signButton.setTextColor(Color.parseColor("#e96944"));
                viewHolder.signButton.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#e96944"));
            } else {
                viewHolder.signButton.setText("已被签收");
                viewHolder.signButton.setTextColor(Color.parseColor("#999999"));
                viewHolder.signButton.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#999999"));
            }
        } else {
            viewHolder.signLayout.setVisibility(View.GONE);
        }

        // The listener is set on every bind, even while the sign area is hidden, so a recycled
        // holder always refers to the current bean. Taps pass only when ClickThrottle allows them
        // and the state is 1.
        viewHolder.signButton.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            if (bean.getSignState() != 1) {
                return;
            }
            HouseSendOrderDetailActivity.start2(((Activity) context), bean.getOrderDeliveryId(), bean.getSignState());
        });
        // Given to the nested goods list, so a tap on a goods row opens the same detail screen,
        // without the sign-state check.
        View.OnClickListener clickListener = v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            HouseSendOrderDetailActivity.start2(((Activity) context), bean.getOrderDeliveryId(), bean.getSignState());
        };

        // With no goods, both views are hidden and the nested adapter is not refilled. It keeps
        // the previous row's data out of sight until a row with goods rebinds it.
        if (CollectionUtils.isEmpty(bean.getOrderGoodsList())) {
            viewHolder.goodsRecycler.setVisibility(View.GONE);
            viewHolder.priceLayout.setVisibility(View.GONE);
        } else {
            viewHolder.priceLayout.setVisibility(View.VISIBLE);
            viewHolder.goodsRecycler.setVisibility(View.VISIBLE);
            viewHolder.goodsAdapter.setData(bean.getOrderGoodsList(), clickListener);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_receive_goods, viewGroup, false);
        return new DeliveryOrderViewHolder(inflate);
    }

    private static class DeliveryOrderViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationButton signButton;
        private final TextView sendTimeText;
        private final TextView sendNumText;
        private final ImageView storeIcon;
        private final TextView storeName;
        private final TextView orderStatusText;
        private final AutoLinearLayout signLayout;
        private final TextView goodsPrice;
        private final TextView truePriceText;
        private final AutoRecyclerView goodsRecycler;
        private final AutoLinearLayout priceLayout;
        private final ReceiveGoodsAdapter goodsAdapter;

        @SuppressLint("CutPasteId")
        DeliveryOrderViewHolder(View item) {
            super(item);
            signButton = item.findViewById(R.id.but);
            sendTimeText = item.findViewById(R.id.send_time);
            sendNumText = item.findViewById(R.id.send_num);
            storeIcon = item.findViewById(R.id.item_icon);
            storeName = item.findViewById(R.id.storefrontName);
            orderStatusText = item.findViewById(R.id.stateName);
            signLayout = item.findViewById(R.id.addBut);
            goodsPrice = item.findViewById(R.id.goods_price);
            truePriceText = item.findViewById(R.id.true_price);
            goodsRecycler = item.findViewById(R.id.delivery_order_crv);
            priceLayout = item.findViewById(R.id.price_layout);
            goodsAdapter = new ReceiveGoodsAdapter(item.getContext());
            // The inner list takes no part in nested scrolling and lays its goods out vertically
            // with its own LinearLayoutManager.
            goodsRecycler.setNestedScrollingEnabled(false);
            goodsRecycler.setLayoutManager(new LinearLayoutManager(item.getContext()));
            // A zero change duration makes change animations finish at once. requireNonNull throws
            // if the nested list has no item animator.
            Objects.requireNonNull(goodsRecycler.getItemAnimator()).setChangeDuration(0L);
            goodsRecycler.setAdapter(goodsAdapter);
        }
    }

    protected abstract void onRefreshOrders();

    /**
     * 追加更多数据
     *
     * @param list 数据源
     */
    public void appendDeliveryList(List<OrderDeliveryListBean> list) {
        // A null batch counts as empty but still triggers a full rebind.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Appends to the same list object setDeliveryList stored, then rebinds every row instead
        // of only the inserted range.
        deliveryList.addAll(list);
        notifyDataSetChanged();
    }
}
