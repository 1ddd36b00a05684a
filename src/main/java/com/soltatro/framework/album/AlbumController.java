/*
 * Keeps one list of photos for a page, together with the settings that shape the grid and the
 * picker. Setters can run before or after attachTo. attachTo copies the current settings into a
 * new adapter, and only the max count, editable mode, keep mode and warning setters push later
 * changes to it; span and style count only at attachTo. Adding goes through openPicker, which sets
 * the picker's static config and starts it with this controller's request code. The picked set
 * returns as a message, replaces the list and reaches both listeners through notifyChanged, which
 * a delete in the grid also calls.
 */
package com.soltatro.framework.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photolibrary.PhotoConfig;
import com.photolibrary.activity.PhotoPickerActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.library.album.AlbumShowAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 页面上的一组照片：以网格显示（AlbumShowAdapter），最后一格添加，点添加打开图片库选择或拍照，
 * 图片库以 EventBus 消息（what 为请求码，obj 为选好的整组图片）交回；每次增删通知监听者。
 * 页面需把 EventBus 的 Message 交给 onMessage/handleMessage
 */
public class AlbumController {

    /** 照片数变了 */
    public interface AlbumSelectListener {
        void onCountChanged(int count);
    }

    /** 照片变了：index 为 setIndex/setPosition 设的序号，list 为当前全部照片 */
    public interface OnImagesChangedListener {
        void onImagesChanged(int index, List<ImageAttr> list);
    }

    /**
     * Both subinterfaces add nothing; either can be passed where an OnImagesChangedListener is
     * taken.
     */
    public interface ImagesChangedListener extends OnImagesChangedListener {
    }

    public interface ImageChangedListener extends OnImagesChangedListener {
    }

    /**
     * Final and handed out by getImageList, so callers see the live list. Changes made through it
     * reach no listener.
     */
    private final List<ImageAttr> imageList = new ArrayList<>();
    private Activity activity;
    private AlbumShowAdapter adapter;
    private AlbumSelectListener selectListener;
    private OnImagesChangedListener imagesChangedListener;
    /**
     * A random default in 0 to 9999, so two controllers on one page usually answer to different
     * messages. setRequestCode fixes it when a page needs a known value.
     */
    private int requestCode = new Random().nextInt(10000);
    /**
     * Includes initialCount; the picker is offered only what is left.
     */
    private int maxCount = 9;
    private int initialCount;
    /**
     * Read only in attachTo; changing it later does not relabel the grid.
     */
    private int spanCount = 4;
    private int style;
    /**
     * Not used for anything but to report back with each change, so a page with several
     * controllers can tell which one changed.
     */
    private int index;
    private int showMode;
    private int keepMode;
    private String warningText = "";
    private String houseId;
    private String houseName;
    private String houseAddress;

    /**
     * Without an activity the add cell does nothing, because openPicker returns at once.
     */
    public AlbumController setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public AlbumController withActivity(Activity activity) {
        return setActivity(activity);
    }

    public AlbumController setContext(Activity activity) {
        return setActivity(activity);
    }

