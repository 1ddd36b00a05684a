/*
 * Interface that a sticky-header list queries for each row: getHeaderView supplies the header
 * view, and getHeaderId decides which rows share that header.
 */
package lib.base.core.widget.list.header;

import android.view.View;
import android.view.ViewGroup;

/** A list adapter whose rows fall into groups, each with a header view kept at the top while its rows scroll. */
public interface StickyHeaderAdapter {

    View getHeaderView(int position, View convertView, ViewGroup parent);

    /** Rows with the same id are in the same group. */
    long getHeaderId(int position);
}
