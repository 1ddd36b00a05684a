// Replacement for RKFrame's dialog (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built by RKDialog.Builder: an optional title with icon, the custom view, an optional
 * progress and a row of buttons, on a panel drawn by the profile; shown in the middle or, with
 * setBottomDisplay(true), across the bottom of the screen.
 */
public class RKDialog extends AlertDialog {
    private RKDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private RKDialogProfile profile = new RKDialogProfile();
        private View customView;
        private String title;
        private int icon;
        private RKDialogProgress progress;
        private final List<RKDialogButton> buttons = new ArrayList<>();
        private boolean bottomDisplay;
        private boolean allowPopSoftKey;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addProfile(RKDialogProfile profile) {
            this.profile = profile;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setDialogProgress(RKDialogProgress progress) {
            this.progress = progress;
            return this;
        }

        public Builder addButton(RKDialogButton button) {
            buttons.add(button);
            return this;
        }

        public Builder setBottomDisplay(boolean bottomDisplay) {
            this.bottomDisplay = bottomDisplay;
            return this;
        }

        /** Whether the soft keyboard may come up over the dialog (it then resizes the dialog). */
        public Builder setAllowPopAoftKey(boolean allowPopSoftKey) {
            this.allowPopSoftKey = allowPopSoftKey;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public RKDialog build() {
            RKDialog dialog = new RKDialog(context);
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackground(profile.shape(context));
            int match = ViewGroup.LayoutParams.MATCH_PARENT, wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (title != null || icon != 0) {
                LinearLayout head = new LinearLayout(context);
                head.setGravity(Gravity.CENTER_VERTICAL);
                int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
                head.setPadding(pad, pad, pad, 0);
                if (icon != 0) {
                    ImageView iconView = new ImageView(context);
                    iconView.setImageResource(icon);
                    head.addView(iconView, pad * 2, pad * 2);
                }
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.BLACK);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setPadding(pad / 2, 0, 0, 0);
                head.addView(titleView);
                panel.addView(head, match, wrap);
            }
            if (customView != null) {
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                panel.addView(customView, match, wrap);
            }
            if (progress != null) {
                panel.addView(progress.view(), match, wrap);
                dialog.setOnShowListener(d -> progress.shown(dialog));
            }
            if (!buttons.isEmpty()) {
                LinearLayout row = new LinearLayout(context);
                for (RKDialogButton button : buttons) {
                    row.addView(button.view(dialog), new LinearLayout.LayoutParams(0, wrap, 1));
                }
                panel.addView(row, match, wrap);
            }
            dialog.setView(panel, 0, 0, 0, 0);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (bottomDisplay) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(match, wrap);
                }
                if (allowPopSoftKey) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            }
            return dialog;
        }

        public RKDialog show() {
            RKDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
