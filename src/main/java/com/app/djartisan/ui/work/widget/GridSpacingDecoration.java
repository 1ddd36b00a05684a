/*
 * Adds column gaps and row gaps to a RecyclerView grid. Left and right insets come from each
 * item's column, so neighbours are always exactly spacing apart. Each row after the first gets
 * verticalSpacing above it.
 */
package com.app.djartisan.ui.work.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final String tag = "GridSpaceItemDecoration";
    private int spanCount;//列数

    private int verticalSpacing;//行间距
    private int spacing;//列间距

    /**
     * @param spanCount       (int) 列数
     * @param verticalSpacing (int) 行间距
     * @param spacing         (int) 列间距
     */
    public GridSpacingDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Example with spanCount 3 and spacing 30: the columns get left/right 0/20, 10/10 and
        // 20/0, so every gap between neighbours is 30. spanCount must be non-zero, since it
        // divides here and in the modulo.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Positions below spanCount form the first row, which gets no top offset.
        if (position >= spanCount) { //top edge
            outRect.top = verticalSpacing;
        }
    }
}
