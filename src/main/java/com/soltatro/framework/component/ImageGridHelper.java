package com.soltatro.framework.component;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.R;
import com.photolibrary.activity.ImagesActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格图片帮助类
 */
public class ImageGridHelper {

    private ImageGridHelper() {
    }

    /**
     * 根据图片数据（高度和宽度同时214px）
     */
    public static void showImages(ViewGroup imgFrameLayout, List<String> list) {
        showImagesSized(imgFrameLayout, list, 214);
    }

    /**
     * 根据文件数据（高度和宽度同时214px）
     */
    public static void showFiles(ViewGroup imgFrameLayout, List<FileBean> list) {
        showFilesSized(imgFrameLayout, list, 214);
    }

    /**
     * 根据图片数据显示不同大小图片
     */
    public static void showImagesSized(ViewGroup imgFrameLayout, List<String> list, int sizePx) {
        imgFrameLayout.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            imgFrameLayout.setVisibility(View.GONE);
        } else {
            imgFrameLayout.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams lp =
                    new ViewGroup.MarginLayoutParams(AutoUtils.getPercentWidthSizeBigger(sizePx), AutoUtils.getPercentWidthSizeBigger(sizePx));
            for (int i = 0; i < list.size(); i++) {
                int position = i;
                View view = LayoutInflater.from(imgFrameLayout.getContext()).inflate(R.layout.item_business_license_image, null);
                view.setLayoutParams(lp);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.GONE);
                String url = list.get(i);
                ImageLoadUtils.loadImage(imageView, url);
                imageView.setOnClickListener(view1 -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    List<String> imageList = list;
                    ImagesActivity.start((Activity) imgFrameLayout.getContext(), imageList, view, position);
                });
                imgFrameLayout.addView(view);
            }
        }
    }

    /**
     * 根据文件数据显示不同大小图片
     */
    public static void showFilesSized(ViewGroup imgFrameLayout, List<FileBean> fileList, int sizePx) {
        if (CollectionUtils.isEmpty(fileList)) {
            imgFrameLayout.removeAllViews();
            imgFrameLayout.setVisibility(View.GONE);
        } else {
            List<String> imgList = new ArrayList<>();
            for (FileBean fileBean : fileList) {
                if (fileBean != null && !TextUtils.isEmpty(fileBean.getObjectUrl())) { //该字段返回空字符串时，不要加入到图片展示里面去。
                    imgList.add(fileBean.getObjectUrl());
                }
            }
            showImagesSized(imgFrameLayout, imgList, sizePx);
        }
    }

}
