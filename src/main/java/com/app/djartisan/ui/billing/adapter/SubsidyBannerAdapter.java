/*
 * Holds a copy of the adverts to show and hands them to a ConvenientBanner, which builds one
 * AdvertPage per advert. Each page is a center-cropped picture loaded with Glide, and a tap on it
 * opens the advert's url. Callers fill the list with setData or setAdverts, can size the banner
 * root, and then call start or startAutoPlay.
 */
package com.app.djartisan.ui.billing.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.soltatro.framework.network.bean.config.AdvertsListBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import app.web.link.PageRouter;

/**
 * Fills a banner with adverts, one picture a page; a tap on a page opens the advert's link.
 */
public class SubsidyBannerAdapter {

    private final ConvenientBanner<AdvertsListBean> banner;
    /**
     * The class's own list: setData copies the caller's entries into it, so later changes to the
     * caller's list don't reach the banner until setData is called again.
     */
    private final List<AdvertsListBean> adverts = new ArrayList<>();

    public SubsidyBannerAdapter(ConvenientBanner<AdvertsListBean> banner) {
        this.banner = banner;
    }

    /** Sizes the banner's root to the advert place's width : length, across the screen less margin (design px) a side. */
    public void setBannerSize(View root, int bitWidth, int bitLength, int margin) {
        // Non-positive sizes leave the layout unchanged, which also keeps the division below from
        // dividing by zero.
        if (bitWidth <= 0 || bitLength <= 0) {
            return;
        }
        int width = root.getResources().getDisplayMetrics().widthPixels - 2 * AutoUtils.getPercentWidthSize(margin);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // For example, a 1080 px screen with the margin mapped to 30 px gives a width of 1020;
        // with 690:200 the height is 1020*200/690 = 295 after integer division. Multiplying before
        // dividing keeps the precision.
        params.height = width * bitLength / bitWidth;
        root.setLayoutParams(params);
    }

    public void setData(List<AdvertsListBean> list) {
        adverts.clear();
        // A null list just empties the adverts.
        if (list != null) {
            adverts.addAll(list);
        }
    }

    public void setAdverts(List<AdvertsListBean> list) {
        setData(list);
    }

    /** Shows the adverts and turns the pages every 3 s. */
    public void start() {
        // The page dots show only when there are two or more adverts.
        banner.setPages(AdvertPage::new, adverts).setPointViewVisible(adverts.size() > 1).startTurning(3000);
    }

    public void startAutoPlay() {
        start();
    }

    private static class AdvertPage implements Holder<AdvertsListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AdvertsListBean data) {
            Glide.with(context).load(data.getImage()).into(imageView);
            imageView.setOnClickListener(v -> {
                // With no url, or with a context that is not an Activity, the tap does nothing.
                if (!TextUtils.isEmpty(data.getUrl()) && context instanceof Activity) {
                    PageRouter.openUrl((Activity) context, data.getUrl());
                }
            });
        }
    }
}
