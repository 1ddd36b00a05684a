/*
 * Builds a white bottom sheet of three text rows inside an RKDialog, shows it from the constructor
 * and then calls onShow. The two source rows call their hook first and dismiss second, so onCamera
 * or onAlbum always runs before onDismiss. The cancel row only dismisses. Every way of closing,
 * including a cancel outside the sheet since the dialog is cancelable, goes through the dismiss
 * listener to onDismiss.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

/**
 * 选图片来源：底部弹出 "拍照"、"从相册选择"、"取消"，创建即显示。选了来源先回调 onCamera / onAlbum 再关闭；
 * 每次关闭（含选了来源）都回调 onDismiss
 */
public abstract class PhotoSourceDialog {

    private final Activity activity;
    private final RKDialog dialog;

    public PhotoSourceDialog(Activity activity) {
        this.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The layout is given to the builder while still empty; the rows are added to it
        // afterwards, before the dialog is shown.
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0))
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(layout)
                .build();
        layout.addView(row("拍照", Color.parseColor("#3388ff"), v -> {
            onCamera();
            dialog.dismiss();
        }));
        layout.addView(row("从相册选择", Color.parseColor("#3388ff"), v -> {
            onAlbum();
            dialog.dismiss();
        }));
        layout.addView(row("取消", Color.parseColor("#666666"), v -> dialog.dismiss()));
        // Set before show(), so even the first dismissal reaches onDismiss.
        dialog.setOnDismissListener(d -> onDismiss());
        dialog.show();
        // Runs inside this constructor, before any subclass constructor body, so fields a subclass
        // assigns there are still unset when onShow runs.
        onShow();
    }

    private TextView row(String text, int color, View.OnClickListener listener) {
        TextView row = new TextView(activity);
        // 14 dp converted to pixels and truncated: at density 3.0 this is 42 px on each side.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(color);
        row.setText(text);
        row.setOnClickListener(listener);
        return row;
    }

    protected abstract void onShow();

    protected abstract void onDismiss();

    protected abstract void onCamera();

    protected abstract void onAlbum();
}
