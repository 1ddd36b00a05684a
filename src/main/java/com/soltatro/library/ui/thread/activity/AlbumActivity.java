package com.soltatro.library.ui.thread.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.photolibrary.activity.PhotoPickerActivity;
import com.photolibrary.bean.ImageAttr;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择：打开图片选择器，把选好的图片以 JSON（"imageData"，ImageAttr 列表）交回调用方；
 * 选择器没有交回就关闭时返回取消
 */
public class AlbumActivity extends Activity {

    private static final String EXTRA_SELECTED = "selected";
    private static final String EXTRA_REQUEST_CODE = "requestCode";

    private int requestCode;
    private boolean pickerOpened;

    /**
     * @param cameraCode  选择器里拍照用的请求码
     * @param requestCode 交回结果用的请求码
     */
    public static void startForResult(Activity activity, List<ImageAttr> selected, int cameraCode, int requestCode) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(EXTRA_SELECTED, selected == null ? new ArrayList<ImageAttr>() : new ArrayList<>(selected));
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        EventBus.getDefault().register(this);
        PhotoPickerActivity.start(this, (List<ImageAttr>) getIntent().getSerializableExtra(EXTRA_SELECTED), requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pickerOpened) {
            setResult(RESULT_CANCELED);
            finish();
        }
        pickerOpened = true;
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onMessage(Message message) {
        if (message.what != requestCode || !(message.obj instanceof List)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("imageData", new Gson().toJson((List<ImageAttr>) message.obj));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
