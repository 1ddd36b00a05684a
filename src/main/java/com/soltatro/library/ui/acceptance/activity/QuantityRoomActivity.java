/*
 * A screen built on ListPageActivity. onCreate picks the title and the DesignApi call from the
 * mode extra, and both share one callback that fills the header text and one row per photo. Row
 * taps open ImagesActivity over the collected URLs. urls and rows are filled in the same order, so
 * a row position is also the index of its image URL.
 */
package com.soltatro.library.ui.acceptance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.photolibrary.activity.ImagesActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.design.QuantityRoomInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.design.DesignApi;

/**
 * 验收单的量房记录（mode 2，getQuantityRoom）或装修信息（mode 1，getDecorateInfo）：小区、楼栋单元门牌、
 * 面积、楼层、电梯，下面每张照片一行，点一行看大图
 */
public class QuantityRoomActivity extends ListPageActivity {
    private final List<String> urls = new ArrayList<>();

    public static void start(Activity activity, String acceptFormId, int mode) {
        Intent intent = new Intent(activity, QuantityRoomActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing mode defaults to 2, the measured-room view; any value other than 2 takes the
        // decoration info path.
        int mode = getIntent().getIntExtra("mode", 2);
        setPageTitle(mode == 2 ? "量房信息" : "装修信息");
        ResultCallback<QuantityRoomInfoBean> callback = new ResultCallback<QuantityRoomInfoBean>() {
            @Override
            public void onSuccess(ResultBean<QuantityRoomInfoBean> result) {
                QuantityRoomInfoBean info = result.getData();
                List<String> rows = new ArrayList<>();
                if (info != null) {
                    setHeader("小区：" + info.getVillageName()
                            + "\n房号：" + info.getBuilding() + "栋" + info.getUnit() + "单元" + info.getNumber()
                            + "\n套内面积：" + info.getSquare() + "㎡  建筑面积：" + info.getBuildSquare() + "㎡"
                            + "\n楼层：" + info.getFloor() + "  " + (info.isElevator() != null && info.isElevator() != 0 ? "有电梯" : "无电梯"));
                    if (info.getImages() != null) {
                        for (FileBean image : info.getImages()) {
                            urls.add(image.getObjectUrl());
                            // Rows are numbered from 1 by the list size after the add, so the
                            // third photo reads 照片 3.
                            rows.add("照片 " + urls.size());
                        }
                    }
                }
                showRows(rows);
                // Only a reply without data counts as empty; data with no photos still shows the
                // header and no rows.
                showEmpty(info == null);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                showError(msg);
            }
        };
        String acceptFormId = getIntent().getStringExtra("acceptFormId");
        if (mode == 2) {
            DesignApi.getQuantityRoom(acceptFormId, callback);
        } else {
            DesignApi.getDecorateInfo(acceptFormId, callback);
        }
    }

    @Override
    protected void onRowClick(int position) {
        // Passes all collected URLs with the tapped position, which matches the URL index.
        ImagesActivity.start(this, urls, position);
    }
}
