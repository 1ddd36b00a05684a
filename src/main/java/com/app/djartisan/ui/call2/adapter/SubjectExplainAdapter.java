/*
 * Shows explanation items, each with a title, a description and an optional square picture that
 * spans the screen width minus a scaled padding. The screen width and the padding are measured
 * once, in the constructor. Each bind then sizes the picture from them.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.databinding.ItemSubjectExplainBinding;
import com.soltatro.framework.network.bean.call.SubjectExplainBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class SubjectExplainAdapter extends DataBindingAdapter<SubjectExplainBean,ItemSubjectExplainBinding> {

    /**
     * The 128 default is replaced in the constructor by the same amount scaled to the screen.
     */
    private int imagePadding = 128;

    /**
     * Read once at construction, so a later change in width is not picked up by rows bound
     * afterwards.
     */
    private int screenWidth;

    public SubjectExplainAdapter(Context context) {
        super(context);
        screenWidth = RKWindowUtil.getScreenWidth(context);
        imagePadding = AutoUtils.getPercentWidthSize(128);
    }

    @Override
    protected void bindItem(ItemSubjectExplainBinding binding,SubjectExplainBean item,int position) {
        binding.tvTitle.setText(item.getContent());

        binding.tvContent.setText(item.getDescription());

        // Only the first picture is shown, and only when its URL is non-empty. Otherwise imgShow
        // is hidden.
        if (CollectionUtils.isNotEmpty(item.getPictures()) && !TextUtils.isEmpty(item.getPictures().get(0).getObjectUrl())) {
            // The picture is square: width and height are both screen width minus padding. For
            // example, a 1080 width with a scaled padding of 128 gives 952 by 952.
            int imageWidth = screenWidth - imagePadding;
            AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(imageWidth,imageWidth);
            binding.imgShow.setLayoutParams(params);
            binding.imgShow.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.imgShow, item.getPictures().get(0).getObjectUrl());
        } else {
            binding.imgShow.setVisibility(View.GONE);
        }
    }
}
