/*
 * Shows or hides an animated button from an SptBean: with no bean or no name it is hidden,
 * otherwise it shows the name in the bean's colours.
 */
package com.soltatro.framework.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.soltatro.framework.network.bean.user.SptBean;
import com.ruking.frame.library.view.animation.RKAnimationButton;

/**
 * spt button 设置工具类
 */
public class SptButtonBinder {

    /**
     * 自动设置 {@link com.ruking.frame.library.view.animation.RKAnimationButton} 显示内容
     *
     * @param button
     * @param sptBean
     */
    public static void bindSptButton(RKAnimationButton button, SptBean sptBean) {
        if (sptBean == null || TextUtils.isEmpty(sptBean.getName())) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(sptBean.getName());

            // Missing colours default to white text on "#F57341"; given values must be strings
            // Color.parseColor accepts, such as "#RRGGBB", or it throws.
            String textColor = TextUtils.isEmpty(sptBean.getColourValue()) ? "#FFFFFF" : sptBean.getColourValue();
            String bgColor = TextUtils.isEmpty(sptBean.getBgColor()) ? "#F57341" : sptBean.getBgColor();
            button.setTextColor(Color.parseColor(textColor));
            button.setBackgroundColor(Color.parseColor(bgColor));
        }
    }
}
