package com.soltatro.library.ui.acceptance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.design.QuantityRoomInfoBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import app.api.design.DesignApi;

/**
 * 验收单的量房记录（mode 2，getQuantityRoom）或装修信息（mode 1，getDecorateInfo）。
 * QuantityRoomInfoBean 还没有字段，所以页面只报告有没有记录
 */
public class QuantityRoomActivity extends ListPageActivity {

    public static void start(Activity activity, String acceptFormId, int mode) {
        Intent intent = new Intent(activity, QuantityRoomActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = getIntent().getIntExtra("mode", 2);
        setPageTitle(mode == 2 ? "量房信息" : "装修信息");
        ResultCallback<QuantityRoomInfoBean> callback = new ResultCallback<QuantityRoomInfoBean>() {
            @Override
            public void onSuccess(ResultBean<QuantityRoomInfoBean> result) {
                setHeader(result.getData() == null ? null : (mode == 2 ? "已提交量房信息" : "已确认装修信息"));
                showEmpty(result.getData() == null);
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
}
