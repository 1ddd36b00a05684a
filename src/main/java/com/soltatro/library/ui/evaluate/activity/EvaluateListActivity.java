/*
 * Requests the evaluations for the goods id from the extras, with type read from the extras and
 * defaulting to 1. The reply is passed to an ArtificialEvaluateAdapter attached to
 * ListPageActivity's list.
 */
package com.soltatro.library.ui.evaluate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateArtificialBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.adapter.ArtificialEvaluateAdapter;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import java.util.List;

import evaluate.api.EvaluateApi;

/**
 * 商品的全部交付及评价（type 1 为人工交付评价）：第一页评价，点一条看详情
 */
public class EvaluateListActivity extends ListPageActivity {

    public static void start(Activity activity, String goodsId, int type) {
        Intent intent = new Intent(activity, EvaluateListActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("交付及评价");
        ArtificialEvaluateAdapter adapter = new ArtificialEvaluateAdapter(list, (ViewGroup) list.getParent(), 1, 0, 2);
        // The adapter is attached before the request, so it is in place when the reply is handled.
        list.setAdapter(adapter);
        EvaluateApi.searchFormEvaluateList(getIntent().getIntExtra("type", 1), 0, getIntent().getStringExtra("goodsId"), 1,
                new ResultCallback<GoodsEvaluateArtificialBean>() {
                    @Override
                    public void onSuccess(ResultBean<GoodsEvaluateArtificialBean> result) {
                        GoodsEvaluateArtificialBean evaluate = result.getData();
                        List<EvaluateArtificialBean> items = evaluate == null ? null
                                : evaluate.getList() != null ? evaluate.getList() : evaluate.getFormEvaluateList();
                        showEmpty(items == null || items.isEmpty());
                        // The whole reply bean goes to the adapter before the chosen items, even
                        // when it is null.
                        adapter.setGoodsEvaluate(evaluate);
                        adapter.setItems(items);
                    }

                    @Override
                    public void onFailed(String code, String msg, Object data) {
                        // A failure shows the server message through showError, and no retry is
                        // made here.
                        showError(msg);
                    }
                });
    }
}
