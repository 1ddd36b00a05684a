/*
 * Styles the tabs of a TabLayout paired with a ViewPager by giving each tab a centred TextView
 * custom view: the selected tab gets one colour and bold text, the rest another colour and normal
 * text, with the size scaled by AutoUtils. refreshTabColors applies the style once to every tab,
 * using the pager's current item as the selected one; setupTabsWithColors does that and then
 * registers a listener that restyles tabs as the selection changes. The three-argument helpers
 * pass the default colours and size 28.
 */
package com.soltatro.framework.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Tab Layout 工具类
 */
public class TabLayoutUtils {
    /**
     * 美化 TabLayout
     * <p>
     */
    public static void setupTabs(Context context,
                                 TabLayout tabLayout,
                                 ViewPager viewPager) {

        setupTabsWithColors(context, tabLayout, viewPager, "#ea5b3d", "#333333", 28);
    }

    /**
     * 刷新 Tab View
     * @param context
     * @param tabLayout
     * @param viewPager
     */
    public static void refreshTabs(Context context,
                                 TabLayout tabLayout,
                                 ViewPager viewPager) {

        refreshTabColors(context, tabLayout, viewPager, "#ea5b3d", "#333333", 28);
    }

    public static void setupTabsWithColors(Context context,
                                           TabLayout tabLayout,
                                           ViewPager viewPager,
                                           final String selectColor,
                                           final String unSelectColor,
                                           final int textSize) {

        // Styling first makes the existing tabs correct before any selection event arrives, since
        // the listener only reacts to later changes.
        refreshTabColors(context, tabLayout, viewPager, selectColor, unSelectColor, textSize);

        // Each call adds a new listener; calling this twice on one TabLayout makes both listeners
        // restyle every tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv;
                // A tab created after the initial refresh may have no custom view yet, so one is
                // built with the same layout as in refreshTabColors.
                if (view == null) {
                    tv = new TextView(context);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    tv.setGravity(Gravity.CENTER);
                    tab.setCustomView(tv);
                } else {
                    tv = (TextView) view;
                }
                // Size is in raw pixels from AutoUtils, e.g. 28 design units scaled to the current
                // screen width.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(textSize));
                tv.setTextColor(Color.parseColor(selectColor));
                tv.setTypeface(Typeface.DEFAULT_BOLD);

                // The custom view replaces the tab's default label, so the tab's text has to be
                // copied into it.
                tv.setText(tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv;
                if (view == null) {
                    tv = new TextView(context);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    tv.setGravity(Gravity.CENTER);
                    tab.setCustomView(tv);
                } else {
                    tv = (TextView) view;
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(textSize));
                tv.setTextColor(Color.parseColor(unSelectColor));
                tv.setTypeface(Typeface.DEFAULT);
                tv.setText(tab.getText());
            }

            // Reselecting keeps the selected style unchanged.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static void refreshTabColors(Context con,
                                        TabLayout tabLayout,
                                        ViewPager viewPager,
                                        final String selectColor,
                                        final String unSelectColor,
                                        final int textSize ) {

        // Each tab is styled on its own, and any exception, such as a custom view that is not a
        // TextView, is printed and the loop moves on.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            try {
                TabLayout.Tab t = tabLayout.getTabAt(i);
                if (t != null) {
                    View view = t.getCustomView();
                    TextView tv;
                    if (view == null) {
                        tv = new TextView(con);
                        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        tv.setGravity(Gravity.CENTER);
                        t.setCustomView(tv);
                    } else {
                        tv = (TextView) view;
                    }
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(textSize));
                    // Selection is taken from viewPager.getCurrentItem(), not from the TabLayout;
                    // e.g. with three tabs and current item 1, tab 1 is bold in selectColor and
                    // tabs 0 and 2 are normal in unSelectColor.
                    tv.setTextColor(Color.parseColor(i == viewPager.getCurrentItem() ? selectColor : unSelectColor));
                    tv.setTypeface(i == viewPager.getCurrentItem() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    tv.setText(t.getText());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
