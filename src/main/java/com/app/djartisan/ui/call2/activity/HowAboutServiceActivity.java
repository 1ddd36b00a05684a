/*
 * Lists the service steps for one service type. The sptId from the Intent is sent to
 * queryCallServiceProcessList, and the returned list is handed to ServiceProcessAdapter3 in a
 * vertical list. There is no loading or retry view: a failure only shows a toast and leaves the
 * list empty.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.ActivityHowAboutServiceBinding;
import com.app.djartisan.ui.call2.adapter.ServiceProcessAdapter3;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.call.CallHowServiceProcessBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import app.artisan.call.api.CallApi;

/**
 * 如何服务：服务类型（sptId）的服务步骤，每步可看视频
 */
public class HowAboutServiceActivity extends BaseThreadActivity {

    public static void start(Activity activity, String sptId) {
        Intent intent = new Intent(activity, HowAboutServiceActivity.class);
        intent.putExtra("sptId", sptId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHowAboutServiceBinding binding = ActivityHowAboutServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter is attached before the request is sent, so when the answer arrives only its
        // data changes.
        ServiceProcessAdapter3 adapter = new ServiceProcessAdapter3(activity);
        binding.rvServiceProcess.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvServiceProcess.setAdapter(adapter);
        CallApi.queryCallServiceProcessList(getIntent().getStringExtra("sptId"), new ResultCallback<ReturnList<CallHowServiceProcessBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CallHowServiceProcessBean>> result) {
                // A success without data leaves the list as it was; the inner list itself is
                // passed on without a check.
                if (result.getData() != null) {
                    adapter.setData(result.getData().getList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }
}
