/*
 * Binds gallery images into a selectable grid for a custom album picker and records the picks in a
 * list owned by the caller. Each bound cell loads its thumbnail from the media store by image id,
 * or through the URL loader when no URI is built. It shows a selected or unselected badge
 * according to whether the image's URL is already in that list. Tapping the badge toggles the
 * selection, subject to an optional count limit, and redraws only that cell. Tapping the cell
 * opens a full-screen viewer. setSelectedImages must be called before any badge tap, because the
 * toggle reads and changes that list directly.
 */
package com.soltatro.library.album;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.library.R;
import com.soltatro.library.databinding.ItemAlbumBinding;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义相册界面-图库图片
 */
public class AlbumImageAdapter extends DataBindingAdapter<ImageAttr, ItemAlbumBinding> {

    /**
     * Stored as given rather than copied, so adds and removes made here change the caller's list.
     * Entries are matched by URL, not by identity.
     */
    private List<ImageAttr> selectedImages;
    /**
     * Zero means there is no limit.
     */
    private int selectLimit;

    public AlbumImageAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<ImageAttr> data) {
        // A null list becomes an empty one, so counting and binding never see null.
        if (data == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = data;
        }
        notifyDataSetChanged();
    }

    public void setSelectedImages(List<ImageAttr> selectedImages) {

        this.selectedImages = selectedImages;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    @Override
    protected void bindItem(ItemAlbumBinding binding, ImageAttr data, int position) {
        // The numeric media id is parsed and appended to the external images content URI to
        // address the image in the media store.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, LongUtils.parseLongOrNull(data.imageId));
        if (uri != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_image);
            Glide.with(context).load(uri).apply(options).into(binding.itemImg);
        } else {
            com.photolibrary.util.ImageLoader.load(context, data.url, binding.itemImg, R.mipmap.default_image);
        }
        // The badge is recomputed on every bind because recycled views keep the previous row's
        // badge.
        if (findSelectedIndex(data) != null) {
            binding.itemSelect.setImageResource(R.mipmap.xuanzhong);
        } else {
            binding.itemSelect.setImageResource(R.mipmap.icon_weixuan_shadow);
        }
        View.OnClickListener selectLis = v -> {
            Integer integer = findSelectedIndex(data);
            // 仅在新增选择时检查数量上限，已选中的图片始终可以取消
            if (integer == null && selectLimit != 0 && selectedImages.size() == selectLimit) {
                ToastUtil.show(context, "最多选择" + selectLimit + "张图片");
            } else {
                if (integer != null) {
                    // intValue() makes this call remove(int index); passing the Integer would call
                    // remove(Object) and look for an Integer element instead.
                    selectedImages.remove(integer.intValue());
                } else {
                    selectedImages.add(data);
                }
                notifyItemChanged(position);
            }
        };
        binding.itemSelect.setOnClickListener(selectLis);
        binding.itemLayout.setOnClickListener(v -> {
            // Rapid repeated taps are dropped, so the viewer is not started twice.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The context is cast to Activity, so the adapter must be built with an Activity.
            ImagesActivity.start((Activity) context, binding.itemImg, data.url);

        });
    }

    /**
     * Returns the index of the first selected entry whose non-empty URL equals the given image's
     * URL. Returns null when the list is reported empty, the argument is null, or nothing matches.
     * An image with an empty URL never matches, so it always shows as unselected.
     */
    private Integer findSelectedIndex(ImageAttr imagePath) {
        if (CollectionUtils.isEmpty(selectedImages) || imagePath == null) {
            return null;
        }
        for (int i = 0; i < selectedImages.size(); i++) {
            ImageAttr path = selectedImages.get(i);
            if (!TextUtils.isEmpty(path.url)
                    && !TextUtils.isEmpty(imagePath.url)
                    && path.url.equals(imagePath.url)) {
                return i;
            }
        }
        return null;
    }

}
