/*
 * Shows one craftsman replacement. onCreate requests it by the replacementId extra, and a non-null
 * reply goes to showDetail, which writes the remarks into one text view and appends a full-width
 * image view for each picture URL. Subclasses reuse this onCreate unchanged and differ only in how
 * they are started.
 */
package com.soltatro.library.ui.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photolibrary.image.ImageLoader;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.ChangeWorkerDetailBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import app.api.rectify.CraftsmanReplacementApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 换人详情: the reasons and pictures of one craftsman replacement, fetched by its replacementId.
 */
public class AppChangeCraftsmanDetailActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_craftsman_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("换人详情");
        CraftsmanReplacementApi.getCraftsmanReplacement(getIntent().getStringExtra("replacementId"),
                new ResultCallback<ChangeWorkerDetailBean>() {
                    @Override
                    public void onSuccess(ResultBean<ChangeWorkerDetailBean> result) {
                        ChangeWorkerDetailBean bean = result.getData();
                        // A null body leaves the layout as inflated, with no message.
                        if (bean != null) {
                            showDetail(bean);
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg, Object data) {
                        ToastUtil.show(activity, msg);
                    }
                });
    }

    /**
     * Runs once per successful reply; images are appended to detailLayout, not replaced, so a
     * second call would add them again.
     */
    private void showDetail(ChangeWorkerDetailBean bean) {
        if (bean.getRemarks() != null) {
            ((TextView) findViewById(R.id.remarks)).setText(TextUtils.join("\n", bean.getRemarks()));
        }
        // With no image list the remarks still show, and only the pictures are skipped.
        if (bean.getImages() == null) {
            return;
        }
        LinearLayout layout = findViewById(R.id.detailLayout);
        for (String url : bean.getImages()) {
            ImageView image = new ImageView(this);
            // adjustViewBounds with a wrap_content height keeps each picture's aspect ratio while
            // it fills the width.
            image.setAdjustViewBounds(true);
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The view is added to the layout before its picture is loaded into it.
            ImageLoader.load(this, url, image, R.mipmap.default_image);
        }
    }

    public static void start(Activity activity, String replacementId) {
        Intent intent = new Intent(activity, AppChangeCraftsmanDetailActivity.class);
        intent.putExtra("replacementId", replacementId);
        activity.startActivity(intent);
    }
}
