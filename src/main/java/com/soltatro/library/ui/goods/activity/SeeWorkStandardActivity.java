/*
 * Lists the names of a product's construction standards, parsed from the JSON that start passes
 * in, on the shared ListPageActivity page.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltatro.framework.network.bean.eshop.TechnologyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工标准：列出商品带的施工工艺（technologyInfoList，以 JSON 传入）
 */
public class SeeWorkStandardActivity extends ListPageActivity {

    public static void start(Activity activity, String technologyJson) {
        Intent intent = new Intent(activity, SeeWorkStandardActivity.class);
        intent.putExtra("technologyList", technologyJson);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("施工标准");
        // Gson returns null for a null string, so a missing extra gives a null list here.
        List<TechnologyInfo> technologies = new Gson().fromJson(getIntent().getStringExtra("technologyList"),
                new TypeToken<List<TechnologyInfo>>() {
                }.getType());
        List<String> rows = new ArrayList<>();
        // A null list leaves rows empty, and showRows then shows the empty view.
        if (technologies != null) {
            for (TechnologyInfo technology : technologies) {
                rows.add(technology.getName());
            }
        }
        showRows(rows);
    }
}
