/*
 * Collects and sends the text of a refund appeal. start turns the refund detail into its platform
 * remark and passes it with the refundId and the mode. onCreate shows that remark or a default
 * prompt, checks the typed text on submit, and sends a RefundAppealBean through
 * EshopApi.complainRefund. A loading dialog covers the request; on success the screen posts the
 * shared refund event and closes, so screens listening for it can reload.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.po.RefundAppealBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import app.renlavel.EshopApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款申诉: the appeal's text for one refund. Mode 1 is a new appeal (the detail's 2006 button),
 * 2 and 4 fill in an appeal the platform holds (complain state 2 and 1); the mode goes to the
 * server with the text. The platform's remark, when the refund has one, shows above the input.
 */
public class RefundAppealActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_reason);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("申诉");
        String remarkOfPlatform = getIntent().getStringExtra("arbitrationRemark");
        ((TextView) findViewById(R.id.reason_hint)).setText(TextUtils.isEmpty(remarkOfPlatform) ? "请填写申诉理由" : remarkOfPlatform);
        EditText input = findViewById(R.id.reason_input);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Trimming first means input of only spaces counts as empty and is refused before any
            // request.
            String remark = input.getText().toString().trim();
            if (TextUtils.isEmpty(remark)) {
                ToastUtil.show(activity, "请填写申诉理由");
                return;
            }
            RefundAppealBean bean = new RefundAppealBean();
            bean.setOrderRefundId(getIntent().getStringExtra("refundId"));
            bean.setComplainRemark(remark);
            // A missing type extra falls back to 1, the new-appeal mode.
            bean.setComplainType(getIntent().getIntExtra("type", 1));
            // Shown before the call and dismissed in both callbacks, so the screen is blocked only
            // while the request runs.
            LoadingDialog.show(activity, R.string.submit);
            EshopApi.complainRefund(bean, new ResultCallback<Object>() {
                @Override
                public void onSuccess(ResultBean<Object> result) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "提交成功");
                    // Posted before finish, so listeners on other screens hear of the change while
                    // this one is closing.
                    EventBus.getDefault().post(EventCodeUtils.createEvent(30583));
                    finish();
                }

                @Override
                public void onFailed(String code, String msg, Object data) {
                    LoadingDialog.dismiss();
                    // On failure the typed text stays in place, so the user can submit again.
                    ToastUtil.show(activity, msg);
                }
            });
        });
    }

    public static void start(Activity activity, RefundDetailInfoBean refundDetail, String refundId, int type) {
        Intent intent = new Intent(activity, RefundAppealActivity.class);
        // A null detail yields a null extra, which onCreate treats like an empty remark.
        intent.putExtra("arbitrationRemark", refundDetail == null ? null : refundDetail.getArbitrationRemark());
        intent.putExtra("refundId", refundId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
