package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lib.base.network.client.http.ApiClient;

/**
 * 银行卡列表：type 1 查看我的银行卡；type 2 为提现选卡，点一张卡把它放在 "data" 里交回
 * （请求码 39321，PutForwardActivity 按此接收）
 */
public class BankCardListActivity extends BaseThreadActivity {

    public static final int REQUEST_SELECT_CARD = 39321;

    private final List<BankCardInfoBean> cards = new ArrayList<>();

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, BankCardListActivity.class);
        intent.putExtra("type", type);
        if (type == 2) {
            activity.startActivityForResult(intent, REQUEST_SELECT_CARD);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ImageView back = findViewById(R.id.back);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getIntExtra("type", 1) == 2 ? "选择银行卡" : "我的银行卡");
        title.setVisibility(View.VISIBLE);
        ListView list = findViewById(R.id.bank_card_list);
        if (getIntent().getIntExtra("type", 1) == 2) {
            list.setOnItemClickListener((parent, view, position, id) -> {
                setResult(RESULT_OK, new Intent().putExtra("data", cards.get(position)));
                finish();
            });
        }
        new ApiClient().request("/v1/artisan/bankCard/getBankCardList", new HashMap<>(), new ResultCallback<ReturnList<BankCardInfoBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<BankCardInfoBean>> result) {
                if (result != null && result.getData() != null && result.getData().getList() != null) {
                    cards.addAll(result.getData().getList());
                }
                List<String> rows = new ArrayList<>();
                for (BankCardInfoBean card : cards) {
                    String number = card.getBankNumber() == null ? "" : card.getBankNumber();
                    rows.add(card.getBankName() + "（尾号" + number.substring(Math.max(0, number.length() - 4)) + "）");
                }
                list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
                findViewById(R.id.bank_card_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }
}
