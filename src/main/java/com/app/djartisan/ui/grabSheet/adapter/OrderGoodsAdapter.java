/*
 * Shows an order's goods list, one row per item. Each row has an image, name, spec, count, unit
 * price, an optional porterage line, an optional delivery-count note and a set of buttons built at
 * run time. setData swaps in the list. onBindViewHolder fills a holder built from
 * item_order_details, and setMode can hide every porterage line. Tapping a row opens the goods
 * detail screen. Tapping the porterage line opens a dialog whose text showPorterageDialog builds
 * from the item's porterage details.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.framework.network.bean.eshop.PorterageDtoBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.ui.goods.widget.GoodsAttrsDialog;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract only because of prepareLayout. A subclass must supply it, and this class never calls
 * it.
 */
public abstract class OrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Read on every bind, so changing it takes effect only when rows are bound again.
     */
    private int mode;
    /**
     * The list passed to setData is stored as is, and the constructor starts it empty, so
     * getItemCount never sees null.
     */
    private List<OrderGoodsBean> goods;

    public OrderGoodsAdapter(@NonNull Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    protected abstract void prepareLayout();

    /**
     * 定义页面类型，1-不显示搬运费
     *
     * @param mode 页面类型
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        OrderGoodsHolder holder = (OrderGoodsHolder) viewHolder;
        OrderGoodsBean bean = goods.get(position);
        // The porterage line is hidden when mode is 1, when the amount text is empty, or when it
        // compares at or below "0". For example, "0" is hidden and "300" is shown, unless mode is
        // 1.
        if (mode == 1 || TextUtils.isEmpty(bean.getPorterageMoney()) || BigDecimalUtils.compareStrings(bean.getPorterageMoney(), "0") <= 0) {
            //不显示
            holder.carryLayout.setVisibility(View.GONE);
        } else {
            //显示
            holder.carryLayout.setVisibility(View.VISIBLE);
            // The porterage string goes through LongUtils.parseLongOrNull to the same price
            // formatter that the unit price uses below.
            holder.carryPriceView.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(bean.getPorterageMoney())));
            // The click listener is set only in the visible branch. A hidden line needs none,
            // because it cannot be tapped.
            holder.carryLayout.setOnClickListener(v->{
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                showPorterageDialog(bean);
            });
        }
        // The delivery note is shown or hidden on every bind, so a reused row never keeps another
        // item's text.
        if (TextUtils.isEmpty(bean.getNumberDesc())) {
            holder.sendSituationView.setVisibility(View.GONE);
        }else{
            holder.sendSituationView.setText(bean.getNumberDesc());
            holder.sendSituationView.setVisibility(View.VISIBLE);
        }
        ImageLoadUtils.loadImage(holder.imageView, bean.getGoodsImage(), R.mipmap.default_image);
        holder.nameView.setText(bean.getGoodsName());
        // Concatenating with a string turns the value into text for setText. The count below is
        // first passed through BigDecimalUtils.formatString.
        holder.valueView.setText("" + bean.getSpecsVal());
        holder.labelView.setText("" + BigDecimalUtils.formatString(bean.getShowCount()));
        holder.priceView.setText(PriceSpanUtils.formatPlainPrice(LongUtils.parseLongOrNull(bean.getPrice()), bean.getUnitName()));
        // Buttons are rebuilt on every bind. Without this clear, buttons from a row's earlier
        // items would pile up in the reused layout.
        holder.addLayout.removeAllViews();
        if (bean.getButtonList() != null && bean.getButtonList().size() > 0) {
            for (ButtonBean buttonBean : bean.getButtonList()) {
                RKAnimationButton button
                        = new RKAnimationButton(context, null, android.R.attr.borderlessButtonStyle);
                // The button width grows with the label length. A four-character name gives
                // 4*24+48 = 144 design units and a height of 50, both scaled through
                // AutoUtils.getPercentHeightSize. The margins and text size use the width scaling
                // instead.
                LinearLayout.LayoutParams params = new
                        AutoLinearLayout.LayoutParams(AutoUtils.getPercentHeightSize(buttonBean.getButtonName().length() * 24 + 48), AutoUtils.getPercentHeightSize(50));
                params.leftMargin = AutoUtils.getPercentWidthSize(24);
                params.topMargin = AutoUtils.getPercentWidthSize(24);
                button.setLayoutParams(params);
                button.setPadding(0, 0, 0, 0);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(24));
                button.setBackgroundColor(Color.parseColor(""));
                button.getRKViewAnimationBase().setRroundCorner(25);
                button.getRKViewAnimationBase().setStrokeWidth(1);
                button.setTextColor(Color.parseColor(""));
                button.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
                button.setText(buttonBean.getButtonName());
                button.setMinWidth(AutoUtils.getPercentWidthSize(12));
                button.setOnClickListener(view -> {

                });
                holder.addLayout.addView(button);
            }
        }
        // ClickThrottle.tryAcquire drops taps that come too quickly after one another.
        holder.rootLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The context is cast to Activity here, so the adapter must be built with an Activity,
            // or this tap throws ClassCastException.
            GoodsDetailsNewActivity.startGoodsDetails((Activity) context,bean.getGoodsId());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_order_details, parent, false);
        return new OrderGoodsHolder(view);
    }

    public void setData(List<OrderGoodsBean> goods) {
        // A null list becomes an empty one. notifyDataSetChanged then rebinds every row, since no
        // finer change is reported.
        this.goods = goods == null ? new ArrayList<>() : goods;
        notifyDataSetChanged();
    }

    /**
     * Looks up its views once, when it is created, so that binding does not repeat findViewById
     * for every row.
     */
    private static class OrderGoodsHolder extends RecyclerView.ViewHolder {

        private final TagTextView nameView;
        private final TextView valueView;
        private final TextView priceView;
        private final TextView labelView;
        private final AutoLinearLayout addLayout;
        private final RKAnimationImageView imageView;
        private final AutoLinearLayout rootLayout;
        private final AutoLinearLayout carryLayout;
        private final TextView carryPriceView;
        private final TextView sendSituationView;


        @SuppressLint("CutPasteId")
        OrderGoodsHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.view01);
            imageView = view.findViewById(R.id.item_image01);
            nameView = view.findViewById(R.id.item_name01);
            valueView = view.findViewById(R.id.item_valueNameArr01);
            priceView = view.findViewById(R.id.item_price01);
            labelView = view.findViewById(R.id.item_labelName);
            addLayout = view.findViewById(R.id.itemAddLayout);
            carryLayout = view.findViewById(R.id.carry);
            carryPriceView = view.findViewById(R.id.carry_price);
            sendSituationView = view.findViewById(R.id.part_send_situation);
        }
    }

    /**
     * Builds two texts for GoodsAttrsDialog. The first states whether the building has a lift or
     * stairs, plus the porterage amount, adding the floor for stairs. The second breaks down the
     * fee. Each amount is parsed with LongUtils.parseLongOrNull and formatted with MoneyUtils.
     */
    private void showPorterageDialog(OrderGoodsBean bean) {
        // With no bean or no porterage details, no dialog opens at all.
        if (bean == null || bean.getPorterageDto() == null){
            return;
        }
        PorterageDtoBean porterageDtoBean =bean.getPorterageDto();
        String massage = "";
        if (porterageDtoBean.getIsElevator() == 1){
            //是电梯房，不算楼层

            massage  = "该房子为电梯房，搬运费" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(porterageDtoBean.getPorterageMoney())) + "";
        }else {
            //不是电梯房，算楼层
            massage = "该房子为楼梯房" +porterageDtoBean.getFloor() + "" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(porterageDtoBean.getPorterageMoney())) + "";

        }
        String tip = "";
        if (BigDecimalUtils.compareStrings(porterageDtoBean.getEntryFee(),"0") <= 0){
            //入户费不大于0时只显示每层搬运费
            tip =  "" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(porterageDtoBean.getEveryFloorFee())) + "";
        }else {
            // With a positive entry fee, the tip lists both the entry fee and the per-floor
            // carrying fee.
            tip  = "" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(porterageDtoBean.getEntryFee())) + "元，搬运上楼" + MoneyUtils.formatMoney(LongUtils.parseLongOrNull(porterageDtoBean.getEveryFloorFee())) + "";
        }
        GoodsAttrsDialog.show(context, "",massage , 3,tip);
    }

}
