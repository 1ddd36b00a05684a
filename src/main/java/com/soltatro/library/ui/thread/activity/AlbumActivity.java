/*
 * Picks images from MediaStore for a caller. initView restores the images the caller passed in and
 * loads the device images once the read permission is present or granted. loadImages groups every
 * image into an all-images list plus one list per bucket name, and the name dialog switches the
 * grid between those lists. Confirm returns selectedImages as JSON under "imageData"; a denied
 * permission returns RESULT_CANCELED.
 */
package com.soltatro.library.ui.thread.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.widget.RKDialog;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.AlbumNameBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.R;
import com.soltatro.library.album.AlbumImageAdapter;
import com.soltatro.library.album.AlbumNameAdapter;
import com.soltatro.library.databinding.ActivityAlbumBinding;
import com.soltatro.library.databinding.DialogAlbumBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.base.ContentActivity;

/**
 * 自定义相册：设备里的图片，新的在前，可按相册（图库名称）切换；选好后以 JSON（"imageData"，ImageAttr 列表）交回调用方。
 * 不给读取图片的权限或返回时为取消
 */
public class AlbumActivity extends ContentActivity<ActivityAlbumBinding> implements View.OnClickListener {

    private static final String EXTRA_SELECTED = "selected";
    private static final int REQUEST_PERMISSION = 1;
    private static final String ALL_IMAGES = "全部图片";

    /** 图库名称 → 其中的图片，第一项为全部图片 */
    private final Map<String, List<ImageAttr>> albums = new LinkedHashMap<>();
    /**
     * This list is handed to AlbumImageAdapter in initView and is the list serialized on confirm.
     */
    private final List<ImageAttr> selectedImages = new ArrayList<>();
    private AlbumImageAdapter imageAdapter;

    /**
     * @param selected    已选的图片，打开时显示为选中
     * @param cameraCode  调用方拍照用的请求码（相册里不拍照，不用它）
     * @param requestCode 交回结果用的请求码
     */
    @SuppressWarnings("unused")
    public static void startForResult(Activity activity, List<ImageAttr> selected, int cameraCode, int requestCode) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        // A fresh ArrayList goes into the extra so the extra holds a serializable list. A null
        // selection becomes an empty list.
        intent.putExtra(EXTRA_SELECTED, selected == null ? new ArrayList<ImageAttr>() : new ArrayList<>(selected));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityAlbumBinding createBinding() {
        return ActivityAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The extra is null when the activity is started without startForResult; the selection
        // then starts empty.
        List<ImageAttr> selected = (List<ImageAttr>) getIntent().getSerializableExtra(EXTRA_SELECTED);
        if (selected != null) {
            selectedImages.addAll(selected);
        }
        contentView.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        contentView.titleLayout.back.setVisibility(View.VISIBLE);
        contentView.titleLayout.title.setText("相册");
        contentView.titleLayout.title.setVisibility(View.VISIBLE);
        imageAdapter = new AlbumImageAdapter(activity);
        imageAdapter.setSelectedImages(selectedImages);
        contentView.albumList.setLayoutManager(new GridLayoutManager(activity, 4));
        contentView.albumList.setAdapter(imageAdapter);
        // Retry from the load-failed view just runs loadImages again.
        loadingHelper = new LoadStateView(contentView.loading.getRoot(), contentView.loadFail.getRoot(), contentView.okLayout) {
            @Override
            protected void onRetry() {
                loadImages();
            }
        };
        setClickListeners(this, contentView.titleLayout.back, contentView.albumNameLayout, contentView.albumConfirm);
        // API 33 and above read images through READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // Only the first result is checked, because only one permission is requested. A denial or
        // an empty result cancels the pick and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void loadImages() {
        // The map is rebuilt from scratch, so a retry does not duplicate images. The all-images
        // entry is put in first, so it leads the LinkedHashMap's order, and buckets follow in the
        // order their first image appears.
        albums.clear();
        List<ImageAttr> all = new ArrayList<>();
        albums.put(ALL_IMAGES, all);
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Rows are sorted by DATE_ADDED, newest first, so every list is newest first.
        // try-with-resources closes the cursor, and a null cursor simply yields no images.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageAttr image = new ImageAttr();
                // Columns are read by their position in projection: 0 is the id, 1 the DATA path
                // used as url, 2 the display name and 3 the bucket name.
                image.imageId = String.valueOf(cursor.getLong(0));
                image.url = cursor.getString(1);
                image.name = cursor.getString(2);
                all.add(image);
                String bucket = cursor.getString(3);
                // An image with no bucket name appears only under all images. An image with a
                // bucket shares one ImageAttr object between both lists.
                if (bucket != null) {
                    if (!albums.containsKey(bucket)) {
                        albums.put(bucket, new ArrayList<>());
                    }
                    albums.get(bucket).add(image);
                }
            }
        }
        showAlbum(ALL_IMAGES);
        // The content view is shown even when no images were found; the grid is then simply empty.
        loadingHelper.showContent();
    }

    private void showAlbum(String name) {
        contentView.albumName.setText(name);
        imageAdapter.setData(albums.get(name));
    }

    /** 图库名称列表，点一个换成它的图片 */
    private void showAlbumNames() {
        DialogAlbumBinding dialogBinding = DialogAlbumBinding.inflate(getLayoutInflater());
        // A new bottom dialog is built on each tap, listing the bucket names in map order.
        RKDialog dialog = new RKDialog.Builder(activity)
                .setBottomDisplay(true)
                .setCustomView(dialogBinding.getRoot())
                .build();
        List<AlbumNameBean> names = new ArrayList<>();
        for (String name : albums.keySet()) {
            AlbumNameBean bean = new AlbumNameBean();
            bean.setBucketName(name);
            names.add(bean);
        }
        AlbumNameAdapter nameAdapter = new AlbumNameAdapter(activity);
        // Picking a name closes the dialog and shows that bucket. selectedImages is not touched
        // here, so the selection carries across bucket switches.
        nameAdapter.setOnNameClickListener(data -> {
            dialog.dismiss();
            showAlbum(data.getBucketName());
        });
        dialogBinding.albumList.setLayoutManager(new LinearLayoutManager(activity));
        dialogBinding.albumList.setAdapter(nameAdapter);
        nameAdapter.setData(names);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickThrottle does not allow are ignored before any branch runs.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        if (v == contentView.titleLayout.back) {
            onBackPressed();
        } else if (v == contentView.albumNameLayout) {
            showAlbumNames();
        } else if (v == contentView.albumConfirm) {
            Intent data = new Intent();
            // Gson turns the selection into a JSON array, so with nothing selected the result is
            // an empty array.
            data.putExtra("imageData", new Gson().toJson(selectedImages));
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
