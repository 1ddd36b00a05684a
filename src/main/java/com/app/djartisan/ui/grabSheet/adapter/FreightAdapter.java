/*
 * Turns one order's money figures into label-and-amount rows and shows them in a list.
 * setOrderDetail reads the order, builds a row for each figure that applies, and replaces the
 * adapter's items in a fixed order: total, floating, category, porterage, coupon. bindItem then
 * writes each row's label and formatted amount. The stored order is read again later when a row's
 * notice icon is tapped, so setOrderDetail must run before any tap.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.eshop.FreightBean;
import com.soltatro.framework.network.bean.eshop.OrderDetailBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.ui.goods.widget.GoodsAttrsDialog;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FreightAdapter extends CommonRecyclerAdapter<FreightBean> {

    /**
     * Kept after setOrderDetail so the notice click handler in bindItem can read the floating
     * money and floating rule.
     */
    private OrderDetailBean orderDetail;

    public FreightAdapter(CommonRecyclerView recyclerView,
                          ViewGroup container,
                          int topSpace,
                          int bottomSpace) {
        super(null, recyclerView, container, topSpace, bottomSpace);
        initRecyclerView(recyclerView, container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_order_detail_category_layout;
    }

    @Override
    protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup container) {

    }

    @Override
    public void addItems(List<FreightBean> list) {
        super.addItems(list);
    }

    @Override
    public void setItems(List<FreightBean> items) {
        super.setItems(items);
    }

    @Override
    protected void onItemClick(int position) {

    }

    /**
     * Builds a new list on each call and hands it to setItems, so the rows from an earlier order
     * are replaced rather than added to. The order must be non-null, because its getters are
     * called without a check.
     */
    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        List<FreightBean> freight = new ArrayList<>();
        // Rows are added only for amounts that MoneyUtils.hasAmount accepts, so a figure it
        // rejects leaves no row at all.
        if (MoneyUtils.hasAmount(this.orderDetail.getTotalAmount())) {
            freight.add(FreightBean.builder()
                    .remark(context.getString(R.string.total_all_price))
                    .freight(this.orderDetail.getTotalAmount())
                    .build());
        }
        if (MoneyUtils.hasAmount(this.orderDetail.getFloatingMoney())) {
            freight.add(FreightBean.builder()
                    .remark(context.getString(R.string.floating))
                    .freight(this.orderDetail.getFloatingMoney())
                    .build());
        }
        // Category type 2 always gets a category row, unlike the other figures. When the total
        // freight is null, the row shows 0L instead of being left out.
        if (this.orderDetail.getCategoryGoodsType() == 2) {
            if (this.orderDetail.getTotalFreightMoney() != null) {
                freight.add(FreightBean.builder().remark(context.getString(R.string.category)).freight(this.orderDetail.getTotalFreightMoney()).build());
            }else
            {
                freight.add(FreightBean.builder().remark(context.getString(R.string.category)).freight(0L).build());
            }
        }
        if (MoneyUtils.hasAmount(this.orderDetail.getTotalPorterageMoney())) {
            freight.add(FreightBean.builder()
                    .remark(context.getString(R.string.carry_freight))
                    .freight(this.orderDetail.getTotalPorterageMoney())
                    .build());
        }
        if (MoneyUtils.hasAmount(this.orderDetail.getCouponMoney())) {
            freight.add(FreightBean.builder()
                    .remark(context.getString(R.string.coupon))
                    .freight(this.orderDetail.getCouponMoney())
                    .build());
        }
        // The order of the add calls above sets the on-screen order of the rows.
        setItems(freight);
    }

    @SuppressLint("")
    @Override
    protected void bindItem(CommonViewHolder viewHolder, FreightBean item, int position) {
        TextView categoryView = (TextView) viewHolder.findView(R.id.category);
        TextView costView = (TextView) viewHolder.findView(R.id.cost);
        ImageView noticeView = (ImageView) viewHolder.findView(R.id.notice);
        // The icon is hidden at the start of every bind so that a reused row view does not keep an
        // icon that an earlier row turned on.
        noticeView.setVisibility(View.GONE);
        categoryView.setText(item.getRemark());
        String string = "";
        String remark = item.getRemark();
        if (remark.equals("")) {
            string = "";
            noticeView.setVisibility(View.VISIBLE);
        } else if (remark.equals("")) {
            string = "";
        }
        // The chosen prefix goes before the amount, which MoneyUtils formats from the item's
        // freight value.
        costView.setText(string + MoneyUtils.formatMoney(item.getFreight()));
        // The handler reads the adapter's stored order, not the row item, so any row whose icon is
        // visible opens the same floating money and floating rule. ClickThrottle.tryAcquire drops
        // taps that come too quickly after one another.
        noticeView.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            GoodsAttrsDialog.show(context, "",
                    PriceSpanUtils.formatPlainPrice("", orderDetail.getFloatingMoney()).toString(), 5, orderDetail.getFloatingRule());
        });
    }
}
