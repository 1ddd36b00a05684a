// Replacement for SmartRefreshLayout 1.x's listener (com.scwang.smartrefresh.layout, not served by any registry), written from its callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** What a SmartRefreshLayout reports; each callback does nothing until overridden. */
public class SimpleMultiPurposeListener {
    /** A pull down past the header was released: refresh. */
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /** A pull up at the end of the content was released: load more. */
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /** The header moved, by the finger (isDragging) or back into place. */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    /** The header was released far enough to refresh. */
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
    }

    /** The refresh ended. */
    public void onHeaderFinish(RefreshHeader header, boolean success) {
    }
}
