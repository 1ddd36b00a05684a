/*
 * Shows uploaded images as thumbnails in a RecyclerView, with a tile for adding one when there are
 * none. Picking images and reacting to count changes are left to a subclass through onAddImage and
 * onCountChanged. The list is held by reference: setImages replaces it and the delete button
 * removes from it, and each change calls onCountChanged with the new size and rebinds every row.
 * Tapping a thumbnail opens ImagesActivity on the whole list at that position.
 */
package com.app.djartisan.accept.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.utils.ClickUtil;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传适配器
 */
public abstract class UploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference, so removals made by the delete button also change the list the caller
     * passed to setImages.
     */
    private List<ImageAttr> images;

    private final Context context;

    protected UploadImageAdapter(@NonNull Context context) {
        this.context = context;
        images = new ArrayList<>();
        // Reports a count of 0 to the subclass before any images are set.
        onCountChanged(images.size());
    }

    public void setImages(@NonNull List<ImageAttr> images) {
        this.images = images;
        onCountChanged(images.size());
        notifyDataSetChanged();
    }

    public List<ImageAttr> getImages() {
        return images;
    }


    @Override
    public int getItemCount() {
        // There is always at least one row. With 0 images this gives 1, the add tile; with 3
        // images it gives 3, so every row is a thumbnail and the add tile is bound only while the
        // list is empty.
        return Math.max(images.size(), 1);
    }

    @Override
    @SuppressLint({"", "DefaultLocale"})
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int viewPosition) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        // Rows are recycled, so the add container is hidden on every bind, whichever branch
        // follows.
        viewHolder.addContainer.setVisibility(View.GONE);
        if (viewPosition < images.size()) {
            final ImageAttr attr = images.get(viewPosition);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(context, attr.url, viewHolder.image, R.mipmap.default_image);
            viewHolder.image.setOnClickListener(v -> {
                if (!ClickUtil.isValidClick()) {
                    return;
                }
                // The context is cast to Activity here, so the adapter must be built with an
                // Activity for this click to work.
                ImagesActivity.start((Activity) context, images, viewPosition);
            });
            viewHolder.deleteButton.setOnClickListener(v -> {
                if (!ClickUtil.isValidClick()) {
                    return;
                }
                // 删除图片
                images.remove(attr);
                // The attr is removed by object, not by viewPosition. The full rebind then
                // refreshes the positions captured by every row's click listeners.
                onCountChanged(images.size());
                notifyDataSetChanged();
            });
        } else {
            // 添加图片入口
            viewHolder.deleteButton.setVisibility(View.GONE);

            viewHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            viewHolder.image.setImageResource(R.mipmap.icon_shangchuan);

            viewHolder.image.setOnClickListener(v -> {
                if (!ClickUtil.isValidClick()) {
                    return;
                }
                onAddImage();
            });

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_uploaddesign, parent, false);
        return new ImageViewHolder(view);
    }

    public abstract void onAddImage();

    public abstract void onCountChanged(int count);

    private static class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final ImageView deleteButton;
        private final AutoLinearLayout addContainer;

        @SuppressLint("CutPasteId")
        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            addContainer = itemView.findViewById(R.id.addEt);
        }
    }
}
