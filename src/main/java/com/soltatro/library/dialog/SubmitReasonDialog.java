/*
 * Builds and shows a non-cancelable dialog with a text field and two buttons as soon as it is
 * constructed. but1 only dismisses the dialog. but2 hides the keyboard and hands the EditText to
 * the subclass's onSubmit. Submitting does not close the dialog, so the subclass decides when to
 * call dismissDialog, for example after validating the input.
 */
package com.soltatro.library.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.library.R;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

@SuppressLint("HandlerLeak")
public abstract class SubmitReasonDialog {

    /**
     * Kept so that dismissDialog can close the dialog after construction; it is assigned once in
     * the constructor.
     */
    private RKDialog rkDialog;

    @SuppressLint("SetTextI18n")
    public SubmitReasonDialog(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_submit_reason, null);
        EditText edit = inflate.findViewById(R.id.edit);
        TextView but1 = inflate.findViewById(R.id.but1);
        TextView but2 = inflate.findViewById(R.id.but2);

        rkDialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(false)
                .setCustomView(inflate)
                .show();

        but1.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            dismissDialog();
        });
        but2.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The keyboard is hidden before onSubmit runs, so the subclass gets the field with the
            // keyboard already gone.
            KeyboardUtil.hideKeyboard(edit);
            onSubmit(edit);
        });
    }

    protected abstract void onSubmit(EditText edit);

    /**
     * The null check keeps a call made before assignment from throwing.
     */
    public void dismissDialog() {
        if (rkDialog != null) {
            rkDialog.dismiss();
        }
    }

}
