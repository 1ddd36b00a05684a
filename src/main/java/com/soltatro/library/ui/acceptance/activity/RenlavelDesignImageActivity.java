/*
 * Loads design info by acceptance form id and shows it through ListPageActivity: one header text
 * from address, area and remark, then one row per image, labelled with its image name. Image URLs
 * are collected in row order, so a tapped row position indexes straight into urls for
 * ImagesActivity.
 */
package com.soltatro.library.ui.acceptance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.photolibrary.activity.ImagesActivity;
import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.design.DesignApi;

/**
 * 查看交底资料：验收单的地址、面积、备注，下面每张图一行，点一行看大图
 */
public class RenlavelDesignImageActivity extends ListPageActivity {
    private final List<String> urls = new ArrayList<>();

    public static void start(Activity activity, String acceptFormId) {
        Intent intent = new Intent(activity, RenlavelDesignImageActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("交底资料");
        // A missing acceptFormId extra is passed on as null.
        DesignApi.getDesignImage(getIntent().getStringExtra("acceptFormId"), new ResultCallback<DesignInfoBean>() {
            @Override
            public void onSuccess(ResultBean<DesignInfoBean> result) {
                DesignInfoBean info = result.getData();
                List<String> rows = new ArrayList<>();
                if (info != null) {
                    setHeader("地址：" + info.getAddress() + "\n面积：" + info.getSquare() + "㎡\n备注：" + info.getRemark());
                    if (info.getImages() != null) {
                        for (ImageListBean image : info.getImages()) {
                            urls.add(image.getImageUrl());
                            rows.add(image.getImageName());
                        }
                    }
                }
                // No empty state is set here; a reply without data leaves the header unset and the
                // list without rows.
                showRows(rows);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                showError(msg);
            }
        });
    }

    @Override
    protected void onRowClick(int position) {
        // Opens the image viewer at the tapped position over every collected URL.
        ImagesActivity.start(this, urls, position);
    }
}
