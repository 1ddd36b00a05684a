/*
 * Wraps a ListSelectDialog built once in the constructor with fixed grey text colours and the
 * cancel label, and forwards its text and selection hooks to this class's own abstract methods.
 * Nothing appears until show() is called.
 */
package com.soltatro.library.widget;

import android.app.Activity;

import java.util.List;

/**
 * Picks one item of a list: a tap closes the list and hands the item to onItemSelected.
 */
public abstract class SingleChoiceDialog<T> {

    private final ListSelectDialog<T> dialog;

    public SingleChoiceDialog(Activity activity, String title, List<T> items) {
        dialog = new ListSelectDialog<T>(activity, title, items, 0xFF333333, 0xFF999999, "取消") {
            @Override
            protected String getItemText(T item) {
                return SingleChoiceDialog.this.getItemText(item);
            }

            @Override
            protected void onItemSelected(T item, int position) {
                // The position ListSelectDialog reports is dropped; only the item reaches the
                // subclass.
                SingleChoiceDialog.this.onItemSelected(item);
            }
        };
    }

    protected abstract String getItemText(T item);

    protected abstract void onItemSelected(T item);

    public void show() {
        dialog.showDialog();
    }
}
