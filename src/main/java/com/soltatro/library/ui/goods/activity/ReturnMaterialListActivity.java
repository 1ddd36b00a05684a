/*
 * Lists a house's inventory records. onCreate attaches an empty InventoryRecordAdapter and then
 * asks InventoryMaterialRequest for the records of the houseId extra. The adapter is filled once,
 * from the list inside the page result, so only what that single reply holds is shown.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsRecordBean;
import com.soltatro.library.R;
import com.soltatro.library.adapter.InventoryRecordAdapter;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import core.base.common.network.api.service.material.InventoryMaterialRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 清点记录: a house's past inventories, each with who counted and what.
 */
public class ReturnMaterialListActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("清点记录");
        RecyclerView list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Created empty and attached before the request, so the list exists while the reply is
        // pending.
        InventoryRecordAdapter adapter = new InventoryRecordAdapter(activity);
        list.setAdapter(adapter);
        InventoryMaterialRequest.getInventoryRecords(getIntent().getStringExtra("houseId"), new ResultCallback<PageResultBean<InventoryMaterialsRecordBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<InventoryMaterialsRecordBean>> result) {
                // A null page leaves the list empty; otherwise its list goes straight to
                // setRecords, whatever it holds.
                if (result.getData() != null) {
                    adapter.setRecords(result.getData().getList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // On failure only the server message shows, and the list stays empty.
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * The houseId is the only input; onCreate reads it under the same key.
     */
    public static void start(Activity activity, String houseId) {
        Intent intent = new Intent(activity, ReturnMaterialListActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }
}
