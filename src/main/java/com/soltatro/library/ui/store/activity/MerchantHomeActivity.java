package com.soltatro.library.ui.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.StoreDetailInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import app.renlavel.EshopApi;

/**
 * 店铺主页：取店铺详情（getStoreDetail）。StoreDetailInfoBean 还没有字段，所以页面只报告店铺取到与否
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
                showEmpty(result.getData() == null);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                showError(msg);
            }
        });
    }
}
