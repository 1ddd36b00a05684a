package com.soltatro.library.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.utils.AutoUtils;

/** The RecyclerView that CommonRecyclerAdapter sets up. */
public class CommonRecyclerView extends RecyclerView {

    public CommonRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CommonRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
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
            if (position == NO_POSITION || position == state.getItemCount() - 1) {
                return;
            }
            outRect.bottom = AutoUtils.getPercentHeightSize(verticalSpace);
            outRect.right = AutoUtils.getPercentWidthSize(horizontalSpace);
        }
    }
}
