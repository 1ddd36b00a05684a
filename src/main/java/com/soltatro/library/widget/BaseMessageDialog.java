/*
 * Builds the sheet afresh on every show(). A white vertical layout goes inside a bottom RKDialog,
 * then rows are added in order: the title if not empty, one per data entry, and a cancel row. The
 * dialog is built before the rows so that each entry's click can dismiss it and then call
 * onConfirm with the entry and its index. Every row comes from row().
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import java.util.List;

/**
 * An action sheet across the bottom of the screen: a title, one row per entry and a cancel row.
 * Tapping an entry closes the sheet and hands the entry to onConfirm().
 */
public abstract class BaseMessageDialog<T> {
    private final Activity activity;
    private final String title;
    private final List<T> data;
    private final int titleColor;
    private final int itemColor;
    private final String cancelText;

    public BaseMessageDialog(Activity activity, String title, List<T> data, int titleColor, int itemColor, String cancelText) {
        this.activity = activity;
        this.title = title;
        this.data = data;
        this.titleColor = titleColor;
        this.itemColor = itemColor;
        this.cancelText = cancelText;
    }

    protected abstract String getText(T value);

    protected abstract void onConfirm(T value, int position);

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Built first because the row listeners below need this dialog reference.
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0))
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(layout)
                .build();
        if (!TextUtils.isEmpty(title)) {
            // The title row gets no listener, so tapping it does nothing.
            layout.addView(row(title, titleColor, null));
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                T value = data.get(i);
                // Copied into locals the lambda can capture; position is the entry's index in
                // data.
                int position = i;
                layout.addView(row(getText(value), itemColor, v -> {
                    // The sheet is dismissed before onConfirm runs, so onConfirm always finds it
                    // closed.
                    dialog.dismiss();
                    onConfirm(value, position);
                }));
            }
        }
        // An empty or null cancelText falls back to "取消", and this row's grey is fixed rather than
        // taken from the constructor.
        layout.addView(row(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, Color.parseColor("#666666"), v -> dialog.dismiss()));
        dialog.show();
    }

    private TextView row(String text, int color, View.OnClickListener listener) {
        TextView row = new TextView(activity);
        // 14dp in pixels; for example, 42 px at density 3.0.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(text);
        row.setTextColor(color);
        // With a null listener the row does nothing on tap.
        row.setOnClickListener(listener);
        return row;
    }
}
