/*
 * A brand preference dialog for list matching. Its only change is that the message hook runs the
 * owner's submit instead of showing text.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;

import com.app.djartisan.call.dialog.CallBrandDialog;

/**
 * 匹配商城清单前确认品牌偏好：保存或重置后由监听去匹配。没有可设置的品牌时直接匹配
 */
class MatchListBrandDialog extends CallBrandDialog {
    private final CallAuxiliaryListActivity owner;

    MatchListBrandDialog(CallAuxiliaryListActivity owner, Activity activity, String showId, String groupId) {
        super(activity, showId, groupId);
        this.owner = owner;
    }

    /**
     * Returns this, so the listener can be set in the same expression that creates the dialog.
     */
    MatchListBrandDialog setOnConfirmListener(BrandListener listener) {
        setListener(listener);
        return this;
    }

    @Override
    public void showToast(String message) {
        // CallBrandDialog reports here when there is no preference to set (or loading failed).
        owner.submit();
    }
}
