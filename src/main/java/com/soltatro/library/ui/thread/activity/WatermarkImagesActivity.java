/*
 * Keeps a per-house photo gallery on disk. The grid is rebuilt from the files in the app picture
 * folder whose names start with the house id and a hyphen, and cell 0 is always the camera.
 * CameraHelper takes the picture and WatermarkHelper stamps it; then onShot reloads the grid and,
 * in picking mode, adds the new photo to the selection. The selection is kept in selected,
 * compared by file path, and handBack sends it over EventBus instead of as an activity result,
 * which is why both starters use startActivity.
 */
package com.soltatro.library.ui.thread.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.photolibrary.PhotoConfig;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.image.ImageLoader;
import com.soltatro.framework.component.CameraHelper;
import com.soltatro.framework.utils.WatermarkHelper;
import com.soltatro.library.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房屋水印照片：列出为这套房子拍过的照片（应用图片目录里以 "房屋id-" 开头的文件），第一格拍新照片，
 * 拍好后加上房屋名与时间的水印。带请求码打开时可勾选（最多 PhotoConfig.maxCount 张），"完成" 时发出
 * EventBus 的 Message（what 为请求码，obj 为 ImageAttr 列表）；不带请求码时点照片查看大图
 */
public class WatermarkImagesActivity extends Activity {

    private static final String EXTRA_HOUSE_ID = "houseId";
    private static final String EXTRA_HOUSE_NAME = "houseName";
    private static final String EXTRA_SELECTED = "selected";
    private static final String EXTRA_REQUEST_CODE = "requestCode";
    private static final int REQUEST_CAPTURE = 1;

    /**
     * Photos currently on disk, newest first; grid position p shows items[p - 1] because position
     * 0 is the camera cell.
     */
    private final List<ImageAttr> items = new ArrayList<>();
    /**
     * Chosen photos in tap order; a photo's index plus one is the number shown on its cell.
     */
    private ArrayList<ImageAttr> selected;
    /**
     * True only when started with a request code, which only the second start method puts in the
     * intent.
     */
    private boolean picking;
    private String houseId;
    private String houseName;
    private TextView title;
    private BaseAdapter adapter;
    private CameraHelper camera;

