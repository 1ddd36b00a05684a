/*
 * Shows the images already chosen, optionally followed by an add cell, using one of four item
 * layouts. In showMode 1 the view is read-only: it has no add cell and no delete buttons. In any
 * other mode the count is images.size() + 1 and the last position is the add cell, which hides
 * once maxCount is reached. A delete removes the image from the list held here, which is the same
 * list given to setImages and returned by getImages, refreshes the grid, and then notifies
 * AlbumShowListener. An add tap only notifies the listener, so adding images is left to the
 * caller. Settings are read during create and bind, so changes appear after the next refresh.
 */
package com.soltatro.library.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.library.R;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.ImageLoader;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义相册界面-已选择图片展示
 */
public class AlbumShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<ImageAttr> images;
    private int imageWidth;
    private String toastText;
    private boolean addEnabled;
    private int showMode;// 显示模式（0-可进行图片的添加、删除；1-图片不可添加，不可删除；）
    /**
     * It also serves as the view type for every row, so all rows share one layout: 1, 2 and 3 each
     * pick their own layout and any other value picks the default.
     */
    private int showStyle;// 条目样式，决定条目布局及添加按钮图标

    /**
     * The default of -1 keeps the delete icon defined in the layout.
     */
    private int placeholderRes = -1; // 删除按钮图标资源ID
    private int mode; // 1-删除时列表中至少保留一张图片
    /**
     * Zero or less means there is no cap, so the add cell never hides for count reasons.
     */
    private int maxCount;// 最大添加资源数量

    /**
     * The defaults give an empty list, enabled adding, and showMode and showStyle of 0, so a fresh
     * adapter shows a single add cell in the default layout.
     */
    public AlbumShowAdapter(@NonNull Context context) {
        this.context = context;
        this.images = new ArrayList<>();
        this.addEnabled = true;
        this.mode = 0;
        this.toastText = "";
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getToastText() {
        return toastText;
    }

    public int getMode() {
        return mode;
    }

    public boolean isAddEnabled() {
        return addEnabled;
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 3 rows in mode 1 and 4 rows otherwise, with the add cell at
        // position 3.
        if (showMode == 1) {
            return images != null ? images.size() : 0;
        }
        return images != null ? images.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return showStyle;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder mHolder = (ImageViewHolder) holder;
        // Sizes are given to AutoUtils scaling, which makes a square cell imageWidth wide with a
        // scaled bottom margin.
        if (imageWidth > 0) {
            int size = AutoUtils.getPercentWidthSize(imageWidth);
            AutoLinearLayout.LayoutParams paramLinear = new AutoLinearLayout.LayoutParams(size, size);
            paramLinear.bottomMargin = AutoUtils.getPercentHeightSize(24);
            mHolder.layout.setLayoutParams(paramLinear);
        }
        // Visibility and click state are reset first, because a recycled add cell may have been
        // hidden or still carry the previous listener.
        mHolder.layout.setVisibility(View.VISIBLE);
        mHolder.layout.setOnClickListener(null);
        if (placeholderRes > -1) {
            mHolder.deleteButton.setImageResource(placeholderRes);
        }
        View.OnClickListener listener;
        // This position exists only when the add cell is counted, that is, when showMode is not 1.
        if (position == images.size()) {//添加按钮
            // Example: with maxCount 9 and 9 images, the add cell is still counted and bound but
            // set to GONE.
            if (maxCount > 0 && images.size() >= maxCount) {
                mHolder.layout.setVisibility(View.GONE);
            }
            if (showStyle == 1 || showStyle == 3) {
                mHolder.image.setImageResource(R.mipmap.icon_camera);
            } else {
                mHolder.image.setImageResource(R.mipmap.querenshouhuo_icon_paishe);
            }
            mHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mHolder.deleteButton.setVisibility(View.GONE);
            listener = v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // addEnabled is read at tap time, so toggling it takes effect without a rebind.
                if (addEnabled && this.listener != null) {
                    this.listener.onAddClick();
                }
            };
        } else {//图片
            mHolder.deleteButton.setVisibility(View.VISIBLE);

            ImageAttr image = images.get(position);
            mHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Images without a media id load from their URL. Otherwise a media store URI built
            // from the id is loaded through Glide with a placeholder.
            if (TextUtils.isEmpty(image.imageId)) {
                ImageLoader.load(context, image.url, mHolder.image, R.mipmap.default_image);
            } else {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, LongUtils.parseLongOrNull(image.imageId));
                if (uri != null) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.default_image);
                    Glide.with(context).load(uri).apply(options).into(mHolder.image);
                } else {
                    ImageLoader.load(context, image.url, mHolder.image, R.mipmap.default_image);
                }
            }

            if (showMode != 1) {
                mHolder.deleteButton.setVisibility(View.VISIBLE);
                mHolder.deleteButton.setOnClickListener(v -> {
                    // In mode 1 the last remaining image cannot be deleted. The toast text is
                    // shown instead, and it is empty unless setToastText was called.
                    if (mode == 1 && images.size() <= 1) {
                        ToastUtil.show(context, toastText);
                        return;
                    }

                    // The image is removed by equals() from the shared list. The whole grid
                    // refreshes because every later position shifts and the add cell may reappear.
                    images.remove(image);
                    notifyDataSetChanged();
                    if (this.listener != null) {
                        this.listener.onDeleteClick();
                    }

                });
            } else {
                mHolder.deleteButton.setVisibility(View.GONE);
            }

            listener = v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // The viewer opens with this image's URL only, not the whole list.
                ImagesActivity.start((Activity) context, mHolder.image, image.url);
            };
        }
        mHolder.layout.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView;
        // viewType is always showStyle, as returned by getItemViewType.
        if (viewType == 3) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style03, parent, false);
        } else if (viewType == 1) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style01, parent, false);
        } else if (viewType == 2) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style02, parent, false);
        } else {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_album_show, parent, false);
        }
        return new ImageViewHolder(rowView);
    }

    public void setToastText(String toastText) {
        this.toastText = toastText;
    }

    public List<ImageAttr> getImages() {
        return images;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    public void setOnItemClickListener(AlbumShowListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageAttr> data) {
        if (data == null) {
            this.images = new ArrayList<>();
        } else {
            this.images = data;
        }
        notifyDataSetChanged();
    }

    private static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final AutoFrameLayout layout;
        private final RKAnimationImageView image;
        private final ImageView deleteButton;

        @SuppressLint("CutPasteId")
        ImageViewHolder(View rowView) {
            super(rowView);
            // The casts assume every item layout declares these ids with these view classes.
            layout = (AutoFrameLayout) rowView.findViewById(R.id.item_layout);
            image = (RKAnimationImageView) rowView.findViewById(R.id.item_img);
            deleteButton = (ImageView) rowView.findViewById(R.id.item_delete);
        }
    }

    /**
     * A single listener serves both add and delete. When it is null, add taps do nothing and
     * deletes still remove the image.
     */
    private AlbumShowListener listener;

    public interface AlbumShowListener {
        void onAddClick();

        void onDeleteClick();
    }
}
