/*
 * Builds and immediately shows a non-cancelable dialog with a message and a single button;
 * pressing the button runs the optional listener and then closes the dialog.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogOneButtonCornerBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

public class OneButtonDialog {
    private final RKDialog dialog;
    private ButtonListener listener;
    /**
     * All the work happens in the constructor, so creating the object is what displays the dialog;
     * the listener may be null.
     */
    public OneButtonDialog(final Activity ctx,  String message, String buttonStr,final ButtonListener listener) {
        DialogOneButtonCornerBinding binding = DialogOneButtonCornerBinding.inflate(ctx.getLayoutInflater());
        dialog = new RKDialog.Builder(ctx)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(false)
                .setCustomView(binding.getRoot())
                .build();
        binding.dialogMessage.setText(message);
        binding.but.setText(buttonStr);
        // The callback runs before dismiss, so it sees the dialog still open; a null listener just
        // closes it.
        binding.but.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick();
            }
            dialog.dismiss();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        }
        dialog.show();
    }

    /**
     * Single callback fired on the button press; the dialog dismisses itself afterwards, so
     * implementers need not do it.
     */
    public interface ButtonListener {
        void onClick();
    }
}