    /** 查看、拍摄这套房子的水印照片 */
    public static void start(Activity activity, String houseId, String houseName) {
        Intent intent = new Intent(activity, WatermarkImagesActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        activity.startActivity(intent);
    }

    /** 带着已选的项打开，交回的是全部已选项；watermarkType 为网页给的水印类型，现只有一种水印 */
    public static void start(Activity activity, String houseId, String houseName, int watermarkType,
                             List<ImageAttr> selected, int requestCode) {
        Intent intent = new Intent(activity, WatermarkImagesActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        // Copied into an ArrayList so it travels as a Serializable extra; a null list becomes an
        // empty one.
        intent.putExtra(EXTRA_SELECTED, new ArrayList<>(selected == null ? new ArrayList<>() : selected));
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolibrary_activity_picker);
        houseId = getIntent().getStringExtra(EXTRA_HOUSE_ID);
        houseName = getIntent().getStringExtra(EXTRA_HOUSE_NAME);
        picking = getIntent().hasExtra(EXTRA_REQUEST_CODE);
        // Absent when opened by the first start method, so the selection then starts empty.
        selected = (ArrayList<ImageAttr>) getIntent().getSerializableExtra(EXTRA_SELECTED);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        title = findViewById(R.id.photolibrary_title);
        GridView grid = findViewById(R.id.photolibrary_grid);
        findViewById(R.id.photolibrary_done).setOnClickListener(v -> handBack());
        adapter = new Adapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClicked(position));
        camera = new CameraHelper(this) {
            @Override
            protected void startForResult(Intent intent, int requestCode) {
                // A failed launch only shows a toast, and the grid stays open.
                try {
                    startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    Toast.makeText(WatermarkImagesActivity.this, "无法打开相机", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onCaptured(File outFile) {
                if (outFile != null) {
                    // The grid is refreshed only after the watermark has been applied and saved,
                    // through the callback.
                    WatermarkHelper.addWatermarkAndSave(WatermarkImagesActivity.this, outFile.getAbsolutePath(),
                            houseName, () -> onShot(outFile));
                }
            }
        };
        // The name prefix is the same houseId + "-" string that loadImages filters on; a null
        // houseId gives "null-" in both places.
        camera.setRequestCode(REQUEST_CAPTURE).setNamePrefix(houseId + "-");
        loadImages();
    }

    /** 这套房子拍过的照片，新的在前 */
    private void loadImages() {
        items.clear();
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = (dir == null ? getFilesDir() : dir).listFiles((d, name) -> name.startsWith(houseId + "-"));
        if (files != null) {
            // Comparing b before a sorts by modification time descending, so the newest photo sits
            // at position 1.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                ImageAttr attr = new ImageAttr();
                attr.url = file.getAbsolutePath();
                attr.name = file.getName();
                items.add(attr);
            }
        }
        // In picking mode the title shows the count: 2 chosen with a limit of 9 reads 选择图片 (2/9).
        title.setText(picking ? "选择图片 (" + selected.size() + "/" + PhotoConfig.maxCount + ")" : houseName);
        adapter.notifyDataSetChanged();
    }

    private void onShot(File file) {
        // The new photo is chosen only when there is room; once the limit is reached it is saved
        // but left unchosen. Its url is the same absolute path that loadImages produces, so
        // indexOfSelected finds it after the reload.
        if (picking && selected.size() < PhotoConfig.maxCount) {
            ImageAttr attr = new ImageAttr();
            attr.url = file.getAbsolutePath();
            selected.add(attr);
        }
        loadImages();
    }

    private int indexOfSelected(ImageAttr item) {
        for (int i = 0; i < selected.size(); i++) {
            // Matched by path because loadImages creates new ImageAttr objects on every reload, so
            // comparing the objects themselves would never match.
            if (item.url.equals(selected.get(i).url)) {
                return i;
            }
        }
        return -1;
    }

    private void onCellClicked(int position) {
        if (position == 0) {
            camera.start();
            return;
        }
        if (!picking) {
            // Shifted by one to skip the camera cell, so the viewer opens at the tapped photo.
            ImagesActivity.start(this, items, position - 1);
            return;
        }
        ImageAttr item = items.get(position - 1);
        int index = indexOfSelected(item);
        // Tapping a chosen photo removes it and renumbers the ones after it: with A, B and C
        // chosen, removing B makes C number 2. An unchosen photo is added only while below the
        // limit.
        if (index >= 0) {
            selected.remove(index);
        } else if (selected.size() < PhotoConfig.maxCount) {
            selected.add(item);
        } else {
            Toast.makeText(this, "最多只能选择" + PhotoConfig.maxCount + "个", Toast.LENGTH_SHORT).show();
        }
        loadImages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the camera helper, which was given REQUEST_CAPTURE as its request
        // code.
        camera.onActivityResult(requestCode, resultCode);
    }

    private void handBack() {
        if (picking) {
            Message message = new Message();
            message.what = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
            // The live list is posted as it is, so the receiver gets the whole selection,
            // including items passed in at start.
            message.obj = selected;
            EventBus.getDefault().post(message);
        }
        finish();
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cell = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.photolibrary_item_picker, parent, false);
            ImageView thumb = cell.findViewById(R.id.photolibrary_thumb);
            TextView label = cell.findViewById(R.id.photolibrary_label);
            TextView check = cell.findViewById(R.id.photolibrary_check);
            if (position == 0) {
                // Recycled cells may still hold a thumbnail or badge, so the camera cell clears
                // the image and hides the badge.
                thumb.setImageDrawable(null);
                label.setText("拍照");
                check.setVisibility(View.GONE);
                return cell;
            }
            ImageAttr item = items.get(position - 1);
            // Cleared because a recycled camera cell still carries the 拍照 label.
            label.setText("");
            ImageLoader.load(WatermarkImagesActivity.this, item.url, thumb, android.R.color.darker_gray);
            int index = indexOfSelected(item);
            // The badge shows only while picking: chosen photos get their number on blue, others a
            // blank translucent dark background.
            check.setVisibility(picking ? View.VISIBLE : View.GONE);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            check.setBackgroundColor(index >= 0 ? Color.parseColor("#3AA4FF") : Color.parseColor("#66000000"));
            return cell;
        }
    }
}
