/*
 * Replaces smooth scrolling with a LinearSmoothScroller whose milliseconds per pixel come from the
 * scrollSpeed field, which the two setters fill from the screen density. Because
 * calculateSpeedPerPixel divides by the density again, the density cancels out. After
 * setDefaultScrollSpeed a scroll runs at 0.03 ms per pixel, and after setFastScrollSpeed at 0.003,
 * e.g. density 3 stores 0.09 and returns 0.09 / 3 = 0.03.
 */
package com.soltatro.library.widget.manager;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 改变RecyclerView滚动速度
 * 继承LinearLayoutManager没什么特别的 只是便于使用
 * <p>
 * step1:
 * 初始化
 * scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
 * scrollSpeedLinearLayoutManger.setDefaultScrollSpeed();
 * or
 * scrollSpeedLinearLayoutManger.setFastScrollSpeed();
 * step2:
 * recyclerView.setLayoutManager(scrollSpeedLinearLayoutManger);
 * step3:
 * recyclerView.smoothScrollToPosition(index);
 **/
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Kept only to read the display density in the two setters.
     */
    private final Context context;
    /**
     * Before either setter is called, this unscaled value is still divided by density, so on a
     * density 3 screen the scroller uses 0.01 ms per pixel, which is faster than after
     * setDefaultScrollSpeed.
     */
    private float scrollSpeed = 0.03f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 设置默认的滚动速度 最慢速度
     */
    public void setDefaultScrollSpeed() {
        scrollSpeed = (0.03f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 设置快速滚动的速度
     */
    public void setFastScrollSpeed() {
        scrollSpeed = (0.003f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 重写此方法来修改使用RecyclerView的smoothScrollToPosition(int index)滚动的速度
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // The direction comes from LinearLayoutManager, which compares the target
                        // with the first attached child's position and returns null when no child
                        // is attached.
                        return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // A smaller result means a faster scroll, since the scroller multiplies
                        // the pixel distance by this value to get its duration.
                        return scrollSpeed / displayMetrics.density;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
