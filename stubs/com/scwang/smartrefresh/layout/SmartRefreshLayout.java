// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry), written from its callers.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Shows its content and lets it be pulled: down at the top of the content to refresh, up at its
 * end to load more, each reported to the listener on release once pulled past the header (or
 * footer) height. Children: one is the content; with two, the first is the header; a third is the
 * footer. The refresh or load-more lasts until finishRefresh().
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    private View header, content, footer;
    private final RefreshHeader refreshHeader = () -> header;
    private SimpleMultiPurposeListener listener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private int state = NONE;
    private int offset;
    private float downY;
    private boolean dragging, pullingDown;
    private ValueAnimator animator;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Ends a load-more too, unlike the library's finishRefresh, which ends only a refresh and
        // leaves a load-more to finishLoadMore.
        if (state == NONE) return this;
        boolean refreshing = state == REFRESHING;
        state = NONE;
        if (refreshing && listener != null) listener.onHeaderFinish(refreshHeader, true);
        animateTo(0);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Children are told apart by position alone. A missing header or footer stays missing, whereas
     * the library puts in a default header and footer when the app gives none.
     */
    private void findChildren() {
        int count = getChildCount();
        content = count == 0 ? null : getChildAt(count == 1 ? 0 : 1);
        header = count >= 2 ? getChildAt(0) : null;
        footer = count >= 3 ? getChildAt(2) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.getMode(heightMeasureSpec)));
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
            }
        }
        for (View edge : new View[]{header, footer}) {
            if (edge == null) continue;
            LayoutParams lp = edge.getLayoutParams();
            edge.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (footer != null) {
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        moveTo(offset, false);
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getMeasuredHeight();
    }

    /** How far a pull must go to refresh or load more: the header or footer, or a default. */
    private int trigger(View edge) {
        int h = edge == null ? 0 : edge.getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == NONE && !dragging) {
                    if (dy > touchSlop && enableRefresh && !canScroll(-1)) {
                        dragging = pullingDown = true;
                    } else if (dy < -touchSlop && enableLoadMore && !canScroll(1)) {
                        dragging = true;
                        pullingDown = false;
                    }
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return onInterceptTouchEvent(ev);
                float pulled = (ev.getY() - downY) / 2;
                int limit = 2 * trigger(pullingDown ? header : footer);
                moveTo(pullingDown ? (int) Math.min(limit, Math.max(0, pulled)) : (int) Math.max(-limit, Math.min(0, pulled)), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        if (offset > 0 && offset >= trigger(header)) {
            state = REFRESHING;
            if (listener != null) listener.onHeaderReleased(refreshHeader, headerHeight(), headerHeight());
            animateTo(headerHeight());
            if (listener != null) listener.onRefresh(this);
        } else if (offset < 0 && -offset >= trigger(footer)) {
            // No footer callbacks are sent on release or finish, whereas the library's
            // multi-purpose listener also hears footer moves, releases and finishes.
            state = LOADING;
            animateTo(-footerHeight());
            if (listener != null) listener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void moveTo(int newOffset, boolean isDragging) {
        boolean headerMoves = offset > 0 || newOffset > 0;
        offset = newOffset;
        for (View child : new View[]{header, content, footer}) {
            if (child != null) child.setTranslationY(offset);
        }
        if (headerMoves && listener != null) {
            int h = headerHeight();
            // maxDragHeight is passed as the header height. The library passes the furthest the
            // header can be dragged, which here would be twice the trigger, per onTouchEvent.
            listener.onHeaderMoving(refreshHeader, isDragging, h == 0 ? 0 : offset / (float) h, Math.max(0, offset), h, h);
        }
    }

    private void animateTo(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), false));
        animator.start();
    }

    private boolean canScroll(int direction) {
        View target = scrollTarget(content);
        return target != null && target.canScrollVertically(direction);
    }

    private static View scrollTarget(View view) {
        if (view == null || view.getVisibility() != VISIBLE) return null;
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View target = scrollTarget(group.getChildAt(i));
                if (target != null) return target;
            }
        }
        return null;
    }
}
