/*
 * Fills a RecyclerView with the villages returned for one city code and leaves row layout,
 * grouping and the choice itself to VillageAdapter; this screen only makes the request and shows a
 * toast when it fails.
 */
package com.soltatro.library.ui.thread.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.design.VillageBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.R;
import com.soltatro.library.album.VillageAdapter;

import java.util.HashMap;
import java.util.Map;

import app.lib.base.network.client.http.ApiClient;

/**
 * The villages (residential communities) of the city given as "cityCode", grouped by first letter with the hot ones
 * first. The one tapped goes back to the caller as JSON in the "data" extra (VillageAdapter sets the result).
 */
public class SelectionVillageActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_village);
        ((TextView) findViewById(R.id.title)).setText("选择小区");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // The adapter is attached before the request, so the list is already in place when the
        // callback calls setVillages.
        VillageAdapter adapter = new VillageAdapter(this);
        RecyclerView list = findViewById(R.id.village_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts a null value, so a missing extra does not fail at this step.
        params.put("cityCode", getIntent().getStringExtra("cityCode"));
        new ApiClient().request("/v1/app/common/getVillageList", params, new ResultCallback<ReturnList<VillageBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<VillageBean>> result) {
                // An empty answer goes down the failure path and returns, so setVillages only ever
                // gets a non-null list.
                if (result.getData() == null || result.getData().getList() == null) {
                    onFailed("00009999", "暂无可选小区");
                    return;
                }
                adapter.setVillages(result.getData().getList());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // A null message falls back to a generic text.
                ToastUtil.show(activity, msg == null ? "小区列表获取失败" : msg);
            }
        });
    }
}
