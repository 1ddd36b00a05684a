/*
 * Lists the first page of stores near a position. onCreate builds one callback that turns each
 * store into a text row, then hands it to one of two store searches, chosen by the app type. Rows
 * go to ListPageActivity.showRows, and a failure goes to showError.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.StoreListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.goods.GoodsApi;
import app.init.AppConfig;
import app.renlavel.EshopApi;

/**
 * 门店列表：按定位由近到远列出门店（名称、距离、地址），接口随应用类型与商品详情的门店行相同
 */
public class StoreListActivity extends ListPageActivity {

    public static void start(Activity activity, double latitude, double longitude) {
        Intent intent = new Intent(activity, StoreListActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("门店");
        // A missing extra reads as 0, so the search then runs around latitude 0, longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        ResultCallback<PageResultBean<StoreListBean>> callback = new ResultCallback<PageResultBean<StoreListBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<StoreListBean>> result) {
                List<String> rows = new ArrayList<>();
                if (result.getData() != null && result.getData().getList() != null) {
                    for (StoreListBean store : result.getData().getList()) {
                        // The distance is divided by 1000.0 before formatting and "km" is
                        // appended, so a distance of 2500 passes 2.5 to the formatter; the name
                        // and distance share the first line and the address takes the second.
                        rows.add(store.getName() + " " + NumberFormatUtils.format(store.getDistance() / 1000.0) + "km\n" + store.getAddress());
                    }
                }
                showRows(rows);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                showError(msg);
            }
        };
        // App type 2 uses the GoodsApi search and every other type uses EshopApi; both ask for
        // page 1 and share the same callback.
        if (AppConfig.getAppType() == 2) {
            GoodsApi.searchStorefrontAppList(1, latitude, longitude, callback);
        } else {
            EshopApi.searchStorefronts(1, latitude, longitude, callback);
        }
    }
}
