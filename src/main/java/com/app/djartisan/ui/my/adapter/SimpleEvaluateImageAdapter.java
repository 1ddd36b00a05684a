/*
 * Shows one image per FileBean and, when an image is tapped, opens a full-screen gallery of all
 * the adapter's images starting at the tapped position.
 */
package com.app.djartisan.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.databinding.ItemSimpleEvaluateImageBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.photolibrary.activity.ImagesActivity;

import java.util.ArrayList;
import java.util.List;

public class SimpleEvaluateImageAdapter extends DataBindingAdapter<FileBean, ItemSimpleEvaluateImageBinding> {

    public SimpleEvaluateImageAdapter(Context context) {
        super(context);
    }

    /**
     * Collects the object URLs of the current items, skipping null entries and empty URLs; an
     * empty or missing item list gives an empty list.
     */
    private List<String> getImageUrls() {
        List<String> urlList = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return urlList;
        }

        for (FileBean fileBean : items) {
            if (fileBean != null && !TextUtils.isEmpty(fileBean.getObjectUrl())) {
                urlList.add(fileBean.getObjectUrl());
            }
        }

        return urlList;
    }

    @Override
    protected void bindItem(final ItemSimpleEvaluateImageBinding binding, final FileBean fileBean, final int position) {
        if (fileBean != null) {
            ImageLoadUtils.loadImage(binding.img, fileBean.getObjectUrl());
        }

        // The URL list is rebuilt on every tap, so it reflects the items present at click time;
        // the context must be an Activity for the cast.
        binding.img.setOnClickListener(v -> ImagesActivity.showImages((Activity) context, getImageUrls(), position));
    }

}
