/*
 * Wraps a one-off dialog that shows a fixed title and the given refusal text, closed by its own
 * close button.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import com.app.djartisan.databinding.DialogRefuseOrderExplainBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

/**
 * 拒绝接单说明
 */
public class RefuseDescDialog {

    private final RKDialog dialog;

    public RefuseDescDialog(Activity activity, String refuseDesc) {
        DialogRefuseOrderExplainBinding bind = DialogRefuseOrderExplainBinding.inflate(LayoutInflater.from(activity));
        bind.title.setText("拒绝说明");
        bind.content.setText(refuseDesc);
        // No stroke and a transparent background let the custom layout's own shape and colours
        // show as the dialog.
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setCustomView(bind.getRoot())
                .build();
        // The listener reads dialog at click time, after build has assigned it.
        bind.close.setOnClickListener(view -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
