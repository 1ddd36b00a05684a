/*
 * Looks up an SPT record by id over the network and shows a loading dialog while the request runs.
 * On success, the record's type field picks which BaseApplication notice to open. Any failure,
 * including a response with no data, dismisses the dialog and shows the message as a toast.
 */
package com.soltatro.library.command.navigation;

import android.app.Activity;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.library.app.BaseApplication;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialogUtil;
import app.home.HomeApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class SkillDetailLauncher {

    /**
     * Returns at once; the screen opens later in the callback, so the caller must not expect
     * navigation to have happened on return.
     */
    public static void openSptByType(Activity activity, String sptId) {
        LoadingDialogUtil.show(activity);
        HomeApi.loadSpt(sptId, new ResultCallback<SptBean>() {
            @Override
            public void onSuccess(ResultBean<SptBean> result) {
                // The dialog is dismissed before the null check, so it closes on every success
                // path.
                LoadingDialogUtil.dismiss();
                SptBean data = result.getData();
                if (data == null) {
                    // An empty payload is routed through onFailed so that it shows a toast;
                    // onFailed dismisses the dialog a second time, and the user sees this fixed
                    // message.
                    onFailed("00009999", "查询的技能类型为空");
                    return;
                }
                // Type 4 opens the order notice with the same sptId that was requested. Any other
                // type opens the profile notice with an empty argument and does not use the id.
                if (data.getType() == 4) {
                    BaseApplication.getInstance().showTrialNoticeForOrder(activity, sptId);
                } else {
                    BaseApplication.getInstance().showTrialNoticeForProfile(activity, "");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object extra) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

}
