/*
 * Keeps at most one loading dialog, in static fields shared by every caller. show first closes any
 * dialog that is up, builds a centred spinner and text layout in code, and shows it over the given
 * activity. setMessage updates whichever dialog is current. dismiss closes it and drops both
 * references, so any caller's dismiss also closes a dialog that another screen opened.
 */
package com.soltatro.framework.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's one loading dialog: a spinner with a message over the screen that asked for it,
 * which the user can't close; the request's callback dismisses it. A new show replaces the one
 * that is up.
 */
public final class LoadingDialog {
    private static Dialog dialog;
    private static TextView messageView;

    private LoadingDialog() {
    }

    public static void show(Context context) {
        show(context, null);
    }

    public static void show(Context context, int messageRes) {
        show(context, context.getString(messageRes));
    }

    public static void show(Context context, String message) {
        // Closing the old dialog first keeps the one-dialog rule even when show returns early.
        dismiss();
        // A Dialog needs an activity's window, so other contexts and finishing activities get no
        // dialog.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Sizes are in dp multiplied by density; for example, 16 dp of padding is 48 px at density
        // 3.
        int padding = (int) (16 * density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        layout.addView(messageView);
        // Runs after messageView is set, so the text goes to the new view; null or zero-length
        // text hides the view and leaves only the spinner.
        setMessage(message);

        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the rounded drawable show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    /** Changes the message of the dialog that is up, e.g. an upload's progress. */
    public static void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    public static void dismiss() {
        if (dialog != null) {
            Activity owner = dialog.getOwnerActivity();
            // Dismissing over a destroyed activity can throw, so that call is skipped, but the
            // references are still dropped.
            if (dialog.isShowing() && (owner == null || !owner.isDestroyed())) {
                dialog.dismiss();
            }
            dialog = null;
            messageView = null;
        }
    }
}
