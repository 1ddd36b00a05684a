/*
 * Detects the soft keyboard opening and closing by comparing the root view's visible height on
 * each global layout. A drop larger than the threshold counts as opening: the panel moves to the
 * top with 80 px of padding and the callback gets the height difference. A rise larger than the
 * threshold counts as closing: the panel is recentred and the hide callback runs. removeListener
 * detaches the observer and should be called when the screen goes away.
 */
package com.soltatro.library.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class KeyboardHeightHelper {
    private View rootView;
    private int lastHeight = 0;
    /**
     * Minimum height change, in pixels, that counts as a keyboard event; smaller changes are
     * ignored.
     */
    private int threshold = 200;
    private String brand = "";
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public KeyboardHeightHelper(View rootView, final LinearLayout layout,
                                final KeyboardCallback callback) {
        this.rootView = rootView;
        brand = Build.BRAND;
        // Devices whose brand string matches this value use a lower threshold of 161.
        if (brand.contains("vivo")) {
            threshold = 161;
        }
        //给界面的总布局添加监听事件
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取当前界面可视部分
                rootView.getGlobalVisibleRect(rect);
                //获取可视部分的高度
                int height = rect.height();
                //第一次进来，赋值height
                if (lastHeight == 0) {
                    // The first layout only records the baseline height.
                    lastHeight = height;
                    return;
                }
                if (lastHeight == height)
                    return;
                //两次不一致的情况--键盘关闭或开启
                //里面也有多种细化情况
                if (lastHeight - height > threshold) {
                    //键盘打开
                    layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    layout.setPadding(0, 80, 0, 0);
                    //键盘打开了多大的距离，调整面板的高度
                    callback.onKeyboardShow(lastHeight - height);
                    lastHeight = height;
                } else if (height - lastHeight > threshold) {
                    //键盘收起
                    layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                    layout.setPadding(0, 0, 0, 0);
                    lastHeight = height;
                    // The baseline is updated before the hide callback, so a layout triggered from
                    // that callback compares against the new height.
                    callback.onKeyboardHide();
                }
            }
        };
        //设置监听
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

    }

    public void removeListener() {
        if (rootView != null && listener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    //定义键盘高度变化的接口回调
    public interface KeyboardCallback {
        void onKeyboardShow(int height);

        void onKeyboardHide();
    }
}
