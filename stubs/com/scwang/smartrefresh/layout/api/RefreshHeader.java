// Replacement for SmartRefreshLayout 1.x's header type (com.scwang.smartrefresh.layout, not served by any registry), written from its callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The header above a SmartRefreshLayout's content, shown while it is pulled down and while it refreshes. */
public interface RefreshHeader {
    /**
     * Only getView is declared; the library's RefreshHeader also declares its move, release and
     * finish callbacks.
     */
    View getView();
}
