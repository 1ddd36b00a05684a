/*
 * Loads an image with Glide as a Bitmap and, when it arrives, saves it to the gallery through
 * BitmapUtils.saveBitmap(Activity, Bitmap). Both success and failure end in a toast.
 */
package com.soltatro.framework.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ruking.frame.library.view.ToastUtil;

public class ImageSaveUtils {

    /** 下载图片（网络地址或本地路径）并存入相册 */
    public static void saveImage(Activity activity, String url) {
        // Glide.with(activity) ties the request to the activity, so it is cancelled if the
        // activity is destroyed first and no callback runs.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers here on the main thread, so the JPEG write happens on the main
                // thread as well.
                BitmapUtils.saveBitmap(activity, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.show(activity, "保存失败");
            }

            // Nothing to release: the bitmap is not kept after it has been saved.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
