/*
 * Handles the result of the revoke request sent from ReturnRefundVM. Both branches dismiss the
 * loading dialog shown before the request and show a toast; only success reloads the detail.
 */
package com.soltatro.library.refund;

import android.app.Activity;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;

class RevokeRefundCallback extends ResultCallback<Object> {
    /**
     * A reference kept so the success branch can reload through the view model that started the
     * request.
     */
    final ReturnRefundVM refundVM;
    final Activity activity;
    RevokeRefundCallback(ReturnRefundVM refundVM, Activity activity) {
        this.refundVM = refundVM;
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResultBean<Object> bean) {
        LoadingDialog.dismiss();
        ToastUtil.show(activity, "撤销成功");
        // Reloading sends the detail request again, so observers receive the updated state.
        refundVM.loadData();
    }

    @Override
    public void onFailed(String code, String message, Object data) {
        LoadingDialog.dismiss();
        ToastUtil.show(activity, message);
    }
}
