/*
 * Each showDialog() builds a new white vertical list, wraps it in a bottom RKDialog and adds rows
 * in order: the title if present, one row per item, then cancel. The dialog exists before the item
 * rows are added so that their listeners can dismiss it before calling onItemSelected. items is
 * read without a null check, so it must not be null when showing.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruking.frame.library.widget.RKDialog;

import java.util.List;

/**
 * A bottom list to pick one of: an optional title, one row per item (getItemText), and a cancel row.
 * A tap on a row closes the list and hands the item to onItemSelected.
 */
public abstract class ListSelectDialog<T> {

    private final Activity activity;
    private final String title;
    private final List<T> items;
    private final int itemColor;
    private final int cancelColor;
    private final String cancelText;

    public ListSelectDialog(Activity activity, String title, List<T> items, int itemColor, int cancelColor, String cancelText) {
        this.activity = activity;
        this.title = title;
        this.items = items;
        this.itemColor = itemColor;
        this.cancelColor = cancelColor;
        this.cancelText = cancelText;
    }

    protected abstract String getItemText(T item);

    protected abstract void onItemSelected(T item, int position);

    public void showDialog() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) {
            // The title row is grey and has no listener, so tapping it does nothing.
            list.addView(row(title, 0xFF999999));
        }
        // Built with no RKDialogProfile, only bottom display and cancelable.
        RKDialog dialog = new RKDialog.Builder(activity).setBottomDisplay(true).setCancelable(true).setCustomView(list).build();
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            // Copies the lambda can capture; position is the item's index in items.
            int position = i;
            TextView row = row(getItemText(item), itemColor);
            row.setOnClickListener(v -> {
                // Dismissed first, so onItemSelected can open another list, as LinkageSelectDialog
                // does for each level.
                dialog.dismiss();
                onItemSelected(item, position);
            });
            list.addView(row);
        }
        // A null or empty cancelText falls back to "取消".
        TextView cancel = row(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, cancelColor);
        // Cancel only dismisses, so onItemSelected is never called.
        cancel.setOnClickListener(v -> dialog.dismiss());
        list.addView(cancel);
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(activity);
        // 14dp converted to pixels.
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setText(text);
        row.setTextColor(color);
        // Full width so that the centred text sits in the middle of the sheet.
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return row;
    }
}
