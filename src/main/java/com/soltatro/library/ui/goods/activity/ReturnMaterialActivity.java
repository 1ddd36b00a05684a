/*
 * Shows and sends one return of counted materials for a house. start passes the house, the
 * checkGoodsId and the goods as a JSON string and waits for a result. onCreate parses that JSON
 * only to fill MaterialGoodsAdapter, while submit sends the original JSON string unchanged through
 * InventoryMaterialRequest.submitReturn. The list on screen and the data sent therefore come from
 * the same string, and changes to the adapter's items do not alter what is sent.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.soltatro.library.R;
import com.soltatro.library.adapter.MaterialGoodsAdapter;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import core.base.common.network.api.service.material.InventoryMaterialRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

/**
 * 退材料: the counted materials of a house, as the inventory screen hands them over (JSON), sent
 * back as one return. A sent return answers RESULT_OK to the inventory screen, which then clears
 * its saved selection.
 */
public class ReturnMaterialActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_material);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("退材料");
        // Read once here and captured by the submit listener, unlike checkGoodsId, which is read
        // from the intent when submit is tapped.
        String houseId = getIntent().getStringExtra("houseId");
        String goodsJson = getIntent().getStringExtra("goodsList");
        ((TextView) findViewById(R.id.house_name)).setText(getIntent().getStringExtra("houseName"));
        // The TypeToken keeps the element type, so Gson builds InventoryMaterialsBean items rather
        // than generic maps.
        List<InventoryMaterialsBean> goodsList = new Gson().fromJson(goodsJson, new TypeToken<List<InventoryMaterialsBean>>() {
        }.getType());
        RecyclerView list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MaterialGoodsAdapter adapter = new MaterialGoodsAdapter(activity);
        list.setAdapter(adapter);
        adapter.setGoodsList(goodsList);
        findViewById(R.id.submit).setOnClickListener(v -> {
            LoadingDialog.show(activity, R.string.submit);
            InventoryMaterialRequest.submitReturn(houseId, getIntent().getStringExtra("checkGoodsId"), goodsJson, new ResultCallback<Object>() {
                @Override
                public void onSuccess(ResultBean<Object> result) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "提交成功");
                    // RESULT_OK is set before finish so the caller's onActivityResult receives it;
                    // leaving with back returns without RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onFailed(String code, String msg, Object data) {
                    LoadingDialog.dismiss();
                    // On failure the screen stays open with the same goods, so the return can be
                    // sent again.
                    ToastUtil.show(activity, msg);
                }
            });
        });
    }

    public static void start(Activity activity, String houseId, String houseName, String checkGoodsId, String goodsList) {
        Intent intent = new Intent(activity, ReturnMaterialActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        intent.putExtra("checkGoodsId", checkGoodsId);
        intent.putExtra("goodsList", goodsList);
        // The caller must match this request code in its onActivityResult to receive the result.
        activity.startActivityForResult(intent, 4376);
    }
}
