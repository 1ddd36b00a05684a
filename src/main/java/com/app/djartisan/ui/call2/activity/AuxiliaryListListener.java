/*
 * Forwards both brand dialog callbacks, save and reset, to the same submit call on the owning
 * auxiliary list activity, so either outcome submits the list.
 */
package com.app.djartisan.ui.call2.activity;

import com.app.djartisan.call.dialog.CallBrandDialog;

class AuxiliaryListListener implements CallBrandDialog.BrandListener {
    final CallAuxiliaryListActivity activity;

    AuxiliaryListListener(CallAuxiliaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved() {
        activity.submit();
    }

    @Override
    public void onReset() {
        activity.submit();
    }
}
