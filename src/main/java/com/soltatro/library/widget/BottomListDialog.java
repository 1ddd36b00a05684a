/*
 * Forwards the parent's selection hook to onItemClick and its showDialog() to show(), so the rows,
 * the cancel row and the dismissal all come from ListSelectDialog.
 */
package com.soltatro.library.widget;

import android.app.Activity;

import java.util.List;

/**
 * The bottom list of ListSelectDialog under the names its callers use: onItemClick for the tapped
 * row, show() to open it.
 */
public abstract class BottomListDialog<T> extends ListSelectDialog<T> {

    public BottomListDialog(Activity activity, String title, List<T> items, int itemColor, int cancelColor, String cancelText) {
        // cancelColor colours only the cancel row; the parent fixes the title row's colour.
        super(activity, title, items, itemColor, cancelColor, cancelText);
    }

    protected abstract void onItemClick(T item, int position);

    @Override
    protected void onItemSelected(T item, int position) {
        onItemClick(item, position);
    }

    public void show() {
        showDialog();
    }
}
