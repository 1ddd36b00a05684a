/*
 * Shows a sample check-in photo under a fixed title. The image view is filled asynchronously from
 * CallApi.getCallSignInImage, and a failed request shows the server message as a toast.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import app.artisan.call.api.CallApi;

/**
 * 签到照片示例
 */
public class CheckInExampleActivity extends BaseThreadActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CheckInExampleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_example);
        TextView title = findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("签到示例");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ImageView image = findViewById(R.id.example_image);
        // The request is sent each time onCreate runs, so a recreated screen fetches the image
        // again.
        CallApi.getCallSignInImage(new ResultCallback<FileBean>() {
            @Override
            public void onSuccess(ResultBean<FileBean> result) {
                // A success without data leaves the image view blank and shows no message.
                if (result.getData() != null) {
                    ImageLoadUtils.loadImage(image, result.getData().getObjectUrl());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }
}
