package com.soltatro.framework.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soltatro.framework.cache.LayoutCache;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 按钮拖动触摸事件
 * (长按不松手才能拖动)
 */
public class DraggableTouchListener implements View.OnTouchListener {

    private final View dragTarget;
    /**
     * 缓存key
     */
    private final String cacheKey;
    private final int fixedSize;

    private boolean moved;
    private boolean vibratePending;
    private int startY;
    private int startX;
    private int startLeft;
    private int startTop;
    private long lastDownTime;
    private boolean vibrateEnabled;
    /**
     * 触摸按钮后的延迟时间(单位::毫秒),设置等于非0才生效
     */
    private long delayMillis = 100L;
    private boolean horizontal;
    private boolean vertical;
    private int maxHeight;
    private int maxWidth;

    public DraggableTouchListener setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    public DraggableTouchListener setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    /**
     * @param moveView 拖动的View
     */
    public DraggableTouchListener(View moveView) {
        this(moveView, "");
    }

    public DraggableTouchListener(View moveView, String cacheKey) {
        this(moveView, cacheKey, -1);
    }

    public DraggableTouchListener(View moveView, String cacheKey, int fixedSize) {
        if (fixedSize <= 0) {
            this.fixedSize = fixedSize;
        } else {
            this.fixedSize = AutoUtils.getPercentHeightSizeBigger(fixedSize);
        }
        this.cacheKey = cacheKey;
        this.dragTarget = moveView;
        this.maxHeight = RKWindowUtil.getScreenHeight(moveView.getContext()) -
                AutoUtils.getPercentHeightSize(300);
        this.maxWidth = AutoUtils.getPercentWidthSizeBigger(600);
        setup();
    }

    private void setup() {
        applyMargins();
        dragTarget.setOnTouchListener(this);
    }

    private float clampTop(int top) {
        if (top < 0) {
            return 0;
        }
        return Math.min(top, maxHeight);
    }

    private float clampLeft(int left) {
        if (left < 0) {
            return 0;
        }
        return Math.min(left, maxWidth);
    }

    public void applyMargins() {
        ViewGroup.LayoutParams params = dragTarget.getLayoutParams();
        if (fixedSize == -1) {
            setTopMargin(params, LayoutCache.getInstance().getTopMargin(cacheKey));
        } else {
            setTopMargin(params, LayoutCache.getInstance().getTopMarginOrDefault(cacheKey, fixedSize));
        }
        setLeftMargin(params, LayoutCache.getInstance().getLeftMargin(cacheKey));
        dragTarget.setLayoutParams(params);
    }

    /**
     * 是否震动效果
     */
    public DraggableTouchListener setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(v, event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(v, event);
                return true;
        }
        return moved;
    }

    /**
     * 设置拖动移动的最大高度
     */
    public DraggableTouchListener setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /**
     * 设置拖动移动的最大宽度
     */
    public DraggableTouchListener setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    private void handleMove(View v, MotionEvent event) {
        if ((System.currentTimeMillis() - lastDownTime) < delayMillis) {
            return;
        }
        int moveY = (int) event.getRawY() - startY;
        int moveX = (int) event.getRawX() - startX;
        moved = true;
        if (vibratePending) {
            vibrate2(v);
            vibratePending = false;
        }
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (horizontal) {
            setLeftMargin(params, (int) clampLeft(startLeft + moveX));
        }
        if (vertical) {
            setTopMargin(params, (int) clampTop(startTop + moveY));
        }
        v.setLayoutParams(params);
    }

    /**
     * 设置拖动的延时时间,设置0 就没有延时
     */
    public DraggableTouchListener setDelayMillis(long ms) {
        this.delayMillis = ms;
        return this;
    }

    private void handleDown(View v, MotionEvent event) {
        lastDownTime = System.currentTimeMillis();
        vibratePending = true;
        moved = false;
        startY = (int) event.getRawY();
        startX = (int) event.getRawX();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            startTop = layoutParams.topMargin;
            startLeft = layoutParams.leftMargin;
        }
    }

    /**
     * 震动
     */
    private void vibrate2(View v) {
        if (vibrateEnabled) {
            Vibrator vi = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vi.vibrate(150);
        }
    }

    private void setTopMargin(ViewGroup.LayoutParams params, int top) {
        LayoutCache.getInstance().saveTopMargin(cacheKey, top);
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.topMargin = top;
        }
    }

    private void setLeftMargin(ViewGroup.LayoutParams params, int left) {
        LayoutCache.getInstance().saveLeftMargin(cacheKey, left);
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.leftMargin = left;
        }
    }
}
