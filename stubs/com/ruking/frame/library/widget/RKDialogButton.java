// Replacement for RKFrame's dialog button (com.ruking.frame.library, not served by any registry), written from its callers.
package com.ruking.frame.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

/** A button of an RKDialog's button row: its text, its look, and what a click does. */
public class RKDialogButton {
    public interface OnClickListener {
        void onClick(RKDialog dialog, RKDialogButton button);
    }

    private final Context context;
    private String text;
    private RKDialogProfile profile = new RKDialogProfile();
    private OnClickListener listener;

    public RKDialogButton(Context context) {
        this.context = context;
    }

    public RKDialogButton setText(String text) {
        this.text = text;
        return this;
    }

    public RKDialogButton setProfile(RKDialogProfile profile) {
        this.profile = profile;
        return this;
    }

    public RKDialogButton setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    View view(RKDialog dialog) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(profile.textColor(context, Color.BLACK));
        if (profile.textSize() > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_PX, profile.textSize());
        button.setBackground(profile.shape(context));
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog, this);
        });
        return button;
    }
}
