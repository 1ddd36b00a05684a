/*
 * A brand preference dialog whose message hook shows each message as a toast on the activity that
 * opened it.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;

import com.app.djartisan.call.dialog.CallBrandDialog;
import com.ruking.frame.library.view.ToastUtil;

/**
 * 辅材清单的品牌偏好设置：取到清单（showId、groupId）后打开，提示以 Toast 显示
 */
class PreferenceBrandDialog extends CallBrandDialog {
    /**
     * Kept only as the toast context.
     */
    private final Activity activity;

    PreferenceBrandDialog(CallAuxiliaryListActivity owner, Activity activity, String showId, String groupId) {
        super(activity, showId, groupId);
        this.activity = activity;
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(activity, message);
    }
}
