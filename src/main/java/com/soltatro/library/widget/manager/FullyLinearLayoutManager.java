/*
 * Measures a RecyclerView from its items during onMeasure: each adapter position is fetched from
 * the recycler, measured once and handed back. The sizes are summed along the layout orientation,
 * and the cross axis takes the first item's size. The shared measuredSize array carries each
 * item's width and height, margins included, from measureChild back to onMeasure. The summed size
 * is reported unless the parent's spec for that axis is EXACTLY.
 */
package com.soltatro.library.widget.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @描述 自定义对RecyclerView不用再嵌套到ScrollView的比较好的解决方案
 * 原理是对 RecyclerView 的 LayoutManager 进行修改
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scratch output for measureChild. Index 0 holds the last measured width and index 1 the
     * height, each with margins added, and the array is reused for every position.
     */
    private final int[] measuredSize = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }


    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Cost grows with getItemCount() because every position is measured. With no items the result
     * is 0 by 0 unless a spec is EXACTLY.
     */
    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int
            widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // When getOrientation() equals HORIZONTAL, widths add up and the height comes from the first pass only.
        // Otherwise heights add up and the width comes from the first pass, e.g. passes of 40, 60
        // and 50 px give height 150.
        for (int i = 0; i < getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec
                            .UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredSize);
            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                width = width + measuredSize[0];
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                height = height + measuredSize[1];
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }
        // EXACTLY replaces the summed size with the spec size. The other two modes keep the sum
        // even when it exceeds an AT_MOST limit, e.g. items totalling 900 px under AT_MOST 600
        // still report 900. The fall-through into the empty cases changes nothing.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
                              int[] measuredDimension) {
        try {
            View view = recycler.getViewForPosition(position);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // getChildMeasureSpec subtracts this manager's padding and applies the item's layout
            // size. Under an UNSPECIFIED parent spec, WRAP_CONTENT or MATCH_PARENT stays
            // UNSPECIFIED, while a fixed size becomes EXACTLY.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);
            // Margins are added so they count in the total, e.g. a 40 px tall item with 5 px top
            // and bottom margins adds 50.
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // Returns the view to the recycler's pool so the later layout pass can reuse it.
            recycler.recycleView(view);
        } catch (Exception e) {
            // On any exception the stack trace is printed and measuredDimension keeps the previous
            // position's values, which onMeasure then adds again.
            e.printStackTrace();
        }
    }

}
