package com.soltatro.framework.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.p.j_2;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.R;
import com.photolibrary.image.ImageLoader;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import java.util.ArrayList;
import java.util.List;

import n.d.a.d_2;

public class ImageLoadUtils {
    // 私有化构造器，静态工具类
    private ImageLoadUtils() {
    }

    /**
     * 获取网络图片地址列表
     */
    public static List<String> getObjectUrls(List<FileBean> list) {
        // A null or empty list gives the empty list from CollectionUtils. A null objectUrl is
        // copied as a null entry.
        if (CollectionUtils.isEmpty(list)) {
            return CollectionUtils.newEmptyList();
        }

        List<String> imgList = new ArrayList<>();
        for (FileBean fileBean : list) {
            imgList.add(fileBean.getObjectUrl());
        }
        return imgList;
    }

    /**
     * The short overloads default to default_image as placeholder and to resize = true.
     */
    public static void loadImage(@d_2 ImageView imageView, String url) {
        loadImage(imageView, url, true);
    }

    public static void loadImage(@d_2 ImageView imageView, String url, boolean resize) {
        loadImage(imageView, url, R.mipmap.default_image, resize);
    }
    /**
     * 加载图片到 RKAnimationImageView
     */
    public static void loadAnimatedImage(@d_2 RKAnimationImageView animatedImageView, String url, int placeholderResId) {
        // This overload always resizes, using the view's width.
        ImageLoader.load(animatedImageView.getContext(), buildThumbUrl(url, animatedImageView), animatedImageView, placeholderResId);
    }

    public static void loadAnimatedImage(@d_2 RKAnimationImageView animatedImageView, String url, int placeholderResId, boolean resize) {
        ImageLoader.load(animatedImageView.getContext(), buildThumbUrl(url, animatedImageView, resize), animatedImageView, placeholderResId);
    }

    public static void loadImage(@d_2 ImageView imageView, String url, int placeholderResId) {
        loadImage(imageView, url, placeholderResId, true);
    }

    /**
     * 加载图片
     */
    public static void loadImage(@d_2 ImageView imageView, String url, int placeholderResId, boolean resize) {
        ImageLoader.load(imageView.getContext(), buildThumbUrl(url, imageView, resize), imageView, placeholderResId);
    }

    // -------------------- 通过 FileBean 加载图片 --------------------

    public static void loadFileImage(@d_2 ImageView imageView, FileBean fileBean) {
        loadFileImage(imageView, fileBean, true);
    }

    public static void loadFileImage(@d_2 ImageView imageView, FileBean fileBean, boolean resize) {
        loadFileImage(imageView, fileBean, R.mipmap.default_image, resize);
    }

    public static void loadFileImage(@d_2 ImageView imageView, FileBean fileBean, int placeholderResId) {
        loadFileImage(imageView, fileBean, placeholderResId, true);
    }

    public static void loadFileImage(@d_2 ImageView imageView, FileBean fileBean, int placeholderResId, boolean resize) {
        ImageLoader.load(imageView.getContext(), buildImageUrl(fileBean, imageView, resize), imageView, placeholderResId);
    }

    /**
     * Always resizes to the view's width, and sets no placeholder.
     */
    public static void loadImageDirect(ImageView imageView, String filePath) {
        ((k_2) ((k_2) c_2.e(imageView.getContext()).a(ImageLoadUtils.buildThumbUrl(filePath, imageView))
                .b(true))
                .a(j_2.b))
                .a(imageView);
    }

    // -------------------- 构造图片链接 --------------------

    public static String buildImageUrl(FileBean fileBean) {
        return buildImageUrl(fileBean, true);
    }

    public static String buildImageUrl(FileBean fileBean, boolean resize) {
        return buildImageUrl(fileBean, null, resize);
    }

    public static String buildImageUrl(FileBean fileBean, View view) {
        return buildImageUrl(fileBean, view, true);
    }

    public static String buildImageUrl(FileBean fileBean, View view, boolean resize) {
        // A null FileBean gives null, not an empty string.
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

    /**
     * Returns the input unchanged when resize is off, the URL is empty, or it does not start with
     * "http" (local paths). The "http" check also matches https.
     */
    public static String buildThumbUrl(String objectUrl, View view, boolean resize) {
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
        int w = 800;
        if (view != null) {
            w = view.getWidth();
        }
        objectUrl += "?x-image-process=image/resize,w_" + (w == 0 ? 400 : w) + "/quality,q_70";
        return objectUrl;
    }

}
