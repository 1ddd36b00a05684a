/*
 * Shows remote files as image thumbnails in a CommonRecyclerAdapter grid. Tapping one opens a
 * viewer over every loaded item's URL, starting at the tapped position. The constructor passes
 * null as the first base argument, and the recycler setup, data-change and item-click hooks are
 * empty, so those are left to the base class and the caller. addItems and setItems only delegate
 * to the base class.
 */
package com.soltatro.library.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import java.util.ArrayList;
import java.util.List;

public class FileGridAdapter extends CommonRecyclerAdapter<FileBean> {

    /**
     * The orientation and span count are passed through to the base class, which lays out the
     * grid.
     */
    public FileGridAdapter(CommonRecyclerView mRecyclerView, ViewGroup emptyHintLay, int orientationVertical, int spanCount) {
        super(null, mRecyclerView, emptyHintLay, orientationVertical, spanCount);
    }

    @Override
    protected void initRecyclerView(CommonRecyclerView mRecyclerView, ViewGroup emptyHintLay) {
    }

    @Override
    public void addItems(List<FileBean> mItems) {
        super.addItems(mItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_common_img;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final FileBean fileBean, final int position) {

        final RKAnimationImageView commentBg = (RKAnimationImageView) holder.findView(R.id.comment_bg);

        // Thumbnails load from the file's object URL, with the default image as a placeholder.
        ImageLoadUtils.loadAnimatedImage(commentBg, fileBean.getObjectUrl(), R.mipmap.default_image);
        commentBg.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The URL list is built when the tap happens, from the current items in adapter order,
            // so the position passed to the viewer indexes into the same order.
            List<String> mlist = new ArrayList<String>();
            for (FileBean item : items) {
                mlist.add(item.getObjectUrl());
            }
            ImagesActivity.start((Activity) context, mlist, commentBg, position);

        });

    }

    @Override
    public void setItems(@NonNull List<FileBean> mItems) {
        super.setItems(mItems);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onDataChanged() {

    }

    @Override
    protected void onItemClick(int position) {
    }

}
