/*
 * Keeps a list of picked images and mirrors it in a view: either a flow of thumbnails followed by
 * an add cell, or a single avatar image. Every change to the list goes through setImageAttrs or a
 * delete button, and both call refresh(), which rebuilds the flow from scratch. Tapping the add
 * cell or a getClickListener view sets the shared PhotoConfig and opens PhotoPickerActivity with
 * this picker's requestCode. The chosen set comes back as a Message that the page passes to
 * onMessage, which replaces the list and then calls onPhotosChanged.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.djartisan.R;
import com.photolibrary.PhotoConfig;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.activity.PhotoPickerActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 选照片：
 * 一组照片时，在流式布局中显示缩略图（点开大图，右上角删除）与最后的添加格，点添加打开图片库；
 * 头像时，点 getClickListener 的控件打开图片库选一张，显示在头像控件上。
 * 图片库以 EventBus 消息（what 为请求码，obj 为选好的整组图片）交回，页面需把 Message 交给 onMessage/handleMessage
 */
public abstract class PhotoPicker {

    private final Activity activity;
    private final ViewGroup flow;
    private final ImageView avatarView;
    /**
     * A random number from 0 to 9999, drawn once per picker; onMessage ignores any Message whose
     * what differs, so each picker takes only the reply to its own open.
     */
    private final int requestCode = new Random().nextInt(10000);
    private final List<ImageAttr> imageAttrs = new ArrayList<>();
    /**
     * Upper bound on photos: refresh shows the add cell only while the count is below it, and
     * openPicker passes it to the gallery; the avatar constructor sets it to 1.
     */
    private int maxCount = 9;

    /** 一组照片，显示在 flow 中 */
    public PhotoPicker(Activity activity, ViewGroup flow) {
        this.activity = activity;
        this.flow = flow;
        this.avatarView = null;
        // Draws the flow at once, so an empty picker starts with just the add cell.
        refresh();
    }

    /** 一组某房屋的照片 */
    public PhotoPicker(Activity activity, ViewGroup flow, String houseName, String houseId) {
        this(activity, flow);
    }

    /** 头像：选一张 aspectX:aspectY 的照片显示在 avatarView 上 */
    public PhotoPicker(Activity activity, ImageView avatarView, int aspectX, int aspectY, boolean crop, int corner) {
        this.activity = activity;
        this.flow = null;
        this.avatarView = avatarView;
        this.maxCount = 1;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Rebuilds so the add cell appears or disappears; a bound below the current count keeps
        // every photo and only hides the add cell.
        refresh();
    }

    public List<ImageAttr> getImageAttrs() {
        // Returns the live list, not a copy, so changes made through it show in the views only
        // after the next refresh.
        return imageAttrs;
    }

    public List<ImageAttr> getSelectedImages() {
        return imageAttrs;
    }

    /** 换成已有的照片（如缓存的） */
    public void setImageAttrs(List<ImageAttr> images) {
        // Clears before adding so the new list replaces the old one instead of extending it; null
        // leaves the list empty.
        imageAttrs.clear();
        if (images != null) {
            imageAttrs.addAll(images);
        }
        refresh();
    }

    /** 照片的路径或地址 */
    public List<String> getPhotos() {
        List<String> photos = new ArrayList<>();
        for (ImageAttr image : imageAttrs) {
            photos.add(image.url);
        }
        return photos;
    }

    /** 选好的头像路径，还没选时为 null */
    public String getImagePath() {
        // Takes the first entry's url, which is the only picture in avatar mode because maxCount
        // is 1 there.
        return imageAttrs.isEmpty() ? null : imageAttrs.get(0).url;
    }

    /** 选好照片时图片库交回的消息的 what */
    public int getImageReadyCode() {
        return requestCode;
    }

    /** 点击后打开图片库 */
    public View.OnClickListener getClickListener() {
        return v -> {
            // Opens the gallery only when ClickThrottle.tryAcquire() returns true.
            if (ClickThrottle.tryAcquire()) {
                openPicker();
            }
        };
    }

