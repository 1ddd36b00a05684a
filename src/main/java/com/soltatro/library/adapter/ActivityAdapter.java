/*
 * Rows are plain Objects, so one adapter shows either the product's single activity-group details
 * object or a list of UserGroupBean groups; bindItem tells them apart by type and style. A tap on
 * any row opens the spec dialog through the GoodsArgumentAdapter. setSkuAdapter and setListener
 * both set that same field.
 */
package com.soltatro.library.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.UserGroupBean;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团活动（活动类型 0）：详情页上一行 "发起拼团"（商品的拼团活动），活动弹窗里每个进行中的团一行
 * "去参团"。点一行打开规格弹窗的拼团模式（5）。style 1 为详情页，2 为弹窗
 */
public class ActivityAdapter extends CommonRecyclerAdapter<Object> {
    private final int style;
    private GoodsArgumentAdapter skuAdapter;

    public ActivityAdapter(CommonRecyclerView recyclerView, ViewGroup parent, int layoutType, int spanCount, int style) {
        super(null, recyclerView, parent, layoutType, spanCount);
        this.style = style;
    }

    public void setSkuAdapter(GoodsArgumentAdapter skuAdapter) {
        this.skuAdapter = skuAdapter;
    }

    public void setListener(GoodsArgumentAdapter listener) {
        this.skuAdapter = listener;
    }

    public void setData(GoodDetailBean goodDetail) {
        List<Object> rows = new ArrayList<>();
        // Gives at most one row: the activity-group details when both goodsInfo and the details
        // exist, otherwise an empty list.
        if (goodDetail.getGoodsInfo() != null && goodDetail.getGoodsInfo().getActivityGroupDetails() != null) {
            rows.add(goodDetail.getGoodsInfo().getActivityGroupDetails());
        }
        setItems(rows);
    }

    public void setData(List<UserGroupBean> groups) {
        // Copies into a List<Object>; a null list is passed on as null.
        setItems(groups == null ? null : new ArrayList<>(groups));
    }

    @Override
    protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_activity_group;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, Object item, int position) {
        TextView title = holder.findView(R.id.activity_title);
        TextView join = holder.findView(R.id.activity_join);
        boolean userGroup = item instanceof UserGroupBean;
        // A details row on the detail page (style 1) reads 拼团活动 / 发起拼团, and the same row in the
        // dialog (style 2) reads 拼团进行中 / 发起拼团. A UserGroupBean row reads 拼团进行中 / 去参团.
        title.setText(userGroup || style == 2 ? "拼团进行中" : "拼团活动");
        join.setText(userGroup ? "去参团" : "发起拼团");
    }

    @Override
    protected void onItemClick(int position) {
        // Position is ignored, so every row opens mode 5; nothing happens until a
        // GoodsArgumentAdapter is set.
        if (skuAdapter != null) {
            skuAdapter.showSkuDialog(5);
        }
    }
}
