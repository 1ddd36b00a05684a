/*
 * Binds each ImageAttr to a full-width preview image whose height follows the picture's own aspect
 * ratio. bindItem picks the image source and loads it with Glide as a bitmap. The target's
 * onResourceReady then resizes the ImageView's layout params and shows a copy compressed to the
 * display width. Placeholder and error images come from the default request options.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemPreviewCaseBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.framework.utils.BitmapCompressor;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class PreviewCaseAdapter extends DataBindingAdapter<ImageAttr, ItemPreviewCaseBinding> {

    public PreviewCaseAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(final ItemPreviewCaseBinding binding, ImageAttr imageAttr, int position) {
        // Content URI for the image in the device's external media store, built from imageId; it
        // is loaded only when imageId is non-empty, otherwise the item's url is used.
        Uri selectedImage = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, LongUtils.parseLongOrNull(imageAttr.imageId));
        // Display width is the screen width less a margin of 64 scaled by AutoUtils; the Glide
        // target below captures it.
        final int width = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(64);
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.default_image).placeholder(R.mipmap.default_image)).asBitmap()
                .load(TextUtils.isEmpty(imageAttr.imageId) ? imageAttr.url : selectedImage)
                .into(new ImageViewTarget<Bitmap>(binding.image) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Worked example: with width 1000 and a 2000x1500 bitmap, targetHeight is
                        // 1000*1500/2000 = 750; the arithmetic runs in double and only the result
                        // is truncated to int.
                        double bitmapWidth = bitmap.getWidth();
                        double bitmapHeight = bitmap.getHeight();
                        // Keep the bitmap's aspect ratio at the given width
                        int targetHeight = (int) (width * bitmapHeight / bitmapWidth);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, targetHeight);
                        params.bottomMargin = AutoUtils.getPercentHeightSize(24);
                        binding.image.setLayoutParams(params);
                        // The compressed bitmap arrives through a callback, and a null result
                        // leaves the ImageView without this bitmap.
                        BitmapCompressor.compressBitmap(bitmap, width, bitmap1 -> {
                            if (bitmap1 != null) {
                                binding.image.setImageBitmap(bitmap1);
                            }
                        });
                    }

                    // Left empty so the base target never writes a resource into the view; the
                    // overridden onResourceReady above sets the bitmap itself.
                    @Override
                    protected void setResource(@Nullable Bitmap placeholder) {

                    }
                });
    }

}
