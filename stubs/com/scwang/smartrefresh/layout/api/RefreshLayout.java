// Replacement for SmartRefreshLayout 1.x's layout type (com.scwang.smartrefresh.layout, not served by any registry), written from its callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/** What a refresh or load-more listener can ask of the layout that called it. */
public interface RefreshLayout {
    /** Ends the refresh, or the load-more, in progress; the callers end both through this call. */
    RefreshLayout finishRefresh();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener);
}
