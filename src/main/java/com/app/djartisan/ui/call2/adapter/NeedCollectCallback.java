/*
 * Handles the two buttons of a dialog for CallServiceProcessAdapter. The right button opens the
 * need-collect screen for the adapter's flow and call; the left button does nothing.
 */
package com.app.djartisan.ui.call2.adapter;

import android.app.Activity;

import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.soltatro.framework.utils.LongUtils;

class NeedCollectCallback implements TwoButtonDialog.TwoButtonListener {

    final CallServiceProcessAdapter adapter;


    NeedCollectCallback(CallServiceProcessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRightClick() {
        // The adapter's context must be an Activity. The flow id is kept as text on the adapter
        // and converted to a Long here.
        CallNeedCollectActivity.launch(
                (Activity) adapter.context,
                LongUtils.parseLongOrNull(adapter.flowId),
                adapter.callId,
                1
        );
    }

    @Override
    public void onLeftClick() {

    }
}
