/*
 * Collects three text fields and sends them to StaffWithdrawApi.addBankCard, showing a loading
 * dialog while the request runs and closing the screen once the card is added.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.network.api.staff.withdraw.StaffWithdrawApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 添加银行卡: the holder's name, the bank and the card number, all required.
 */
public class BankCardAddActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("添加银行卡");
        EditText realName = findViewById(R.id.real_name);
        EditText bankName = findViewById(R.id.bank_name);
        EditText bankNumber = findViewById(R.id.bank_number);
        findViewById(R.id.submit).setOnClickListener(v -> {
            String name = realName.getText().toString().trim();
            String bank = bankName.getText().toString().trim();
            String number = bankNumber.getText().toString().trim();
            // Fields are trimmed first, so input made only of spaces counts as empty and nothing
            // is sent.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(number)) {
                ToastUtil.show(activity, "请填写完整的银行卡信息");
                return;
            }
            // Both callbacks dismiss the dialog, so it is closed whichever way the request ends.
            LoadingDialog.show(activity, R.string.submit);
            StaffWithdrawApi.addBankCard(name, bank, number, new ResultCallback<Object>() {
                @Override
                public void onSuccess(ResultBean<Object> result) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "添加成功");
                    // Finishing returns to BankCardListActivity when that screen opened this one;
                    // the list reloads in onResume, so the new card shows up.
                    finish();
                }

                @Override
                public void onFailed(String code, String msg, Object data) {
                    LoadingDialog.dismiss();
                    // On failure the screen stays open with the entered values, ready for another
                    // try.
                    ToastUtil.show(activity, msg);
                }
            });
        });
    }

    /**
     * Plain start; no result goes back to the caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BankCardAddActivity.class));
    }
}
