/*
 * Shows a read-only preview of a case: its title, its text and a vertical list of images. start
 * packs the arguments into intent extras, with the image list as JSON. initView reads them back,
 * parsing the list with Gson, sets up the RecyclerView and adapter, and then calls bindData to
 * fill the views. The close button just goes back.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityPreviewCaseBinding;
import com.app.djartisan.ui.my.adapter.PreviewCaseAdapter;
import com.soltatro.framework.utils.ClickThrottle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.bean.ImageAttr;

import app.ui.base.ContentActivity;

import java.util.List;

/**
 * 预览案例
 */
public class PreviewCaseActivity extends ContentActivity<ActivityPreviewCaseBinding> implements View.OnClickListener {
    private String title;
    private String content;
    private List<ImageAttr> imageList;
    private PreviewCaseAdapter adapter;

    @Override
    public ActivityPreviewCaseBinding createBinding() {
        return ActivityPreviewCaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * The image list travels as a JSON string under "imageList" and is rebuilt with a TypeToken in
     * initView, so the keys here must match the ones read there. A null list is written as "null"
     * and parses back to null.
     */
    public static void start(Activity activity, String title, String content, List<ImageAttr> imageList) {
        Intent intent = new Intent(activity, PreviewCaseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("imageList", new Gson().toJson(imageList));
        activity.startActivity(intent);
    }

    private void bindData() {
        contentView.title.setText(title);
        contentView.content.setText(content);
        adapter.setData(imageList);
    }

    @Override
    public void initView() {
        setClickListeners(this, contentView.btnClose);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        imageList = new Gson().fromJson(getIntent().getStringExtra("imageList"), new TypeToken<List<ImageAttr>>() {
        }.getType());
        // The list uses a vertical LinearLayoutManager with nested scrolling turned off.
        contentView.imageList.setNestedScrollingEnabled(false);
        contentView.imageList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PreviewCaseAdapter(activity);
        contentView.imageList.setAdapter(adapter);
        // bindData runs last because it needs the adapter created above and the extras already
        // read.
        bindData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
        }
    }
}
