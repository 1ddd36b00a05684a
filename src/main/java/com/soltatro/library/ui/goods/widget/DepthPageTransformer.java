package com.soltatro.library.ui.goods.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

/**
 * Page transformer that cancels the horizontal slide and moves pages vertically instead.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull @NotNull View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            //  (1)这一页回到起点  [-1,0]
            //  (2)这一页离开屏幕  [0,+1]
            view.setAlpha(1);
            // Example: position 0.5, width 1080, height 1920 gives translationX -540, which undoes
            // the 540 px page offset, and translationY 960, half a page down.
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(view.getHeight() * position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