    public void onMessage(Message message) {
        // Drops replies meant for other pickers and any obj that is not a List.
        if (message.what != requestCode || !(message.obj instanceof List)) {
            return;
        }
        // Items that are not ImageAttr are skipped, so a mixed list keeps only its ImageAttr
        // entries.
        List<ImageAttr> picked = new ArrayList<>();
        for (Object item : (List<?>) message.obj) {
            if (item instanceof ImageAttr) {
                picked.add((ImageAttr) item);
            }
        }
        // Replaces the whole list, because the reply holds the full set, and refreshes the views
        // before onPhotosChanged runs.
        setImageAttrs(picked);
        onPhotosChanged();
    }

    public void handleMessage(Message message) {
        onMessage(message);
    }

    /** 图片库以 EventBus 消息交回照片，页面结果里没有要处理的 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** 照片增删后调用 */
    public void onPhotosChanged() {
    }

    /** 以 requestCode 打开页面；子类可覆盖 startForResult、launch、launchForResult 中任一个 */
    public void startForResult(Intent intent, int requestCode) {
        // The three hooks form one chain: launchForResult calls launch, launch calls
        // startForResult, and startForResult calls the activity.
        activity.startActivityForResult(intent, requestCode);
    }

    public void launch(Intent intent, int requestCode) {
        startForResult(intent, requestCode);
    }

    public void launchForResult(Intent intent, int requestCode) {
        launch(intent, requestCode);
    }

    private void openPicker() {
        // PhotoConfig fields are static and shared by every picker, so they are set right before
        // each open rather than once.
        PhotoConfig.maxCount = maxCount;
        PhotoConfig.singleMode = maxCount == 1;
        PhotoConfig.showCamera = true;
        PhotoConfig.selectType = 0;
        // Passes the current list together with requestCode, which comes back as the what of the
        // reply Message.
        PhotoPickerActivity.start(activity, imageAttrs, requestCode);
    }

    private void refresh() {
        if (avatarView != null) {
            // An avatar with no picture yet keeps whatever image the view already shows.
            if (!imageAttrs.isEmpty()) {
                ImageLoader.load(activity, imageAttrs.get(0).url, avatarView, R.mipmap.default_image);
            }
            return;
        }
        if (flow == null) {
            return;
        }
        flow.removeAllViews();
        // The cell edge is 80 dp in pixels: at density 2 that is 160 px, with a 40 px delete
        // button and 20 px right and bottom margins.
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
        for (ImageAttr image : new ArrayList<>(imageAttrs)) {
            FrameLayout cell = new FrameLayout(activity);
            ImageView thumb = new ImageView(activity);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(activity, image.url, thumb, R.mipmap.default_image);
            // Tapping a thumbnail opens the large view of that one url.
            thumb.setOnClickListener(v -> ImagesActivity.start(activity, thumb, image.url));
            cell.addView(thumb, new FrameLayout.LayoutParams(size, size));
            ImageView delete = new ImageView(activity);
            delete.setImageResource(R.mipmap.guanbi);
            delete.setOnClickListener(v -> {
                // Removes this ImageAttr by equals, rebuilds the flow, and then notifies the
                // subclass.
                imageAttrs.remove(image);
                refresh();
                onPhotosChanged();
            });
            cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
            addCell(cell, size);
        }
        // With maxCount 9, the ninth photo hides the add cell.
        if (imageAttrs.size() < maxCount) {
            ImageView add = new ImageView(activity);
            add.setScaleType(ImageView.ScaleType.CENTER);
            add.setImageResource(R.mipmap.icon_camera);
            add.setBackgroundColor(0xFFF5F5F5);
            // Uses the same throttled listener that getClickListener returns.
            add.setOnClickListener(getClickListener());
            addCell(add, size);
        }
    }

    private void addCell(View cell, int size) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.rightMargin = size / 8;
        params.bottomMargin = size / 8;
        flow.addView(cell, params);
    }
}
