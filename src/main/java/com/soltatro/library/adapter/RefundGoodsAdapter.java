/*
 * Shows the goods of an order that can be refunded, each with its price, refundable count and
 * quantity stepper, plus a selection icon unless returnType is 2. Selection lives on each
 * RefundGoodsBean: toggling, selectAll and getSelectedGoods all read or write that flag. An
 * optional map supplied by the caller is kept in step with it, keyed by goods id. Quantity edits
 * are written into the bean and announced on the default EventBus. Only items whose isCanChoose is
 * 1 can be selected or returned by getSelectedGoods. Neither setReturnType nor setSelectedMap
 * triggers a rebind, so their effect shows from the next bind.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.PaidSpecsValBean;
import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.Amount2View;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RefundGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Holds the items shown and is the only store of selection and refund quantity; setRefundGoods
     * keeps the caller's list itself.
     */
    private List<RefundGoodsBean> refundGoods;
    /**
     * A value of 2 switches rows into quantity mode. Any other value, including the default 0,
     * shows the selection icon.
     */
    private int returnType;

    /**
     * Optional mirror of selection keyed by goods id. It stays null until setSelectedMap is
     * called, and until then only the beans hold the state.
     */
    private Map<String, Boolean> selectedMap;

    public RefundGoodsAdapter(@NonNull Context context) {
        this.context = context;
        refundGoods = new ArrayList<>();
    }

    /**
     * 判断是否有项目未被选择
     */
    private boolean hasUnselectedItem() {
        // A null or empty list counts as having an unselected item, so the selection callback
        // receives true for it.
        if (CollectionUtils.isEmpty(refundGoods)) {
            return true;
        }

        // Items that cannot be chosen are ignored: one choosable item that is selected plus one
        // item that cannot be chosen gives false.
        for (RefundGoodsBean goods : refundGoods) {
            if (goods.getIsCanChoose() == 1 && !goods.isSelect()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 全选或取消全选（仅选择可选择的项目）
     * @param isSelect true: 全选可选择的项目, false: 取消全选
     */
    public void selectAll(boolean isSelect) {
        if (CollectionUtils.isEmpty(refundGoods)) return;

        for (RefundGoodsBean goods : refundGoods) {
            // Items that cannot be chosen are set to unselected whatever isSelect is, so
            // selectAll(true) leaves them unmarked.
            boolean shouldSelect = (goods.getIsCanChoose() == 1) && isSelect;

            goods.setSelect(shouldSelect);

            // Each item gets a map entry, including false for items that cannot be chosen.
            if (selectedMap != null) selectedMap.put(goods.getGoodsId(), shouldSelect);
        }
        notifyDataSetChanged();
    }

    /** 获取被选中的退款商品 （过滤未选择品）*/
    public List<RefundGoodsBean> getSelectedGoods() {
        // Returns a new list on each call; a null or empty source gives an empty list, not null.
        List<RefundGoodsBean> selected = new ArrayList<>();
        if (!CollectionUtils.isEmpty(refundGoods)) {
            for (RefundGoodsBean goods : refundGoods) {
                if (goods.getIsCanChoose() == 1 && goods.isSelect()) {
                    selected.add(goods);
                }
            }
        }
        return selected;
    }

    @SuppressLint({"", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RefundGoodsViewHolder refundGoodsViewHolder = (RefundGoodsViewHolder) holder;
        RefundGoodsBean goods = refundGoods.get(position);
        ImageLoadUtils.loadImage(refundGoodsViewHolder.goodsImage, goods.getGoodsImage());
        refundGoodsViewHolder.productName.setText(goods.getGoodsName());
        String goodsSpecName = "" + goods.getSpecsVal();
        refundGoodsViewHolder.goodsSpec.setText(goodsSpecName);
        refundGoodsViewHolder.refundState.setText(goods.getOrderStatusName());
        // When both prices have an amount and differ, the actual price is shown with its first
        // three characters shrunk and the original price appears in goodsPrice. Otherwise
        // goodsPrice is hidden and the price goes into the actual-price view.
        if (MoneyUtils.hasAmount(goods.getActualPrice()) && MoneyUtils.hasAmount(goods.getPrice()) && !goods.getActualPrice().equals(goods.getPrice())) {
            String actualText = "" + MoneyUtils.formatMoney(goods.getActualPrice());
            CharSequence goodsPriceText = SpanUtils.shrinkText(actualText, 0, 3);
            refundGoodsViewHolder.actualPrice.setText(goodsPriceText);
            refundGoodsViewHolder.goodsPrice.setVisibility(View.VISIBLE);
            String goodsCostPriceText = "" + MoneyUtils.formatMoney(goods.getPrice());
            refundGoodsViewHolder.goodsPrice.setText(goodsCostPriceText);
        } else {
            refundGoodsViewHolder.goodsPrice.setVisibility(View.GONE);
            String actualText = "" + MoneyUtils.formatMoney(goods.getPrice());
            refundGoodsViewHolder.actualPrice.setText(actualText);
        }
        String shopCountText = "" + BigDecimalUtils.formatString(goods.getCanRefundCount());
        refundGoodsViewHolder.shopCount.setText(shopCountText);
        // The stepper's upper bound is the refundable count, and its current value is the chosen
        // refund count.
        refundGoodsViewHolder.itemAmount.setGoodsStorage(BigDecimalUtils.toDouble(goods.getCanRefundCount()));
        // The listener is cleared before the value is set. If setting the value notifies a
        // listener, this keeps the bean of the item this holder showed before from being changed.
        // The new listener is attached afterwards.
        refundGoodsViewHolder.itemAmount.setOnAmountChangeListener(null);
        refundGoodsViewHolder.itemAmount.setText(BigDecimalUtils.toDouble(goods.getRefundCount()));
        refundGoodsViewHolder.itemAmount.refreshState();
        refundGoodsViewHolder.itemAmount.setNumberDecimal(true);
        refundGoodsViewHolder.itemAmount.setOnAmountChangeListener(new Amount2View.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, double newQuantity, int position) {
                // The bean captured for this row receives the new count as a BigDecimal. The event
                // carries the position passed in by the stepper, not the position at bind time.
                goods.setRefundCount(BigDecimal.valueOf(newQuantity));
                EventBus.getDefault().post(EventCodeUtils.createEvent(4386, position));
            }

            @Override
            public void onAmountOutOfRange(double quantity) {
                // A positive out-of-range quantity is reported as exceeding the refundable count;
                // zero or below is reported as not reducible any further.
                if (quantity > 0) {
                    ToastUtil.show(context, "退货数量不可超过可退数量哦");
                } else {
                    ToastUtil.show(context, "宝贝数量不能再减少了");
                }
            }
        });

        // In quantity mode each row shows the title and stepper and hides the icon, failure reason
        // and divider, whether or not the item can be chosen.
        if (returnType == 2) {
            refundGoodsViewHolder.refundTitle.setVisibility(View.VISIBLE);
            refundGoodsViewHolder.itemAmount.setVisibility(View.VISIBLE);
            refundGoodsViewHolder.selectedIcon.setVisibility(View.GONE);
            refundGoodsViewHolder.failReason.setVisibility(View.GONE);
            refundGoodsViewHolder.line.setVisibility(View.GONE);
        } else {
            // Outside quantity mode, a row that cannot be chosen shows the reason text, hides the
            // stepper, and its icon stops taking clicks.
            if (goods.getIsCanChoose() == 1) {//可以选
                refundGoodsViewHolder.selectedIcon.setClickable(true);
                refundGoodsViewHolder.selectedIcon.setImageResource(R.mipmap.icon_weixuan);
                refundGoodsViewHolder.failReason.setVisibility(View.GONE);
                refundGoodsViewHolder.refundTitle.setVisibility(View.VISIBLE);
                refundGoodsViewHolder.itemAmount.setVisibility(View.VISIBLE);
            } else {//不可以选
                refundGoodsViewHolder.selectedIcon.setClickable(false);
                refundGoodsViewHolder.selectedIcon.setImageResource(R.mipmap.bukexuan);
                refundGoodsViewHolder.failReason.setVisibility(View.VISIBLE);
                refundGoodsViewHolder.failReason.setText(goods.getNotReason());
                refundGoodsViewHolder.refundTitle.setVisibility(View.GONE);
                refundGoodsViewHolder.itemAmount.setVisibility(View.GONE);
            }
        }


        // Replaces the icon set above with one that matches the bean's selection. In quantity mode
        // the icon is hidden anyway.
        if (goods.getIsCanChoose() == 1) {//可以选
            if (goods.isSelect()) {
                refundGoodsViewHolder.selectedIcon.setImageResource(R.mipmap.xuanzhong);
            } else {
                refundGoodsViewHolder.selectedIcon.setImageResource(R.mipmap.icon_weixuan);
            }
        }

        // The listener is set on every row, but the toggle acts only for items that can be chosen,
        // and it updates the bean first.
        refundGoodsViewHolder.selectedIcon.setOnClickListener(view -> {
            if (goods.getIsCanChoose() == 1) {//可以选
                goods.setSelect(!goods.isSelect());
                if (selectedMap != null) {
                    selectedMap.put(goods.getGoodsId(), goods.isSelect());
                }
                // Passes true while any choosable item is still unselected, then rebinds all rows
                // so that each icon matches its bean.
                onSelectionChanged(hasUnselectedItem());
                notifyDataSetChanged();
            }
        });

        // The paid-service row shows only when the item carries one, and its count shows the
        // item's refund count.
        if (goods.getPaidService() != null) {//如果有增值服务不为空，就加上
            PaidSpecsValBean paidService = goods.getPaidService();
            refundGoodsViewHolder.paidServiceLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(refundGoodsViewHolder.paidImage, paidService.getGoodsImage(), R.mipmap.default_image);
            refundGoodsViewHolder.paidName.setText(paidService.getServiceSpecsName());
            // The paid price text is written only when that price has an amount.
            if (MoneyUtils.hasAmount(paidService.getPrice())) {
                String price = "" + MoneyUtils.formatMoney(paidService.getPrice());
                refundGoodsViewHolder.paidPrice.setText(price);
            }
            String paidNum = "" + BigDecimalUtils.formatString(goods.getRefundCount());
            refundGoodsViewHolder.paidNum.setText(paidNum);
        } else {
            refundGoodsViewHolder.paidServiceLayout.setVisibility(View.GONE);
        }

        // The old-version count row shows only for a count above zero.
        if (goods.getOldVersionCount() > 0) {
            refundGoodsViewHolder.oldVersionNum.setVisibility(View.VISIBLE);
            refundGoodsViewHolder.oldVersionNum.setText("" + goods.getOldVersionCount());
        } else {
            refundGoodsViewHolder.oldVersionNum.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_returnrefund02, parent, false);
        return new RefundGoodsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return refundGoods.size();
    }

    /**
     * The supplied map is used as it is, and later selection changes write into it.
     */
    public void setSelectedMap(Map<String, Boolean> selectedMap) {
        this.selectedMap = selectedMap;
    }

    /**
     * Only stored; it takes effect on the next bind.
     */
    public void setReturnType(int currentStep) {
        this.returnType = currentStep;
    }

    /**
     * 选择状态改变时的回调，参数为是否还有可选但未选中的商品
     */
    public void onSelectionChanged(boolean isAllSelected) {
    };

    /**
     * 设置退款商品列表数据
     * @param RefundGoods 退款商品列表
     */
    public void setRefundGoods(List<RefundGoodsBean> RefundGoods) {
        // A null argument becomes an empty list, so getItemCount never sees null.
        if (null == RefundGoods) {
            RefundGoods = new ArrayList<>();
        }
        this.refundGoods = RefundGoods;
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once, when the holder is created.
     */
    private static class RefundGoodsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView selectedIcon;

        private final RKAnimationImageView goodsImage;

        private final TagTextView productName;

        private final TextView shopCount;

        private final TextView goodsPrice;

        private final Amount2View itemAmount;

        private final TextView goodsSpec;

        private final TextView failReason;

        private final TextView refundState;

        private final TextView refundTitle;

        private final AutoLinearLayout paidServiceLayout;

        private final TextView paidName;

        private final TextView paidPrice;

        private final TextView paidNum;

        private final RKAnimationImageView paidImage;

        private final View line;

        private final TextView oldVersionNum;

        private final TextView actualPrice;


        @SuppressLint("CutPasteId")
        RefundGoodsViewHolder(View view) {
            super(view);
            selectedIcon = view.findViewById(R.id.item_selected);
            goodsImage = view.findViewById(R.id.item_image);
            productName = view.findViewById(R.id.productName);
            shopCount = view.findViewById(R.id.shopCount);
            goodsPrice = view.findViewById(R.id.goods_price);
            itemAmount = view.findViewById(R.id.item_amount);
            goodsSpec = view.findViewById(R.id.goods_spec);
            failReason = view.findViewById(R.id.fail_reason);
            refundState = view.findViewById(R.id.refund_state);
            refundTitle = view.findViewById(R.id.refund_title);
            paidServiceLayout = view.findViewById(R.id.paid_service_layout);
            paidName = view.findViewById(R.id.paid_name);
            paidPrice = view.findViewById(R.id.paid_price);
            paidNum = view.findViewById(R.id.paid_num);
            paidImage = view.findViewById(R.id.paid_img);
            line = view.findViewById(R.id.line);
            oldVersionNum=view.findViewById(R.id.old_version_num);
            actualPrice=view.findViewById(R.id.actual_price);
        }
    }
}
