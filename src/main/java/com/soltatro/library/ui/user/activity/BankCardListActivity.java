/*
 * Shows the staff member's bank cards through a TextRowAdapter, with the bank name as title and
 * the last four digits as value. The list is fetched in onResume instead of onCreate, so it is
 * current again after adding a card and coming back. In type 2 a tap returns the card to the
 * caller; in type 1 rows do nothing.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.ui.user.adapter.TextRowAdapter;
import com.ruking.frame.library.view.ToastUtil;

import frame.base.app.network.api.staff.withdraw.StaffWithdrawApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 我的银行卡. Type 1 (the Mine tab) lists the cards; type 2 (the withdrawal screen) picks one and
 * hands it back under "data" to request 39321. The title's menu adds a card; the list loads again
 * each time the screen shows.
 */
public class BankCardListActivity extends BaseThreadActivity {

    private TextRowAdapter<BankCardInfoBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        // Defaults to 1, the plain list, when the extra is missing.
        int type = getIntent().getIntExtra("type", 1);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText(type == 2 ? "选择银行卡" : "我的银行卡");
        TextView menuText = findViewById(R.id.menuText);
        menuText.setVisibility(View.VISIBLE);
        menuText.setText("添加银行卡");
        menuText.setOnClickListener(v -> BankCardAddActivity.start(activity));
        adapter = new TextRowAdapter<BankCardInfoBean>(activity) {
            @Override
            protected String title(BankCardInfoBean card) {
                return card.getBankName();
            }

            @Override
            protected String value(BankCardInfoBean card) {
                String number = card.getBankNumber() == null ? "" : card.getBankNumber();
                // Takes at most the last four characters: 6222020200112233 gives 尾号2233, a
                // three-digit number gives all three digits, and a null number gives just 尾号.
                return "尾号" + number.substring(Math.max(0, number.length() - 4));
            }

            @Override
            protected void onRowClick(BankCardInfoBean card) {
                // Only type 2 returns the card; its start method used startActivityForResult, so
                // the result reaches the caller.
                if (type == 2) {
                    setResult(RESULT_OK, new Intent().putExtra("data", card));
                    finish();
                }
            }
        };
        RecyclerView list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StaffWithdrawApi.getBankCardList(new ResultCallback<PageResultBean<BankCardInfoBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<BankCardInfoBean>> result) {
                // A missing body leaves the current rows as they are.
                if (result.getData() != null) {
                    adapter.setItems(result.getData().getList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, BankCardListActivity.class);
        intent.putExtra("type", type);
        // Only the picking mode needs a result, so only it uses request code 39321, which the
        // caller must match in onActivityResult.
        if (type == 2) {
            activity.startActivityForResult(intent, 39321);
        } else {
            activity.startActivity(intent);
        }
    }
}
