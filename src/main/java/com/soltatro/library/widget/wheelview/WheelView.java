/*
 * Rebuilds its whole column of rows each time the adapter reports a change. setViewAdapter moves
 * the one refresh callback from the old adapter to the new one and redraws at once.
 */
package com.soltatro.library.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.soltatro.library.widget.wheelview.adapter.BaseWheelTextAdapter;

/** A scrolling column of the adapter's rows; it shows them again when the adapter changes. */
public class WheelView extends ScrollView {
    private final LinearLayout rows;
    private BaseWheelTextAdapter adapter;
    /**
     * One stored instance, so removeChangeListener receives the same object that addChangeListener
     * was given.
     */
    private final Runnable refresh = this::showRows;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setViewAdapter(BaseWheelTextAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.removeChangeListener(refresh);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.addChangeListener(refresh);
        }
        showRows();
    }

    private void showRows() {
        // Every refresh starts from an empty column, so rows are never kept from an earlier
        // adapter or data set.
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            // No view is passed for reuse, so each refresh asks the adapter for every row anew;
            // null rows are left out.
            View row = adapter.getItem(i, null, rows);
            if (row != null) {
                rows.addView(row);
            }
        }
    }
}
