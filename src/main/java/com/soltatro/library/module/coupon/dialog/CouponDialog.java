/*
 * Fetches a goods detail by id, then builds a bottom sheet in code: a title row, one row per
 * coupon batch name or a single placeholder row, and a close row. The request runs again on every
 * show. A failure only raises a toast with the server message, and no sheet appears. The sheet is
 * skipped if the activity is finishing by the time the reply is handled.
 */
package com.soltatro.library.module.coupon.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.CouponBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

import app.renlavel.EshopApi;

/**
 * 优惠券弹窗：底部列出商品（type 3）可用的优惠券。show() 时取商品详情里的券批次（couponBatchList），
 * 取不到时提示失败原因
 */
public class CouponDialog {
    private final Activity activity;
    private final int type;
    private final String goodsId;

    public CouponDialog(Activity activity, int type, String goodsId) {
        this.activity = activity;
        this.type = type;
        this.goodsId = goodsId;
    }

    public void show() {
        EshopApi.getGoodsDetail(goodsId, new ResultCallback<GoodDetailBean>() {
            @Override
            public void onSuccess(ResultBean<GoodDetailBean> result) {
                GoodDetailBean detail = result.getData();
                // A missing detail or goods info becomes null, which showCoupons treats the same
                // as an empty list.
                showCoupons(detail == null || detail.getGoodsInfo() == null ? null : detail.getGoodsInfo().getCouponBatchList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    private void showCoupons(List<CouponBean> coupons) {
        if (activity.isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The empty layout is handed to the builder first, so the close row's listener below can
        // capture the built dialog. Rows are then added to that same layout before show.
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0))
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(layout)
                .build();
        // The title depends on type: 3 gives the goods coupon title, and any other value gives a
        // generic one.
        layout.addView(row(type == 3 ? "商品优惠券" : "优惠券", Color.BLACK));
        if (coupons == null || coupons.isEmpty()) {
            layout.addView(row("暂无可用优惠券", Color.parseColor("#999999")));
        } else {
            for (CouponBean coupon : coupons) {
                layout.addView(row(coupon.getName(), Color.parseColor("#F57341")));
            }
        }
        TextView close = row("关闭", Color.parseColor("#666666"));
        // The close row is the only row with a listener; the coupon rows are display only.
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(activity);
        // 14 dp of padding on every side, converted with the screen density. For example, density
        // 3 gives 42 px.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(color);
        row.setText(text);
        return row;
    }
}
