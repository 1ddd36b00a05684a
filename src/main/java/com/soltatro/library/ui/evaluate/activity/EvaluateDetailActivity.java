/*
 * The evaluation list travels through the Intent as Gson JSON and is parsed back in onCreate. Only
 * the items flagged isClick are shown, falling back to the whole list when none are flagged, and
 * the result goes to an ArtificialEvaluateAdapter on ListPageActivity's list.
 */
package com.soltatro.library.ui.evaluate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateArtificialBean;
import com.soltatro.library.adapter.ArtificialEvaluateAdapter;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情：列表里点中的那条评价（isClick），列表没有标记时显示全部
 */
public class EvaluateDetailActivity extends ListPageActivity {

    /**
     * @param evaluate   评价列表，点中的一条 isClick 为 true
     * @param evaluateId 单条评价的 id（未用时为 null）
     * @param type       1 为人工交付评价
     */
    public static void start(Activity activity, GoodsEvaluateArtificialBean evaluate, String evaluateId, int type) {
        Intent intent = new Intent(activity, EvaluateDetailActivity.class);
        intent.putExtra("evaluate", new Gson().toJson(evaluate));
        intent.putExtra("evaluateId", evaluateId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("评价详情");
        // A missing extra gives null JSON, which Gson parses to null, so the page then shows the
        // empty state.
        GoodsEvaluateArtificialBean evaluate = new Gson().fromJson(getIntent().getStringExtra("evaluate"), GoodsEvaluateArtificialBean.class);
        List<EvaluateArtificialBean> shown = new ArrayList<>();
        if (evaluate != null && evaluate.getList() != null) {
            for (EvaluateArtificialBean item : evaluate.getList()) {
                if (item.isClick()) {
                    shown.add(item);
                }
            }
            if (shown.isEmpty()) {
                // Fallback: with three items and none flagged, all three are shown.
                shown.addAll(evaluate.getList());
            }
        }
        ArtificialEvaluateAdapter adapter = new ArtificialEvaluateAdapter(list, (ViewGroup) list.getParent(), 1, 0, 3);
        list.setAdapter(adapter);
        // The empty state is set before the items reach the adapter. shown is empty only when the
        // bean or its list is null or the list has no items.
        showEmpty(shown.isEmpty());
        adapter.setItems(shown);
    }
}
