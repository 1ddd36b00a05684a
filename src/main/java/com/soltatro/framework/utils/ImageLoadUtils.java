/*
 * Turns image addresses into display urls and loads them into views. Every load overload except
 * loadImageDirect ends in ImageLoader.load after passing through buildThumbUrl. That method
 * appends a resize-and-quality query to http addresses, sized from the target view's width. The
 * shorter overloads fill in resize on and the default_image placeholder, and the FileBean
 * overloads read the bean's object url first. loadImageDirect uses Glide with both memory and disk
 * caching off.
 */
package com.soltatro.framework.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.R;
import com.photolibrary.image.ImageLoader;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImageLoadUtils {
    // 私有化构造器，静态工具类
    private ImageLoadUtils() {
    }

    /**
     * 获取网络图片地址列表
     */
    public static List<String> getObjectUrls(List<FileBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            // A null or empty list gives CollectionUtils.newEmptyList() rather than a new
            // ArrayList.
            return CollectionUtils.newEmptyList();
        }

        List<String> imgList = new ArrayList<>();
        for (FileBean fileBean : list) {
            // One url per bean, in list order; null urls stay in the list as entries.
            imgList.add(fileBean.getObjectUrl());
        }
        return imgList;
    }

    public static void loadImage(@NotNull ImageView imageView, String url) {
        loadImage(imageView, url, true);
    }

    public static void loadImage(@NotNull ImageView imageView, String url, boolean resize) {
        loadImage(imageView, url, R.mipmap.default_image, resize);
    }
    /**
     * 加载图片到 RKAnimationImageView
     */
    public static void loadAnimatedImage(@NotNull RKAnimationImageView animatedImageView, String url, int placeholderResId) {
        // Resize is always on in this overload, sized from the animated view's current width.
        ImageLoader.load(animatedImageView.getContext(), buildThumbUrl(url, animatedImageView), animatedImageView, placeholderResId);
    }

    public static void loadAnimatedImage(@NotNull RKAnimationImageView animatedImageView, String url, int placeholderResId, boolean resize) {
        ImageLoader.load(animatedImageView.getContext(), buildThumbUrl(url, animatedImageView, resize), animatedImageView, placeholderResId);
    }

    public static void loadImage(@NotNull ImageView imageView, String url, int placeholderResId) {
        loadImage(imageView, url, placeholderResId, true);
    }

    /**
     * 加载图片
     */
    public static void loadImage(@NotNull ImageView imageView, String url, int placeholderResId, boolean resize) {
        ImageLoader.load(imageView.getContext(), buildThumbUrl(url, imageView, resize), imageView, placeholderResId);
    }

    // -------------------- 通过 FileBean 加载图片 --------------------

    public static void loadFileImage(@NotNull ImageView imageView, FileBean fileBean) {
        loadFileImage(imageView, fileBean, true);
    }

    public static void loadFileImage(@NotNull ImageView imageView, FileBean fileBean, boolean resize) {
        loadFileImage(imageView, fileBean, R.mipmap.default_image, resize);
    }

    public static void loadFileImage(@NotNull ImageView imageView, FileBean fileBean, int placeholderResId) {
        loadFileImage(imageView, fileBean, placeholderResId, true);
    }

    public static void loadFileImage(@NotNull ImageView imageView, FileBean fileBean, int placeholderResId, boolean resize) {
        ImageLoader.load(imageView.getContext(), buildImageUrl(fileBean, imageView, resize), imageView, placeholderResId);
    }

    /**
     * Each call bypasses Glide's memory and disk caches, so the image is fetched again every time.
     * The url still gets the resize query.
     */
    public static void loadImageDirect(ImageView imageView, String filePath) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(ImageLoadUtils.buildThumbUrl(filePath, imageView))
                .skipMemoryCache(true))
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    // -------------------- 构造图片链接 --------------------

    public static String buildImageUrl(FileBean fileBean) {
        return buildImageUrl(fileBean, true);
    }

    public static String buildImageUrl(FileBean fileBean, boolean resize) {
        // Passing no view means the default 800 px width is used.
        return buildImageUrl(fileBean, null, resize);
    }

    public static String buildImageUrl(FileBean fileBean, View view) {
        return buildImageUrl(fileBean, view, true);
    }

    public static String buildImageUrl(FileBean fileBean, View view, boolean resize) {
        // A null bean yields a null url, which loadFileImage passes on to ImageLoader.
        if (fileBean == null) return null;
        return buildThumbUrl(fileBean.getObjectUrl(), view, resize);
    }

    public static String buildThumbUrl(String objectUrl) {
        return buildThumbUrl(objectUrl, true);
    }

    /**
     * 构造缩略图链接，网络地址追加图片缩放参数
     */
    public static String buildThumbUrl(String objectUrl, boolean resize) {
        return buildThumbUrl(objectUrl, null, resize);
    }

    public static String buildThumbUrl(String objectUrl, View view) {
        return buildThumbUrl(objectUrl, view, true);
    }

    public static String buildThumbUrl(String objectUrl, View view, boolean resize) {
        // The url comes back unchanged when resize is off, when it is null or empty, or when it
        // does not start with "http". https urls pass this test; local paths do not.
        if (!resize) {
            return objectUrl;
        }
        if (TextUtils.isEmpty(objectUrl)) {
            return objectUrl;
        }
        if (!objectUrl.startsWith("http")) {
            // 本地路径，无法进行添加url参数的处理
            return objectUrl;
        }
        // Width is 800 px without a view. A view that is not yet laid out reports 0, which becomes
        // 400 below.
        int w = 800;
        if (view != null) {
            w = view.getWidth();
        }
        // For example, an http url ending in a.jpg with a 300 px view becomes
        // a.jpg?x-image-process=image/resize,w_300/quality,q_70. Quality is always 70.
        objectUrl += "?x-image-process=image/resize,w_" + (w == 0 ? 400 : w) + "/quality,q_70";
        return objectUrl;
    }

}
