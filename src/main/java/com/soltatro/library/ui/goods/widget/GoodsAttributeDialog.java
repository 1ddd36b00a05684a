/*
 * A bottom sheet that shows a title, an optional text block and a list of goods tabs, each with an
 * icon, title, subtitle and optional description. show hides the text block when resContent is
 * empty. It hides the list when there are no items; otherwise it binds them through bindGoodsTabs.
 * The dialog is built on the application's delegate, and both the done and cancel views close it.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.network.bean.eshop.GoodsTabItemBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttributeDialog {

    /**
     * The context is used only to inflate the layout. A null goodsList becomes an empty list,
     * which hides the list.
     */
    public static void show(Context context, String resTitle, List<GoodsTabItemBean> goodsList, String resContent) {
        if (goodsList == null || goodsList.size() == 0) {
            goodsList = new ArrayList<>();
        }
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_goods_attribute, null);
        CommonRecyclerView attrsDetail = customView.findViewById(R.id.attrs_detail);
        RKAnimationButton done = customView.findViewById(R.id.done);
        TextView textContent = customView.findViewById(R.id.text_content);
        TextView title = customView.findViewById(R.id.title);
        ImageView cancel = customView.findViewById(R.id.cancel);

        title.setText(resTitle);
        // Null or empty resContent hides the text block.
        if (TextUtils.isEmpty(resContent)) {
            textContent.setVisibility(View.GONE);
        } else {
            textContent.setVisibility(View.VISIBLE);
            textContent.setText(resContent);
        }

        if (CollectionUtils.isEmpty(goodsList)) {
            attrsDetail.setVisibility(View.GONE);
        } else {
            attrsDetail.setVisibility(View.VISIBLE);
            bindGoodsTabs(goodsList, attrsDetail);
        }

        // Shown at the bottom with the top corners rounded by 30, and built on BaseApplication's
        // delegate rather than on the context argument.
        Dialog dialog = new RKDialog.Builder(BaseApplication.getInstance().getDelegate())
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setRoundCornerTopLeft(30).setRoundCornerTopRight(30))
                .setCustomView(customView).setBottomDisplay(true).setAllowPopAoftKey(true).build();

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        done.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Binds each GoodsTabItemBean into an item_goods_attribute_adapter row. Row clicks do nothing,
     * and the adapter is attached with its decoration removed.
     */
    private static void bindGoodsTabs(List<GoodsTabItemBean> mList, CommonRecyclerView commonRecyclerView) {
        CommonRecyclerAdapter<GoodsTabItemBean> adapter = new CommonRecyclerAdapter<GoodsTabItemBean>(mList, commonRecyclerView, commonRecyclerView, 1, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_goods_attribute_adapter;
            }

            @Override
            protected void bindItem(CommonRecyclerAdapter.CommonViewHolder viewHolder, GoodsTabItemBean item, int position) {
                ImageView imgIcon = (ImageView) viewHolder.findView(R.id.img);
                TextView tvName = (TextView) viewHolder.findView(R.id.name);
                TextView tvValue = (TextView) viewHolder.findView(R.id.value);
                TextView tvDescribe = (TextView) viewHolder.findView(R.id.describe);
                tvName.setText(item.getTitle());
                tvValue.setText(item.getSubtitle());
                // The description is hidden for null or empty text and shown otherwise.
                if (TextUtils.isEmpty(item.getDescribe())) {
                    tvDescribe.setVisibility(View.GONE);
                } else {
                    tvDescribe.setVisibility(View.VISIBLE);
                    tvDescribe.setText(item.getDescribe());
                }
                // An item with no default icon passes an empty string as the image address instead
                // of dereferencing null.
                ImageLoadUtils.loadImage(imgIcon, item.getDefIcon() == null ? "" : item.getDefIcon().getObjectUrl());
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView mRecyclerView, ViewGroup parent) {

            }


            @Override
            protected void onItemClick(int position) {

            }
        };
        commonRecyclerView.setAdapter(adapter.removeDecoration());
    }

}
