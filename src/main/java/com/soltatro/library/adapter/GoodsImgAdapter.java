/*
 * Lists the detail images from a GoodDetailBean one per row through CommonRecyclerAdapter, which
 * owns items and context. Tapping a row collects every image url and opens ImagesActivity at that
 * row's position.
 */
package com.soltatro.library.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.photolibrary.activity.ImagesActivity;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsImageBean;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图：goodsDetailImagesList 一张一行，整宽显示；点一张看大图
 */
public class GoodsImgAdapter extends CommonRecyclerAdapter<GoodsImageBean> {

    public GoodsImgAdapter(CommonRecyclerView recyclerView, ViewGroup parent, int layoutType, int spanCount) {
        super(null, recyclerView, parent, layoutType, spanCount);
    }

    public void setData(GoodDetailBean goodDetail) {
        // Only goodsInfo is null-checked, so goodDetail itself must not be null; a missing
        // goodsInfo passes null to setItems.
        setItems(goodDetail.getGoodsInfo() == null ? null : goodDetail.getGoodsInfo().getGoodsDetailImagesList());
    }

    @Override
    protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_goods_img;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GoodsImageBean item, int position) {
        ImageView image = holder.findView(R.id.goods_img);
        ImageLoadUtils.loadImage(image, item.getImageUrl(), false);
    }

    @Override
    protected void onItemClick(int position) {
        List<String> urls = new ArrayList<>();
        // The urls keep list order, so position 2 opens the viewer on the third image.
        for (GoodsImageBean item : items) {
            urls.add(item.getImageUrl());
        }
        // context must be an Activity, or this cast fails.
        ImagesActivity.start((Activity) context, urls, position);
    }
}
