/*
 * Builds a vertical list of icon-and-text rows, one per item, inside a focusable PopupWindow and
 * shows it below the anchor from the constructor. Each row's views are handed to bindItem as they
 * are built, so bindItem runs for every item before the popup appears, and before any subclass
 * constructor body. A tap dismisses the popup first and then reports the item with its index in
 * the list.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 弹出菜单：创建即在锚点下方弹出，每项一行（图标 + 文字，由子类绑定），点一行先收起再交给 onItemClick。
 * gravity 为 2 时菜单右边与锚点右边对齐，否则左边对齐；width 为设计稿宽度（按屏宽换算）
 */
public abstract class PopupMenuWindow<T> {

    protected final PopupWindow popupWindow;

    public PopupMenuWindow(Activity activity, List<T> items, View anchor, int gravity, int width) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#F2333333"));
        int menuWidth = AutoUtils.getPercentWidthSize(width);
        // Focusable, with a width from AutoUtils and a height that wraps the rows; with the
        // transparent background and the outside-touchable flag below, a tap outside closes it.
        popupWindow = new PopupWindow(layout, menuWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            ImageView image = new ImageView(activity);
            TextView text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(padding, 0, 0, 0);
            // The icon is a square twice the padding, 20 dp, which is 60 px at density 3.0.
            row.addView(image, new LinearLayout.LayoutParams(padding * 2, padding * 2));
            row.addView(text);
            T item = items.get(i);
            // Copies of the loop values for the click lambda, which can only capture effectively
            // final locals.
            int position = i;
            bindItem(item, image, text);
            row.setOnClickListener(v -> {
                popupWindow.dismiss();
                onItemClick(item, position);
            });
            layout.addView(row);
        }
        // For gravity 2 the x offset shifts the popup left by the width difference: a 300 px
        // anchor and a 400 px menu give -100, so the right edges line up. An anchor that has not
        // been laid out has width 0.
        popupWindow.showAsDropDown(anchor, gravity == 2 ? anchor.getWidth() - menuWidth : 0, 0);
    }

    protected abstract void onItemClick(T data, int position);

    protected abstract void bindItem(T data, ImageView image, TextView text);
}
