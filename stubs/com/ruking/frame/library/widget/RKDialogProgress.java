// Replacement for RKFrame's dialog progress (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A text over a progress bar in an RKDialog; its show listener gets the dialog and the bar to drive. */
public class RKDialogProgress {
    public enum ProgressType {
        PROGRESS
    }

    public interface OnShowListener {
        void onShow(RKDialog dialog, ProgressBar progress);
    }

    private final Context context;
    private String text;
    private int progress;
    private RKDialogProfile profile = new RKDialogProfile();
    private OnShowListener listener;
    private ProgressBar bar;

    public RKDialogProgress(Context context, ProgressType type) {
        this.context = context;
    }

    public RKDialogProgress setText(String text) {
        this.text = text;
        return this;
    }

    public RKDialogProgress setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public RKDialogProgress setProfile(RKDialogProfile profile) {
        this.profile = profile;
        return this;
    }

    public RKDialogProgress setOnShowListener(OnShowListener listener) {
        this.listener = listener;
        return this;
    }

    View view() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(profile.shape(context));
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(profile.textColor(context, Color.DKGRAY));
        layout.addView(textView);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setProgress(progress);
        bar.setProgressTintList(ColorStateList.valueOf(profile.itemColor()));
        layout.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return layout;
    }

    void shown(RKDialog dialog) {
        if (listener != null) listener.onShow(dialog, bar);
    }
}
