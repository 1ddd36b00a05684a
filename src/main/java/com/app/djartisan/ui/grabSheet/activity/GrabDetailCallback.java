/*
 * Adapts the two-button confirmation dialog to the grab-order detail screen: only the right button
 * acts, passing the captured order bean back to the activity.
 */
package com.app.djartisan.ui.grabSheet.activity;

import com.app.djartisan.call.dialog.TwoButtonTextDialog;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;

class GrabDetailCallback implements TwoButtonTextDialog.TwoButtonTextListener {
    final GrabDetailsActivity activity;
    final GrabDetailBean bean;

    GrabDetailCallback(GrabDetailsActivity activity, GrabDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onRightClick() {
        // The bean is the one captured when the dialog was built, so it reflects the order shown
        // at that time.
        activity.grabOrder(bean);
    }

    @Override
    public void onLeftClick() {

    }
}
