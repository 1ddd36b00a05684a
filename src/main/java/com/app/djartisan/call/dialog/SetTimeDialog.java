/*
 * Time picker that writes the selected time back into its parent ServiceSelectDialog, updating
 * both the stored value and the shown label.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.library.widget.DateTimeSelectDialog;

class SetTimeDialog extends DateTimeSelectDialog {
    final ServiceSelectDialog serviceDialog;

    SetTimeDialog(ServiceSelectDialog serviceDialog, Activity activity, String messageStr, int leftOffset, int rightOffset, int selectPosition) {
        super(activity, messageStr, leftOffset, rightOffset, selectPosition);
        this.serviceDialog = serviceDialog;
    }

    @Override
    protected void onSelected(String time) {
        // Empty selections are ignored, so the previously chosen time and label are kept.
        if (!TextUtils.isEmpty(time)) {
            ServiceSelectDialog.setSelectedTime(serviceDialog, time);
            ServiceSelectDialog.getBinding(serviceDialog).setTimeTv.setText(time);
        }
    }
}
