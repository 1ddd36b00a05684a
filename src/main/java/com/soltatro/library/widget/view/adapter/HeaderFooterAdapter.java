/*
 * Wraps another RecyclerView adapter and shows header views before its rows and footer views after
 * them. Positions map in three bands: headers first, then wrapped rows shifted by the header
 * count, then footers. Only wrapped rows are bound; header and footer rows show their views as
 * given.
 */
package com.soltatro.library.widget.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class HeaderFooterAdapter extends RecyclerView.Adapter {
    private final ArrayList<View> footerViews;
    private final ArrayList<View> headerViews;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * May be null, in which case only headers and footers are shown.
     */
    private RecyclerView.Adapter wrappedAdapter;

    public HeaderFooterAdapter(ArrayList<View> headerViews, ArrayList<View> footerViews,
                               RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        if (headerViews == null)
            this.headerViews = new ArrayList<>();
        else
            this.headerViews = headerViews;
        if (footerViews == null)
            this.footerViews = new ArrayList<>();
        else
            this.footerViews = footerViews;
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        // With 2 headers, 5 wrapped rows and 1 footer, the count is 8.
        return wrappedAdapter != null
                ? getFooterCount() + getHeaderCount() + wrappedAdapter.getItemCount()
                : getFooterCount() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return TYPE_HEADER;
        }
        // In that example, position 4 maps to wrapped row 2, and position 7 lies past the wrapped
        // rows and is a footer.
        if (wrappedAdapter != null && position - headerCount < wrappedAdapter.getItemCount()) {
            // Wrapped rows use the wrapped adapter's own view types, which onCreateViewHolder
            // forwards back to it.
            return wrappedAdapter.getItemViewType(position - headerCount);
        }
        return TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return;
        }
        int adjPosition = position - headerCount;
        if (wrappedAdapter != null && adjPosition < wrappedAdapter.getItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, adjPosition);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Header and footer holders wrap the first view of their list.
            return new SimpleViewHolder(headerViews.get(0));
        } else if (viewType == TYPE_FOOTER) {
            return new SimpleViewHolder(footerViews.get(0));
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    private static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
