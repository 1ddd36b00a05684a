/*
 * Turns one order's details into single-line text rows, each a label from a string resource
 * followed by the value, and shows them in a list. It uses the same row layout as the freight list
 * but hides the amount column, so each row is just its label text. Rows are rebuilt in full on
 * each setOrderDetail call.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.eshop.OrderDetailBean;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends CommonRecyclerAdapter<String> {

    public OrderInfoAdapter(CommonRecyclerView recyclerView,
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
    public void addItems(List<String> list) {
        super.addItems(list);
    }

    @Override
    public void setItems(List<String> items) {
        super.setItems(items);
    }

    @Override
    protected void onItemClick(int position) {

    }

    /**
     * The order number and creation time rows are always added. Remark, delivery number and the
     * pay, send, service, receive and completion times appear only when their text is non-empty.
     * The rows keep this fixed order.
     */
    public void setOrderDetail(OrderDetailBean orderDetail) {
        List<String> info = new ArrayList<>();
        if (!TextUtils.isEmpty(orderDetail.getRemark())) {
            info.add(context.getString(R.string.remark) + orderDetail.getRemark());
        }
        info.add(context.getString(R.string.order_number) + orderDetail.getOrderNumber());
        if (!TextUtils.isEmpty(orderDetail.getDeliveryNumber())) {
            info.add(context.getString(R.string.deliver_number) + orderDetail.getDeliveryNumber());
        }
        info.add(context.getString(R.string.create_time) + orderDetail.getCreateDate());
        if (!TextUtils.isEmpty(orderDetail.getOrderPayTime())) {
            info.add(context.getString(R.string.pay_time) + orderDetail.getOrderPayTime());
        }
        if (!TextUtils.isEmpty(orderDetail.getSendTime())) {
            info.add(context.getString(R.string.send_time) + orderDetail.getSendTime());
        }
        if (!TextUtils.isEmpty(orderDetail.getServiceTime())) {
            info.add(context.getString(R.string.come_time) + orderDetail.getServiceTime());
        }
        if (!TextUtils.isEmpty(orderDetail.getReceiveTime())) {
            info.add(context.getString(R.string.receive_time) + orderDetail.getReceiveTime());
        }
        if (!TextUtils.isEmpty(orderDetail.getCompleteOrderTime())) {
            info.add(context.getString(R.string.done_time) + orderDetail.getCompleteOrderTime());
        }
        // setItems replaces the rows of any earlier order instead of adding to them.
        setItems(info);
    }

    @Override
    protected void bindItem(CommonViewHolder viewHolder, String item, int position) {
        TextView categoryView = (TextView) viewHolder.findView(R.id.category);
        TextView costView = (TextView) viewHolder.findView(R.id.cost);
        // INVISIBLE keeps the amount column's space in the shared layout, unlike GONE. The label
        // text is then laid out in the same space as in the freight rows.
        costView.setVisibility(View.INVISIBLE);
        categoryView.setText(item);
    }
}
