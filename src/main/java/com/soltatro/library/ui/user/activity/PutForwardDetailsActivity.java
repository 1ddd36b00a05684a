/*
 * Shows one withdrawal. Its id arrives as the "id" intent extra and is shown at once; the full
 * text replaces it when StaffWithdrawApi returns the record. A failure only raises a toast with
 * the server's message. start() is the only shown place that writes the extra.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.WithdrawalRecordBean;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import frame.base.app.network.api.staff.withdraw.StaffWithdrawApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 提现详情: one withdrawal (amount, date, state), opened from the records or a pushed command with its id.
 */
public class PutForwardDetailsActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("提现详情");
        TextView detail = findViewById(R.id.detail_text);
        // A missing extra reads as 0, which is still shown and sent to the API.
        long id = getIntent().getLongExtra("id", 0);
        detail.setText("提现编号：" + id);
        StaffWithdrawApi.getWithdrawalDetail(id, new ResultCallback<WithdrawalRecordBean>() {
            @Override
            public void onSuccess(ResultBean<WithdrawalRecordBean> result) {
                WithdrawalRecordBean record = result.getData();
                // A success with no data leaves the id-only text in place.
                if (record != null) {
                    // The text is built as id, then amount formatted by MoneyUtils after "¥", then
                    // creation date, then state name, each on its own line.
                    detail.setText("提现编号：" + id + "\n提现金额：¥" + MoneyUtils.formatMoney(record.getAmount())
                            + "\n申请时间：" + record.getCreateDate() + "\n状态：" + record.getStateName());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // After a failure the earlier id-only text stays visible.
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, PutForwardDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
