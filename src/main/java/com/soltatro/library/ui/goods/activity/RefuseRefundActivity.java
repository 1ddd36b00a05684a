/*
 * Sends the seller's refusal reason for one refund through BackMaterialApi.refuse. onCreate reuses
 * the reason layout with its own title and prompt, reads the refundId extra that start puts in,
 * and checks the typed reason on submit. A loading dialog covers the request until either callback
 * dismisses it.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import core.common.app.network.api.service.material.BackMaterialApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 拒绝退款: the seller's reason for refusing one refund. A sent refusal posts event 30583, as the
 * agreeing path of the detail screen does, and closes the screen.
 */
public class RefuseRefundActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_reason);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("拒绝退款");
        ((TextView) findViewById(R.id.reason_hint)).setText("请填写拒绝理由");
        EditText input = findViewById(R.id.reason_input);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // The reason is trimmed, so a reason of only spaces is refused with the same prompt
            // the hint shows, and no request is made.
            String reason = input.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.show(activity, "请填写拒绝理由");
                return;
            }
            LoadingDialog.show(activity, R.string.submit);
            // The refundId is read from the intent when submit is tapped, and the same trimmed
            // text that passed the check is what gets sent.
            BackMaterialApi.refuse(getIntent().getStringExtra("refundId"), reason, new ResultCallback<Object>() {
                @Override
                public void onSuccess(ResultBean<Object> result) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "提交成功");
                    EventBus.getDefault().post(EventCodeUtils.createEvent(30583));
                    finish();
                }

                @Override
                public void onFailed(String code, String msg, Object data) {
                    // A failed refusal keeps the screen and the typed reason, so the user can try
                    // again after reading the server's message.
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, msg);
                }
            });
        });
    }

    /**
     * Only the refundId travels; the title, the prompt and the reason all come from this screen.
     */
    public static void start(Activity activity, String refundId) {
        Intent intent = new Intent(activity, RefuseRefundActivity.class);
        intent.putExtra("refundId", refundId);
        activity.startActivity(intent);
    }
}
