/*
 * Builds a cancelable dialog from a layout each time show is called. The layout gets the reasons,
 * one per line, and its button closes that dialog. It keeps no state between calls.
 */
package com.app.djartisan.view.dialog.grab;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.R;
import com.ruking.frame.library.widget.RKDialog;
import com.soltatro.framework.network.bean.craftsman.GrabReasonBean;

/**
 * Why an order can't be grabbed: the reasons the grab check gave, one a line, and a button that closes.
 */
public class GrabReasonDialog {

    public void show(Activity activity, GrabReasonBean bean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_grab_reason, null);
        TextView reasons = view.findViewById(R.id.reasons);
        // Each reason becomes one line; an empty list leaves the text blank.
        reasons.setText(TextUtils.join("\n", bean.getReasons()));
        RKDialog dialog = new RKDialog.Builder(activity).setCancelable(true).setCustomView(view).show();
        // The listener is set after show because it needs the dialog that show returns. Tapping
        // outside also closes the dialog, since it is cancelable.
        view.findViewById(R.id.but).setOnClickListener(v -> dialog.dismiss());
    }
}
