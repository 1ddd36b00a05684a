/*
 * Builds a two-button confirmation dialog that the caller opens with show(). The first button only
 * closes it. The second closes it and calls the subclass's onConfirm.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.app.djartisan.R;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

@SuppressLint("InflateParams")
public abstract class CallConfirmDialog {

    private final RKDialog dialog;

    public CallConfirmDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_am, null);
        Button but01 = view.findViewById(R.id.but01);
        Button but02 = view.findViewById(R.id.but02);
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setCustomView(view)
                .build();

        but01.setOnClickListener(view1 -> dialog.dismiss());
        // The throttle drops rapid repeat taps. Dismissing before onConfirm means the dialog is
        // already closed when the subclass acts.
        but02.setOnClickListener(view12 -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
            onConfirm();
        });
    }

    public abstract void onConfirm();

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
