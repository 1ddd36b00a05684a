package com.photolibrary.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Replacement (photo library, written from its callers): loads a web address or a local path into an ImageView
 * through Glide, with a placeholder that also stands for a failed load. util.ImageLoader and loader.ImageLoader are
 * other names for it.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView, int placeholderResId) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId))
                .into(imageView);
    }
}
