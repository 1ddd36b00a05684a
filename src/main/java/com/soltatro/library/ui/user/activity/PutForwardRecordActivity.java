/*
 * Lists the artisan's withdrawals in a RecyclerView. A TextRowAdapter subclass defines each row's
 * text and click, the list is attached empty, and StaffWithdrawApi.getWithdrawalRecords fills it
 * when it answers. A tapped row opens PutForwardDetailsActivity with that record's id. Only one
 * request is made, and nothing here asks for further pages.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.WithdrawalRecordBean;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.ui.user.adapter.TextRowAdapter;
import com.ruking.frame.library.view.ToastUtil;

import frame.base.app.network.api.staff.withdraw.StaffWithdrawApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 提现记录: the artisan's withdrawals; a row opens its detail.
 */
public class PutForwardRecordActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("提现记录");
        TextRowAdapter<WithdrawalRecordBean> adapter = new TextRowAdapter<WithdrawalRecordBean>(activity) {
            @Override
            protected String title(WithdrawalRecordBean record) {
                // The title reads "¥", the formatted amount, two spaces, then the creation date.
                return "¥" + MoneyUtils.formatMoney(record.getAmount()) + "  " + record.getCreateDate();
            }

            @Override
            protected String value(WithdrawalRecordBean record) {
                return record.getStateName();
            }

            @Override
            protected void onRowClick(WithdrawalRecordBean record) {
                // Only the id travels; the detail screen loads the rest itself.
                PutForwardDetailsActivity.start(activity, record.getId());
            }
        };
        RecyclerView list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is attached before the request, so the list shows empty rather than unset
        // until data comes.
        list.setAdapter(adapter);
        StaffWithdrawApi.getWithdrawalRecords(new ResultCallback<PageResultBean<WithdrawalRecordBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<WithdrawalRecordBean>> result) {
                // A null page leaves the empty list in place; a null list inside it becomes an
                // empty one in setItems.
                if (result.getData() != null) {
                    adapter.setItems(result.getData().getList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // On failure the list stays as it was and only a toast shows.
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PutForwardRecordActivity.class));
    }
}
