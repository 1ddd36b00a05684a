/*
 * Lets a RecyclerView carry header and footer views. setAdapter remembers the caller's adapter
 * and, when there are such views, hands RecyclerView a HeaderFooterAdapter built around it
 * instead. Adding a header or footer re-runs setAdapter with the remembered adapter. Views added
 * before any adapter is set appear only once one is.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.library.widget.view.adapter.HeaderFooterAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * The RecyclerView that CommonRecyclerAdapter sets up. Views added with addHeaderView and
 * addFooterView come before and after the adapter's rows.
 */
public class CommonRecyclerView extends RecyclerView {
    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();
    /**
     * The adapter the caller passed, not the wrapper that RecyclerView ends up holding.
     */
    private Adapter<?> rowAdapter;

    public CommonRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CommonRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        setAdapter(rowAdapter);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        setAdapter(rowAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        rowAdapter = adapter;
        // With no headers or footers, the adapter is used directly and no observer is registered.
        if (adapter == null || (headerViews.isEmpty() && footerViews.isEmpty())) {
            super.setAdapter(adapter);
            return;
        }
        HeaderFooterAdapter wrapper = new HeaderFooterAdapter(headerViews, footerViews, adapter);
        // Every change on the row adapter reaches the wrapper as a full refresh, because the
        // wrapper's positions are shifted by the header count and the ranges are not translated.
        // Each call builds a new wrapper and registers a new observer.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapper.notifyDataSetChanged();
            }
        });
        super.setAdapter(wrapper);
    }

    /**
     * Space between items, in design px: verticalSpace under every item but the last,
     * horizontalSpace on the right of every item but the last.
     */
    public static class SpaceItemDecoration extends ItemDecoration {
        private final int verticalSpace;
        private final int horizontalSpace;

        public SpaceItemDecoration(int verticalSpace, int horizontalSpace) {
            this.verticalSpace = verticalSpace;
            this.horizontalSpace = horizontalSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            // Positions are those of the adapter set on the view, headers and footers included, so
            // the last one is the last footer when there is one; NO_POSITION, such as a view being
            // removed, gets no space.
            if (position == NO_POSITION || position == state.getItemCount() - 1) {
                return;
            }
            // Design px are scaled by AutoLayout's screen ratio: by height for the gap below and
            // by width for the gap at the right.
            outRect.bottom = AutoUtils.getPercentHeightSize(verticalSpace);
            outRect.right = AutoUtils.getPercentWidthSize(horizontalSpace);
        }
    }
}
