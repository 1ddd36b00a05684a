/*
 * Lays out one TextView per GoodsTabItemBean inside a container the caller owns, and keeps the tab
 * list and the container's children at the same indexes. setData rebuilds everything from scratch.
 * selectTab recolours every child and hands the chosen tab's describe text to the subclass through
 * onTabSelected. No tab is highlighted until selectTab is called.
 */
package com.soltatro.library.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltatro.framework.network.bean.eshop.GoodsTabItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品保障标签：每个标签一个文字块排进容器，选中的标签高亮，并把它的说明（describe）交给
 * onTabSelected。style 0 为蓝色（品质服务保障），1 为橙色（放心购）
 */
public abstract class TabAdapter {
    private final Activity activity;
    private final ViewGroup container;
    private final int style;
    private final List<GoodsTabItemBean> tabs = new ArrayList<>();

    public TabAdapter(Activity activity, ViewGroup container) {
        this(activity, container, 0);
    }

    public TabAdapter(Activity activity, ViewGroup container, int style) {
        this.activity = activity;
        this.container = container;
        this.style = style;
    }

    public void setData(List<GoodsTabItemBean> list) {
        // Starts from an empty list and container, so repeated calls do not stack tabs.
        release();
        if (list != null) {
            tabs.addAll(list);
        }
        // 6 dp converted to pixels. For example, density 2 gives 12 px top and bottom and 24 px
        // left and right.
        int padding = (int) (6 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(activity);
            tab.setPadding(padding * 2, padding, padding * 2, padding);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setText(tabs.get(i).getTitle());
            int index = i;
            // index is a per-iteration copy, so each listener selects its own tab.
            tab.setOnClickListener(v -> selectTab(index));
            container.addView(tab);
        }
    }

    /** 超出范围的位置不改变选中 */
    public void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        // Only style 1 gives the orange highlight; 0 or any other value gives blue.
        int selectedColor = style == 1 ? Color.parseColor("#fff57341") : Color.parseColor("#ff3388ff");
        for (int i = 0; i < container.getChildCount(); i++) {
            // Every child is cast to TextView, so the container must hold only the tabs setData
            // added.
            TextView tab = (TextView) container.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? Color.WHITE : Color.parseColor("#ff333333"));
            tab.setBackgroundColor(selected ? selectedColor : Color.parseColor("#fff5f5f5"));
        }
        onTabSelected(tabs.get(position).getDescribe());
    }

    /** 移除已排的标签 */
    public void release() {
        // Clearing both the list and the views keeps their indexes aligned for selectTab.
        tabs.clear();
        container.removeAllViews();
    }

    protected abstract void onTabSelected(String content);
}
