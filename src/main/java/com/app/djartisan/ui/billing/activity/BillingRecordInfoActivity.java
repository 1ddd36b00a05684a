/*
 * Shows the goods of one bill in a list, using billId, houseId and type read from the launching
 * intent. onCreate builds the title, the optional record menu, the list and a LoadStateView, then
 * loadGoods requests the first page of the bill's goods. Success fills the adapter, while a
 * failure or an empty page shows the failure view, whose retry calls loadGoods again. The user can
 * open BillSeeRecordActivity for the same bill only when type is 2.
 */
package com.app.djartisan.ui.billing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.billing.adapter.BillSituationGoodsAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.zhy.autolayout.AutoLinearLayout;

import core.base.app.net.api.bill.remote.AdvertApi;

/**
 * 开单记录：一张账单（billId）开出的商品。发送给业主后（type 2）可查看业主的查看与购买记录
 */
public class BillingRecordInfoActivity extends BaseThreadActivity {
    /**
     * Read once in onCreate and sent with every goods request, including retries.
     */
    private String billId;
    private String houseId;
    private BillSituationGoodsAdapter adapter;
    private LoadStateView loadState;

    public static void start(Activity activity, String billId, String houseId, int type, int mainType) {
        start(activity, billId, houseId, type, mainType, 0);
    }

    /**
     * @param type     1 服务流程中查看，2 发送给业主后
     * @param mainType 账单大类、subType 账单小类：展示商品用不到
     */
    public static void start(Activity activity, String billId, String houseId, int type, int mainType, int subType) {
        Intent intent = new Intent(activity, BillingRecordInfoActivity.class);
        intent.putExtra("billId", billId);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_record_info);
        billId = getIntent().getStringExtra("billId");
        houseId = getIntent().getStringExtra("houseId");
        TextView title = findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("开单记录");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // A missing type extra defaults to 1, so the record menu appears only when the caller
        // passed 2 explicitly.
        if (getIntent().getIntExtra("type", 1) == 2) {
            TextView menu = findViewById(R.id.menuText);
            menu.setVisibility(View.VISIBLE);
            menu.setText("查看记录");
            menu.setOnClickListener(v -> {
                // ClickThrottle rejects taps that come too quickly after one another, so a burst
                // of taps opens a single record page.
                if (ClickThrottle.tryAcquire()) {
                    BillSeeRecordActivity.start(activity, billId);
                }
            });
        }
        adapter = new BillSituationGoodsAdapter(activity);
        RecyclerView list = findViewById(R.id.goods_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The LoadStateView switches between the loading, failure and content layouts, and its
        // retry reloads through loadGoods.
        loadState = new LoadStateView(findViewById(R.id.loading), findViewById(R.id.load_fail), (AutoLinearLayout) findViewById(R.id.ok_layout)) {
            @Override
            protected void onRetry() {
                loadGoods();
            }
        };
        loadGoods();
    }

    private void loadGoods() {
        loadState.showLoading();
        // Asks for page 1 only; no later page is ever requested here.
        AdvertApi.getBillGoodsList(1, billId, houseId, new ResultCallback<PageResultBean<OrderGoodsBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<OrderGoodsBean>> result) {
                PageResultBean<OrderGoodsBean> page = result.getData();
                // A null page or an empty list is treated like a failure: the failure view shows a
                // fixed code and an empty-goods hint instead of an empty list.
                if (page == null || CollectionUtils.isEmpty(page.getList())) {
                    loadState.showFailureWithHint("00009999", "暂无开单商品");
                    return;
                }
                // The content layout is shown first, then the goods are handed to the adapter.
                loadState.showContent();
                adapter.setGoods(page.getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // The server's code and message go straight to the failure view, where retry
                // restarts loadGoods.
                loadState.showFailureWithHint(code, msg);
            }
        });
    }
}
