/*
 * Shows one store's details on a list page. onCreate fetches the store by the "storeId" extra,
 * sets the title to the store's name and shows up to three text rows. text() prints null fields as
 * empty text. The hours row and the score row are left out when their leading field is null.
 */
package com.soltatro.library.ui.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.StoreDetailInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import java.util.ArrayList;
import java.util.List;

import app.renlavel.EshopApi;

/**
 * 店铺主页：店名作标题，地址、营业时间与三项评分（商品描述、卖家服务、物流服务）
 */
public class MerchantHomeActivity extends ListPageActivity {

    public static void start(Activity activity, String storeId) {
        Intent intent = new Intent(activity, MerchantHomeActivity.class);
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("店铺");
        EshopApi.getStoreDetail(getIntent().getStringExtra("storeId"), new ResultCallback<StoreDetailInfoBean>() {
            @Override
            public void onSuccess(ResultBean<StoreDetailInfoBean> result) {
                StoreDetailInfoBean store = result.getData();
                // With no store data, the empty state shows and the title stays "店铺".
                if (store == null) {
                    showEmpty(true);
                    return;
                }
                setPageTitle(store.getStoreName());
                List<String> rows = new ArrayList<>();
                // The address row is always added, with city and address run together. For
                // example, city "A" and a null address give "地址：A".
                rows.add("地址：" + text(store.getCityName()) + text(store.getAddress()));
                if (store.getOpeningHoursStart() != null) {
                    rows.add("营业时间：" + store.getOpeningHoursStart() + " - " + text(store.getOpeningHoursEnd()));
                }
                // Only the goods-description score decides whether this row appears. The other two
                // scores print as empty text when they are null.
                if (store.getGoodsDescScore() != null) {
                    rows.add("商品描述 " + store.getGoodsDescScore() + "  卖家服务 " + text(store.getBuyerServiceScore())
                            + "  物流服务 " + text(store.getLogisticsServiceScore()));
                }
                showRows(rows);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                showError(msg);
            }
        });
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
