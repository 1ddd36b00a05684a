/*
 * Deletes the signed-in account. onCreate sets up the title bar and puts a confirmation dialog
 * behind the apply button, and only that dialog's confirm action calls apply. apply posts the
 * request with an empty parameter map while a loading dialog shows. On success it clears the local
 * login state and closes the screen; on failure it shows the server message and the user stays on
 * this screen.
 */
package com.soltatro.library.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.R;
import com.soltatro.library.data.session.login.LoginState;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.HashMap;

import app.lib.base.network.client.http.ApiClient;
import frame.base.app.widget.dialog.ConfirmDialog;

/**
 * 注销账号：说明注销的后果，确认后提交注销申请；成功后清掉本地登录状态
 */
public class CancellationUserActivity extends BaseThreadActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CancellationUserActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_user);
        ImageView back = findViewById(R.id.back);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText("注销账号");
        title.setVisibility(View.VISIBLE);
        // The red confirm colour and the "注销" label mark the action as destructive. Dismissing the
        // dialog without confirming sends no request.
        findViewById(R.id.cancellation_apply).setOnClickListener(v -> new ConfirmDialog(activity)
                .setMessage("注销后账号无法恢复，确定注销吗？")
                .setConfirmColor("#FF1A1A")
                .setConfirmText("注销")
                .setOnConfirmListener(v1 -> apply())
                .show());
    }

    private void apply() {
        LoadingDialogUtil.show(activity);
        new ApiClient().request("/v1/artisan/user/cancellationUser", new HashMap<>(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                // The loading dialog is dismissed first on both reply paths, so it is gone
                // whichever way the reply goes.
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, "账号已注销");
                // Local login state is cleared only after the server accepts the request, so a
                // failed request leaves the user signed in.
                LoginState.clear();
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }
}
