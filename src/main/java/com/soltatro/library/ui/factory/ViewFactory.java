/*
 * Creates and configures views in code, one static method per kind of view. Each method returns an
 * unattached view that the caller adds to a parent, and the methods share no state. Sizes come
 * either from AutoUtils percentage scaling or from dp conversion, so they follow the screen.
 */
package com.soltatro.library.ui.factory;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soltatro.framework.network.bean.eshop.CouponBean;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.NetworkUtils;
import com.soltatro.framework.utils.VideoFrameUtils;
import com.soltatro.library.widget.view.util.DensityUtils;
import com.soltatro.library.widget.videoplayer.VideoPlayer;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 控件工厂类
 */
public class ViewFactory {
    /**
     * 创建优惠券按钮
     */
    public static RKAnimationButton createCouponButton(Activity context, CouponBean couponBean) {

        RKAnimationButton button = new RKAnimationButton(context, null, android.R.attr.borderlessButtonStyle);
        // Height, margin, padding and text size are design values that AutoUtils scales to pixels
        // for the current screen, which is why the text size uses COMPLEX_UNIT_PX. The params suit
        // a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AutoUtils.getPercentHeightSize(44));
        layoutParams.rightMargin = AutoUtils.getPercentWidthSize(8);
        button.setLayoutParams(layoutParams);
        button.setPadding(AutoUtils.getPercentWidthSize(8), 0, AutoUtils.getPercentWidthSize(8), 0);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26));
        // Clearing the minimum width lets short coupon names shrink the chip below the button
        // style's default minimum.
        button.setMinWidth(0);
        button.setBackgroundColor(Color.parseColor("#FEF2ED"));
        button.setTextColor(Color.parseColor("#F57341"));
        button.getRKViewAnimationBase().setRroundCorner(4);
        button.setText(couponBean.getName());
        return button;
    }

    /**
     * 创建分割线
     */
    public static LinearLayout createDividerView(Activity context) {
        // A full-width strip 9dp tall.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 9.0F));
        LinearLayout dividerLayout = new LinearLayout(context);
        dividerLayout.setLayoutParams(layoutParams);
        dividerLayout.setBackgroundColor(Color.parseColor("#f4f5f9"));
        return dividerLayout;
    }

    /**
     * 创建视屏播放控件
     */
    public static VideoPlayer createVideoPlayer(Activity context, String videoUrl, String coverImgUrl, List<View> imageViewList) {
        VideoPlayer videoPlayer = new VideoPlayer(context);
        videoPlayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoPlayer.setVideoUrl(videoUrl, "");
        videoPlayer.setCoverImgURl(coverImgUrl);
        videoPlayer.setSetVolumeOpen(true);
        // A cover URL, when present, is used as the cover. Otherwise the first video frame becomes
        // the cover once it is decoded; either way the frame is stored on the player.
        if (!TextUtils.isEmpty(coverImgUrl)) {
            ImageLoadUtils.loadImage(videoPlayer.coverImage, coverImgUrl);
        }
        VideoFrameUtils.loadVideoFrame(videoUrl, (bitmap) -> {
            videoPlayer.setFirstFrame(bitmap);
            if (TextUtils.isEmpty(coverImgUrl)) {
                videoPlayer.coverImage.setImageBitmap(bitmap);
            }
        });
        // Auto-play starts only when the reported network type is 1 and there are no sibling
        // images; imageViewList must not be null.
        if (NetworkUtils.getNetworkType(context) == 1 &&
                imageViewList.size() == 0) {
            videoPlayer.autoPlay();
        }
        return videoPlayer;
    }

    /**
     * 创建可跳转查看的图片
     * @param clickImageUrlList 提供可以滑动查看的图片集合
     */
    public static ImageView createClickableImage(Activity context, String imageUrl, List<String> clickImageUrlList, int index) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.loadImage(imageView, imageUrl, false);
        // A tap opens ImagesActivity with the whole clickImageUrlList, this view and the given
        // index, so the index should match this image's position in that list.
        imageView.setOnClickListener(view -> {
            ImagesActivity.start(context, clickImageUrlList, imageView, index);
        });
        return imageView;
    }

}
