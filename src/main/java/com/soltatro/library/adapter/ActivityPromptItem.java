/*
 * Holder for one ConvenientBanner page: createView builds a single-line, vertically centred
 * TextView and keeps it. UpdateUI must therefore come after createView on the same holder.
 */
package com.soltatro.library.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.soltatro.framework.network.bean.config.BuyUserBean;

/**
 * 商品详情活动弹幕的一页，显示一条购买提示
 */
public class ActivityPromptItem implements Holder<BuyUserBean> {
    private TextView textView;

    @Override
    public View createView(Context context) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        return textView;
    }

    @Override
    public void UpdateUI(Context context, int position, BuyUserBean data) {
        // A null item shows empty text.
        textView.setText(data == null ? "" : data.getContent());
    }
}
