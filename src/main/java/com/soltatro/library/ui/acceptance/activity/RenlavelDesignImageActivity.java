package com.soltatro.library.ui.acceptance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photolibrary.image.ImageLoader;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.ImageListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import app.api.design.DesignApi;

/**
 * 交底资料 of an acceptance form, to look at: address, area, remark and the design pictures, each under its name.
 */
public class RenlavelDesignImageActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_craftsman_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("交底资料");
        DesignApi.getDesignImage(getIntent().getStringExtra("acceptFormId"), new ResultCallback<DesignInfoBean>() {
            @Override
            public void onSuccess(ResultBean<DesignInfoBean> result) {
                if (result.getData() != null) {
                    showDesign(result.getData());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    private void showDesign(DesignInfoBean bean) {
        StringBuilder text = new StringBuilder(bean.getAddress() == null ? "" : bean.getAddress());
        if (!TextUtils.isEmpty(bean.getSquare())) {
            text.append("\n面积：").append(bean.getSquare()).append("㎡");
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            text.append("\n").append(bean.getRemark());
        }
        ((TextView) findViewById(R.id.remarks)).setText(text);
        if (bean.getImages() == null) {
            return;
        }
        LinearLayout layout = findViewById(R.id.detailLayout);
        for (ImageListBean item : bean.getImages()) {
            TextView name = new TextView(this);
            name.setText(item.getImageName());
            layout.addView(name);
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader.load(this, item.getImageUrl(), image, R.mipmap.default_image);
        }
    }

    public static void start(Activity activity, String acceptFormId) {
        Intent intent = new Intent(activity, RenlavelDesignImageActivity.class);
        intent.putExtra("acceptFormId", acceptFormId);
        activity.startActivity(intent);
    }
}