    /** 最多几张 */
    public AlbumController setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (adapter != null) {
            adapter.setMaxCount(maxCount);
            // Redraws so the grid reflects the new limit at once, not only on its next change.
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /** 已提交过的张数，也算在最多几张之内 */
    public AlbumController setInitialCount(int initialCount) {
        // Does not touch the adapter; it is read only when the picker opens. For example, a max of
        // 9 with 3 already submitted lets the picker choose 6.
        this.initialCount = initialCount;
        return this;
    }

    public AlbumController setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public AlbumController setColumnCount(int spanCount) {
        return setSpanCount(spanCount);
    }

    /** 格子样式（AlbumShowAdapter 的 showStyle） */
    public AlbumController setStyle(int style) {
        this.style = style;
        return this;
    }

    public AlbumController setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AlbumController setIndex(int index) {
        this.index = index;
        return this;
    }

    public AlbumController setPosition(int position) {
        return setIndex(position);
    }

    /** 选择方式：1 为相册多选并可拍照（图片库只有这一种） */
    public AlbumController setMode(int mode) {
        return this;
    }

    public AlbumController setSelectMode(int mode) {
        return setMode(mode);
    }

    /** 0 可添加、删除；1 只能查看 */
    public AlbumController setEditable(int showMode) {
        // Stored first so an adapter made later by attachTo starts in this mode.
        this.showMode = showMode;
        if (adapter != null) {
            adapter.setShowMode(showMode);
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /** 1 时删除要至少留一张，删最后一张时提示 setWarningText 的文字 */
    public void setMaxSelect(int keepMode) {
        this.keepMode = keepMode;
        if (adapter != null) {
            adapter.setMode(keepMode);
        }
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
        if (adapter != null) {
            adapter.setToastText(warningText);
        }
    }

    /** 照片所属的房屋 */
    public AlbumController setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    public AlbumController setHouseName(String houseName) {
        this.houseName = houseName;
        return this;
    }

    public AlbumController setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
        return this;
    }

    public AlbumController setSelectListener(AlbumSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    public AlbumController setOnSelectListener(AlbumSelectListener listener) {
        return setSelectListener(listener);
    }

    public AlbumController setAlbumSelectListener(AlbumSelectListener listener) {
        return setSelectListener(listener);
    }

    public AlbumController setOnImagesChangedListener(OnImagesChangedListener listener) {
        this.imagesChangedListener = listener;
        return this;
    }

    public AlbumController setImageChangeListener(OnImagesChangedListener listener) {
        return setOnImagesChangedListener(listener);
    }

    /** 在 recyclerView 中以 style 样式的网格显示 */
    public AlbumController attachTo(RecyclerView recyclerView, int style) {
        // Each call builds a fresh adapter from the current settings, and that adapter becomes the
        // one later setters update.
        this.style = style;
        adapter = new AlbumShowAdapter(recyclerView.getContext());
        adapter.setShowStyle(style);
        adapter.setShowMode(showMode);
        adapter.setMaxCount(maxCount);
        adapter.setMode(keepMode);
        adapter.setToastText(warningText);
        // Adding opens the picker. A delete only tells the listeners, so they see the size and
        // contents the adapter leaves in imageList.
        adapter.setOnItemClickListener(new AlbumShowAdapter.AlbumShowListener() {
            @Override
            public void onAddClick() {
                openPicker();
            }

            @Override
            public void onDeleteClick() {
                notifyChanged();
            }
        });
        // The list is handed over even if setSelectedImages ran before attachTo, so photos set
        // earlier show once the grid is attached.
        adapter.setImages(imageList);
        // spanCount is fixed here; a later setSpanCount needs another attachTo.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        // Scrolling is left to the enclosing page, so the grid does not scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return this;
    }

    public AlbumController attachView(RecyclerView recyclerView, int style) {
        return attachTo(recyclerView, style);
    }

    public AlbumController bindView(RecyclerView recyclerView, int style) {
        return attachTo(recyclerView, style);
    }

    public AlbumController bind(RecyclerView recyclerView, int style) {
        return attachTo(recyclerView, style);
    }

    public AlbumController bindRecyclerView(RecyclerView recyclerView, int style) {
        return attachTo(recyclerView, style);
    }

    /** 当前全部照片 */
    public List<ImageAttr> getImageList() {
        return imageList;
    }

    public List<ImageAttr> getSelectedImages() {
        return imageList;
    }

    /** 换成 images（如已保存的照片）；null 为清空 */
    public void setSelectedImages(List<ImageAttr> images) {
        // Clearing first means null leaves an empty list rather than the old photos.
        imageList.clear();
        if (images != null) {
            imageList.addAll(images);
        }
        // Before attachTo there is no adapter; the list is still kept and shown once attachTo
        // runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** 图片库交回的照片（what 为本控制器的请求码） */
    public void onMessage(Message message) {
        // Messages for other controllers or with another payload are ignored. For example, what
        // 1234 when this controller's code is 5678 changes nothing.
        if (message.what != requestCode || !(message.obj instanceof List)) {
            return;
        }
        List<ImageAttr> picked = new ArrayList<>();
        // Items that are not ImageAttr are dropped rather than failing the whole message.
        for (Object item : (List<?>) message.obj) {
            if (item instanceof ImageAttr) {
                picked.add((ImageAttr) item);
            }
        }
        // The picker returns the whole set it was started with, so the list is replaced rather
        // than appended to.
        setSelectedImages(picked);
        // Listeners hear of picked photos only here; setSelectedImages by itself stays silent.
        notifyChanged();
    }

    public void handleMessage(Message message) {
        onMessage(message);
    }

    /** 图片库以 EventBus 消息交回照片，页面结果里没有要处理的 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    private void openPicker() {
        if (activity == null) {
            return;
        }
        // PhotoConfig fields are static and shared by every user of the picker, so all four are
        // set again before each start. The remaining slots never drop below 1: max 9 with 3
        // submitted gives 6, and max 9 with 12 submitted still gives 1.
        PhotoConfig.maxCount = Math.max(1, maxCount - initialCount);
        PhotoConfig.singleMode = false;
        PhotoConfig.showCamera = true;
        PhotoConfig.selectType = 0;
        // Passes the current list and this controller's request code; the code comes back as the
        // message's what, which onMessage matches.
        PhotoPickerActivity.start(activity, imageList, requestCode);
    }

    private void notifyChanged() {
        if (selectListener != null) {
            selectListener.onCountChanged(imageList.size());
        }
        if (imagesChangedListener != null) {
            // Listeners get a copy, so holding on to it is not affected by later changes to
            // imageList.
            imagesChangedListener.onImagesChanged(index, new ArrayList<>(imageList));
        }
    }
}
