/*
 * Shows one finished return, read-only, by reusing the return screen's layout. onCreate hides the
 * submit button, attaches an empty MaterialGoodsAdapter, and then loads the return for the
 * checkGoodsId extra. Only the success callback fills the screen: it puts the state name where the
 * house name would be and hands the goods to the same adapter the return screen uses.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsRecordBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.R;
import com.soltatro.library.adapter.MaterialGoodsAdapter;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import core.base.common.network.api.service.material.InventoryMaterialRequest;

/**
 * 退材料详情. Opened with the return's checkGoodsId and the caller's type (2 from the task and
 * command routers): loads that return and shows its state and its goods, as the return screen lists
 * them.
 */
public class ReturnMaterialDetailsActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_material);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("退材料详情");
        // Hidden because this screen only reads a return, and the layout's button has no listener
        // here.
        findViewById(R.id.submit).setVisibility(View.GONE);
        RecyclerView list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MaterialGoodsAdapter adapter = new MaterialGoodsAdapter(activity);
        // Attached before the request, so the list is in place and empty until the reply arrives.
        list.setAdapter(adapter);
        InventoryMaterialRequest.getReturnDetail(getIntent().getStringExtra("checkGoodsId"), new ResultCallback<InventoryMaterialsRecordBean>() {
            @Override
            public void onSuccess(ResultBean<InventoryMaterialsRecordBean> result) {
                // A null body leaves both the header and the list empty, with no message.
                if (result.getData() != null) {
                    ((TextView) findViewById(R.id.house_name)).setText(result.getData().getStateName());
                    adapter.setGoodsList(result.getData().getGoodsList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // A failed load shows the server's message and leaves the layout empty.
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity, String checkGoodsId, int fromType) {
        Intent intent = new Intent(activity, ReturnMaterialDetailsActivity.class);
        intent.putExtra("checkGoodsId", checkGoodsId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }
}
