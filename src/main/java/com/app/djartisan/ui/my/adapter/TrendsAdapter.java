/*
 * Binds the trends list. Each item shows a relative time split into number and unit, the text,
 * comment count and address, a three-column image grid through SimpleTrendsImageAdapter, and a
 * preview of the first comment. Tapping the comment area opens ArtisanAllEvaluateActivity for the
 * item's id, or shows a toast when there are no comments.
 */
package com.app.djartisan.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.djartisan.ui.work.widget.GridSpacingDecoration;
import com.app.djartisan.databinding.ItemPersonHomePageTrendsBinding;
import com.app.djartisan.databinding.ItemSimpleTrendsImageBinding;
import com.app.djartisan.ui.evaluate.activity.ArtisanAllEvaluateActivity;
import com.soltatro.framework.network.bean.user.CommentListBean;
import com.soltatro.framework.network.bean.user.DynamicsHomePageBean;
import com.soltatro.framework.network.bean.user.ImagesNodeBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @类描述:趋势列表
 */

public class TrendsAdapter extends DataBindingAdapter<DynamicsHomePageBean, ItemPersonHomePageTrendsBinding> {

    /**
     * One decoration per adapter, removed by identity before being re-added so a recycled grid
     * keeps a single spacing.
     */
    private GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, AutoUtils.getPercentHeightSize(24), AutoUtils.getPercentHeightSize(24));

    public TrendsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemPersonHomePageTrendsBinding binding, DynamicsHomePageBean dynamics, int position) {
        binding.tvTime.setText(dynamics.getTimeAgo());
        binding.tvTimeUnit.setText(dynamics.getTimeSuffix());
        binding.tvTrendsContent.setContent(dynamics.getContent());
        // Concatenating with an empty string turns the count into text; for example, 12 becomes
        // "12". Passing the int straight to setText would be read as a string resource id.
        binding.evaluateNum.setText("" + dynamics.getCommentCount());

        // The image grid is rebuilt on every bind with whatever getImages returns, and its
        // visibility is not changed here.
        DataBindingAdapter<ImagesNodeBean, ItemSimpleTrendsImageBinding> adapter = new SimpleTrendsImageAdapter(context);
        binding.rvTrendsPhotos.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvTrendsPhotos.removeItemDecoration(itemDecoration);
        binding.rvTrendsPhotos.addItemDecoration(itemDecoration);
        binding.rvTrendsPhotos.setNestedScrollingEnabled(false);
        binding.rvTrendsPhotos.setAdapter(adapter);
        adapter.setData(dynamics.getImages());

        binding.tvAddress.setText(dynamics.getAddress());

        binding.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An interval of 200 throttles repeated taps; the Activity cast below requires the
                // adapter to have been built with an Activity context.
                if (!ClickThrottle.tryAcquireWithInterval(200)) {
                    return;
                }
                if (CollectionUtils.isEmpty(dynamics.getCommentList())) {
                    ToastUtil.show(context, "暂无评论");
                    return;
                }
                ArtisanAllEvaluateActivity.start((Activity) context, dynamics.getId());
            }
        });

        // Only the first comment is previewed; the others are reached by tapping the comment area.
        if (CollectionUtils.isNotEmpty(dynamics.getCommentList())) {
            binding.layoutEvaluate.setVisibility(View.VISIBLE);
            CommentListBean commentBean = dynamics.getCommentList().get(0);
            ImageLoadUtils.loadImage(binding.imgHeard, commentBean.getAvatarUrl());
            binding.tvName.setText(commentBean.getUserName());
            binding.tvEvaluateContent.setContent(commentBean.getCommentContent());
        } else {
            binding.layoutEvaluate.setVisibility(View.GONE);
        }
    }
}
