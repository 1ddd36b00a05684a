/*
 * A bottom sheet for goods attributes and rule texts, driven by a plate number. The main show
 * fills in the title and a second section whose heading, notice icon and button text depend on
 * plate. It also fills an optional text block and an optional list of name/value rows. The three
 * shorter overloads supply a null list, an empty billing address or plate 1. Done closes the
 * sheet, and the notice icon opens the billing page given by billingUrl.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.framework.network.bean.eshop.GoodsAttrBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.web.link.FreightLinks;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性/规则说明弹窗
 */
public class GoodsAttrsDialog {

    /**
     * plate 1 hides the second section. Plates 2, 3, 4 and 5 show it with firstResContent and set
     * its heading and notice icon. Any other value shows it with the layout's default heading and
     * icon state. A null or empty list hides the list.
     */
    public static void show(Context context, String resTitle, List<GoodsAttrBean> goodsList, String resContent, int plate, String firstResContent, String billingUrl) {
        if (goodsList == null || goodsList.size() == 0) {
            goodsList = new ArrayList<>();
        }
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_goods_attrs, null);
        CommonRecyclerView attrsDetail = customView.findViewById(R.id.attrs_detail);
        RKAnimationButton done = customView.findViewById(R.id.done);
        TextView textContent = customView.findViewById(R.id.text_content);
        TextView title = customView.findViewById(R.id.title);
        TextView textContent02 = customView.findViewById(R.id.text_content02);
        TextView textTitle02 = customView.findViewById(R.id.text_title02);
        LinearLayout contentLayout02 = customView.findViewById(R.id.content02_layout);
        ImageView notice = customView.findViewById(R.id.notice);
        title.setText(resTitle);
        if (plate == 1) {
            contentLayout02.setVisibility(View.GONE);
        } else {
            contentLayout02.setVisibility(View.VISIBLE);
            textContent02.setText(firstResContent);
            // 2 is checked in its own if; the chain that follows matches only 3, 4 or 5, so it
            // changes nothing more for plate 2.
            if (plate == 2) {
                notice.setVisibility(View.GONE);
                textTitle02.setText("本店规则");
            }
            // Only plate 3 shows the notice icon. For example, plate 3 gives the heading 该商品规则
            // next to a tappable icon.
            if (plate == 3) {
                notice.setVisibility(View.VISIBLE);
                textTitle02.setText("该商品规则");
            } else if (plate == 4) {
                notice.setVisibility(View.GONE);
                textTitle02.setVisibility(View.GONE);
                done.setText("我知道了");
            } else if (plate == 5) {
                notice.setVisibility(View.GONE);
                textTitle02.setText("浮动规则");
            }
        }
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
            bindGoodsAttrs(goodsList, attrsDetail);
        }

        Dialog dialog = new RKDialog.Builder(BaseApplication.getInstance().getDelegate())
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setRoundCornerTopLeft(30).setRoundCornerTopRight(30))
                .setCustomView(customView).setBottomDisplay(true).setAllowPopAoftKey(true).build();

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        done.setOnClickListener(v -> dialog.dismiss());
        // Taps must pass ClickThrottle first. With an empty billingUrl, as from the overloads that
        // pass "", nothing opens. The context must be an Activity for this cast.
        notice.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            if (!TextUtils.isEmpty(billingUrl)) {
                FreightLinks.openCartageWithCode((Activity) context, billingUrl);
            }
        });
        dialog.show();
    }

    /**
     * secondResContent is passed as firstResContent, the second section's text. goodsList is null,
     * so no list is shown.
     */
    public static void show(Context context, String resTitle, String resContent, int plate, String secondResContent, String billingUrl) {
        show(context, resTitle, null, resContent, plate, secondResContent, billingUrl);
    }

    /**
     * Same as above, but with an empty billingUrl, so the notice icon opens nothing.
     */
    public static void show(Context context, String resTitle, String resContent, int plate, String secondResContent) {
        show(context, resTitle, null, resContent, plate, secondResContent, "");
    }

    /**
     * Plate 1 hides the second section, leaving the title, text block and attribute list.
     */
    public static void show(Context context, String resTitle, List<GoodsAttrBean> goodsList, String resContent) {
        show(context, resTitle, goodsList, resContent, 1, null, "");
    }

    /**
     * Each GoodsAttrBean becomes an item_goods_attrs_adapter row with its name on the left and
     * value on the right; row clicks do nothing. Unlike the other dialogs here, the adapter is
     * attached without calling removeDecoration.
     */
    private static void bindGoodsAttrs(List<GoodsAttrBean> mList, CommonRecyclerView commonRecyclerView) {
        CommonRecyclerAdapter<GoodsAttrBean> adapter = new CommonRecyclerAdapter<GoodsAttrBean>(mList, commonRecyclerView, commonRecyclerView, 1, 0) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_goods_attrs_adapter;
            }

            @Override
            protected void bindItem(CommonRecyclerAdapter.CommonViewHolder viewHolder, GoodsAttrBean item, int position) {
                TextView tvItemLeft = (TextView) viewHolder.findView(R.id.name);
                TextView tvItemRight = (TextView) viewHolder.findView(R.id.value);
                tvItemLeft.setText(item.getAttrName());
                tvItemRight.setText(item.getAttrVal());
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView mRecyclerView, ViewGroup parent) {

            }


            @Override
            protected void onItemClick(int position) {

            }
        };
        commonRecyclerView.setAdapter(adapter);
    }

}
