/*
 * Shows whether a house has open to-do items. The house id arrives as the "houseId" extra and goes
 * to CraftsmanApi.getTaskStackCount. The callback turns the reply into the list page's header and
 * empty state, or into its error state when the request fails.
 */
package com.soltatro.library.ui.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltatro.framework.network.bean.address.TaskNumBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.goods.activity.ListPageActivity;

import app.artisan.clockin.api.CraftsmanApi;

/**
 * 房屋的待办（任务栈）：取这套房子的任务栈。TaskNumBean 还没有字段，所以页面只报告有没有待办
 */
public class NeedToBeDoneActivity extends ListPageActivity {

    public static void start(Activity activity, String houseId) {
        Intent intent = new Intent(activity, NeedToBeDoneActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle("待办事项");
        CraftsmanApi.getTaskStackCount(getIntent().getStringExtra("houseId"), new ResultCallback<TaskNumBean>() {
            @Override
            public void onSuccess(ResultBean<TaskNumBean> result) {
                // Any non-null data counts as having to-dos, because the header text does not
                // depend on its contents. Null data clears the header and shows the empty view
                // instead.
                setHeader(result.getData() == null ? null : "这套房子有待办事项");
                showEmpty(result.getData() == null);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                showError(msg);
            }
        });
    }
}
