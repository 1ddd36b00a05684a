/*
 * Shows one image per ImagesNodeBean and, when one is tapped, opens a full-screen gallery of every
 * usable image URL in the adapter, starting at the tapped position.
 */
package com.app.djartisan.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.databinding.ItemSimpleTrendsImageBinding;
import com.soltatro.framework.network.bean.user.ImagesNodeBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.photolibrary.activity.ImagesActivity;

import java.util.ArrayList;
import java.util.List;

public class SimpleTrendsImageAdapter extends DataBindingAdapter<ImagesNodeBean, ItemSimpleTrendsImageBinding> {

    public SimpleTrendsImageAdapter(Context context) {
        super(context);
    }

    /**
     * Gathers object URLs from the current items in order, leaving out null beans and empty URLs;
     * with no items it returns an empty list.
     */
    private List<String> getImageUrls() {
        List<String> urlList = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return urlList;
        }

        for (ImagesNodeBean fileBean : items) {
            if (fileBean != null && !TextUtils.isEmpty(fileBean.getObjectUrl())) {
                urlList.add(fileBean.getObjectUrl());
            }
        }

        return urlList;
    }

    @Override
    protected void bindItem(final ItemSimpleTrendsImageBinding binding, final ImagesNodeBean fileBean, final int position) {
        if (fileBean != null) {
            ImageLoadUtils.loadImage(binding.img, fileBean.getObjectUrl());
        }

        // The list is built fresh on each click, and the context is cast to Activity, so the
        // adapter must be created with an Activity.
        binding.img.setOnClickListener(v -> ImagesActivity.showImages((Activity) context, getImageUrls(), position));
    }

}
