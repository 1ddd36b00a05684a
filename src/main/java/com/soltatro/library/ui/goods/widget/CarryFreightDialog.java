/*
 * Shows a bottom sheet that lists goods with their porterage fee under a title supplied by the
 * caller. showCarryFreight inflates the layout, then either hides the list when there are no goods
 * or binds them through bindRefundGoods. It then builds the dialog on the application's delegate,
 * wires the two click targets and shows it. The done button closes the sheet, and the notice row
 * opens the freight explanation page.
 */
package com.soltatro.library.ui.goods.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.web.link.FreightLinks;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费提示框
 */
public class CarryFreightDialog {

    /**
     * A null goodsList is replaced by an empty list, so the empty check below and the adapter
     * never see null, and the list is hidden. The context inflates the layout and, on a notice
     * tap, is cast to Activity, so callers must pass an Activity for that tap to work.
     */
    public static void showCarryFreight(Context context, String resTitle, List<RefundGoodsBean> goodsList) {
        if (goodsList == null || goodsList.size() == 0) {
            goodsList = new ArrayList<>();
        }
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_carry_feight, null);
        CommonRecyclerView attrsDetail = customView.findViewById(R.id.attrs_detail);
        RKAnimationButton done = customView.findViewById(R.id.done);
        TextView title = customView.findViewById(R.id.title);
        LinearLayout noticeLayout = customView.findViewById(R.id.notice_layout);
        title.setText(resTitle);

        if (CollectionUtils.isEmpty(goodsList)) {
            attrsDetail.setVisibility(View.GONE);
        } else {
            attrsDetail.setVisibility(View.VISIBLE);
            bindRefundGoods(goodsList, attrsDetail);
        }

        // The dialog is built on BaseApplication's delegate rather than on the context argument,
        // shown at the bottom with only the two top corners rounded by 30.
        Dialog dialog = new RKDialog.Builder(BaseApplication.getInstance().getDelegate())
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setRoundCornerTopLeft(30).setRoundCornerTopRight(30))
                .setCustomView(customView).setBottomDisplay(true).setAllowPopAoftKey(true).build();

        // The window exists only after build, so the white background is applied here, before
        // show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        done.setOnClickListener(v -> dialog.dismiss());
        // A tap is ignored when ClickThrottle.tryAcquire refuses it, so repeated taps do not each
        // open the explanation page.
        noticeLayout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            FreightLinks.openCartageExplain((Activity) context);
        });
        dialog.show();
    }

    /**
     * Binds each RefundGoodsBean to one item_carry_freight row showing name, fee and image. Row
     * clicks do nothing, and no extra recycler setup is done. The same view is passed as both
     * container arguments, and the adapter is attached with its decoration removed.
     */
    private static void bindRefundGoods(List<RefundGoodsBean> mList, CommonRecyclerView commonRecyclerView) {
        CommonRecyclerAdapter<RefundGoodsBean> adapter = new CommonRecyclerAdapter<RefundGoodsBean>(mList, commonRecyclerView, commonRecyclerView, 1, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_carry_freight;
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void bindItem(CommonRecyclerAdapter.CommonViewHolder viewHolder, RefundGoodsBean item, int position) {
                TextView itemTitle = (TextView) viewHolder.findView(R.id.item_title);
                TextView itemCarryFreight = (TextView) viewHolder.findView(R.id.item_carry_freight);
                RKAnimationImageView itemImage = (RKAnimationImageView) viewHolder.findView(R.id.item_image);
                itemTitle.setText(item.getGoodsName());
                // Items without an amount show an empty fee line.
                if (MoneyUtils.hasAmount(item.getPorterageMoney())) {
                    itemCarryFreight.setText("搬运费：¥" + MoneyUtils.formatMoney(item.getPorterageMoney()));
                } else {
                    itemCarryFreight.setText("");
                }

                // wuxianshitupian is passed as the placeholder image for the goods picture.
                ImageLoadUtils.loadImage(itemImage, item.getGoodsImage(), R.mipmap.wuxianshitupian);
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
