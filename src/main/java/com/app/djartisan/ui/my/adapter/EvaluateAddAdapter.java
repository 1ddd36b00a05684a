/*
 * Binds follow-up evaluations. Each item shows how many days after the first review it was added,
 * its text and, when present, a three-column grid of its images fed by a
 * SimpleEvaluateImageAdapter.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.djartisan.ui.work.widget.GridSpacingDecoration;
import com.app.djartisan.databinding.ItemPersonHomePageAddEvaluateBinding;
import com.app.djartisan.databinding.ItemSimpleEvaluateImageBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.user.EvaluationAddListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @类描述: 追评
 */
public class EvaluateAddAdapter extends DataBindingAdapter<EvaluationAddListBean, ItemPersonHomePageAddEvaluateBinding> {

    /**
     * One decoration instance per adapter, reused across binds so it can be removed and re-added
     * by identity.
     */
    private GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, AutoUtils.getPercentHeightSize(24), AutoUtils.getPercentHeightSize(24));

    public EvaluateAddAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemPersonHomePageAddEvaluateBinding binding, EvaluationAddListBean bean, int position) {
        // Day count followed by the suffix; for example, 7 becomes "7天后追评".
        binding.tvAfter.setText(bean.getDayAfter() + "天后追评");
        binding.tvEvaluateContent.setContent(bean.getEvaluateComment());
        if (CollectionUtils.isNotEmpty(bean.getEvaluateImages())) {
            binding.rvPhotos.setVisibility(View.VISIBLE);
            // A new image adapter and grid manager are set on each bind, replacing those left by
            // the item this view showed before.
            DataBindingAdapter<FileBean, ItemSimpleEvaluateImageBinding> adapter = new SimpleEvaluateImageAdapter(context);
            binding.rvPhotos.setLayoutManager(new GridLayoutManager(context, 3));
            // Removing before adding keeps exactly one copy of the spacing on a recycled grid;
            // adding alone would stack offsets on each rebind.
            binding.rvPhotos.removeItemDecoration(itemDecoration);
            binding.rvPhotos.addItemDecoration(itemDecoration);
            binding.rvPhotos.setNestedScrollingEnabled(false);
            binding.rvPhotos.setAdapter(adapter);
            adapter.setData(bean.getEvaluateImages());
        } else {
            binding.rvPhotos.setVisibility(View.GONE);
        }
    }

}
