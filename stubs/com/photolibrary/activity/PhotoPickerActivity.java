package com.photolibrary.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.djartisan.R;
import com.photolibrary.PhotoConfig;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement (photo library, written from its callers): the picker. It lists the device's photos, or its videos when
 * {@link PhotoConfig#selectType} is 1, newest first, from MediaStore, with the camera as the first cell when
 * {@link PhotoConfig#showCamera}. It opens holding the given items and lets the user hold up to
 * {@link PhotoConfig#maxCount}; in {@link PhotoConfig#singleMode} one tap picks. It hands the whole selection back as
 * the callers expect: an EventBus {@link Message} whose what is the request code and whose obj is the List of
 * {@link ImageAttr} (url = the file's path, imageId = its MediaStore id). Closing it without "done" hands back nothing.
 */
public class PhotoPickerActivity extends Activity {

    private static final String EXTRA_SELECTED = "selected";
    private static final String EXTRA_REQUEST_CODE = "requestCode";
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_PERMISSION = 2;

    private final List<ImageAttr> items = new ArrayList<>();
    private ArrayList<ImageAttr> selected;
    private boolean video;
    private Uri captureUri;
    private TextView title;
    private BaseAdapter adapter;

    public static void start(Activity activity, List<ImageAttr> selected, int requestCode) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_SELECTED, new ArrayList<>(selected));
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolibrary_activity_picker);
        video = PhotoConfig.selectType == 1;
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
        showCount();
        String permission = Build.VERSION.SDK_INT >= 33
                ? (video ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES)
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        }
    }

    private Uri mediaUri() {
        return video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    private void loadMedia() {
        items.clear();
        items.addAll(query(mediaUri(), MediaStore.MediaColumns.DATE_ADDED + " DESC"));
        adapter.notifyDataSetChanged();
    }

    private List<ImageAttr> query(Uri uri, String order) {
        List<ImageAttr> found = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, order)) {
            while (cursor != null && cursor.moveToNext()) {
                ImageAttr attr = new ImageAttr();
                attr.imageId = String.valueOf(cursor.getLong(0));
                attr.url = cursor.getString(1);
                attr.name = cursor.getString(2);
                if (attr.url != null) {
                    found.add(attr);
                }
            }
        }
        return found;
    }

    private int indexOfSelected(ImageAttr item) {
        for (int i = 0; i < selected.size(); i++) {
            if (item.url.equals(selected.get(i).url)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isFull() {
        if (selected.size() < PhotoConfig.maxCount) {
            return false;
        }
        Toast.makeText(this, "最多只能选择" + PhotoConfig.maxCount + "个", Toast.LENGTH_SHORT).show();
        return true;
    }

    private void onCellClicked(int position) {
        int offset = PhotoConfig.showCamera ? 1 : 0;
        if (position < offset) {
            capture();
            return;
        }
        ImageAttr item = items.get(position - offset);
        int index = indexOfSelected(item);
        if (index >= 0) {
            selected.remove(index);
        } else if (PhotoConfig.singleMode) {
            selected.clear();
            selected.add(item);
            handBack();
            return;
        } else if (!isFull()) {
            selected.add(item);
        }
        showCount();
        adapter.notifyDataSetChanged();
    }

    private void capture() {
        if (!PhotoConfig.singleMode && isFull()) {
            return;
        }
        captureUri = getContentResolver().insert(mediaUri(), new ContentValues());
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        if (captureUri != null) {
            try {
                startActivityForResult(intent, REQUEST_CAPTURE);
                return;
            } catch (ActivityNotFoundException e) {
                getContentResolver().delete(captureUri, null, null);
            }
        }
        Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE || captureUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(captureUri, null, null);
            return;
        }
        List<ImageAttr> shot = query(captureUri, null);
        if (!shot.isEmpty()) {
            if (PhotoConfig.singleMode) {
                selected.clear();
            }
            selected.add(shot.get(0));
        }
        if (PhotoConfig.singleMode) {
            handBack();
            return;
        }
        showCount();
        loadMedia();
    }

    private void showCount() {
        title.setText((video ? "选择视频" : "选择图片") + " (" + selected.size() + "/" + PhotoConfig.maxCount + ")");
    }

    private void handBack() {
        Message message = new Message();
        message.what = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        message.obj = selected;
        EventBus.getDefault().post(message);
        finish();
    }

    /** The video setting is one pick's: the next picker lists photos unless its caller asks again. */
    @Override
    public void finish() {
        PhotoConfig.selectType = 0;
        super.finish();
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size() + (PhotoConfig.showCamera ? 1 : 0);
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
            int offset = PhotoConfig.showCamera ? 1 : 0;
            if (position < offset) {
                thumb.setImageDrawable(null);
                label.setText(video ? "录像" : "拍照");
                check.setVisibility(View.GONE);
                return cell;
            }
            ImageAttr item = items.get(position - offset);
            label.setText("");
            ImageLoader.load(PhotoPickerActivity.this, item.url, thumb, android.R.color.darker_gray);
            int index = indexOfSelected(item);
            check.setVisibility(View.VISIBLE);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            check.setBackgroundColor(index >= 0 ? Color.parseColor("#3AA4FF") : Color.parseColor("#66000000"));
            return cell;
        }
    }
}
