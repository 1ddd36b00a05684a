/*
 * Lists album bucket names for the picker and passes a throttled tap on a name to one registered
 * listener, together with that row's bean. setData replaces the backing list and refreshes every
 * row, and each row hides its divider when it is the last one.
 */
package com.soltatro.library.album;

import android.content.Context;
import android.view.View;

import com.soltatro.framework.network.bean.common.AlbumNameBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.databinding.ItemAlbumNameBinding;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义相册界面-图库名称
 */
public class AlbumNameAdapter extends DataBindingAdapter<AlbumNameBean, ItemAlbumNameBinding> {

    private OnNameClickListener listener;

    public AlbumNameAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<AlbumNameBean> data) {
        // A null list becomes an empty one, so the item count stays valid.
        if (data == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = data;
        }
        notifyDataSetChanged();
    }

    public void setOnNameClickListener(OnNameClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ItemAlbumNameBinding binding, AlbumNameBean data, int position) {
        // The divider's visibility is set in both branches because a recycled row may come from
        // the last position.
        if (position == items.size() - 1) {
            binding.itemLine.setVisibility(View.GONE);
        } else {
            binding.itemLine.setVisibility(View.VISIBLE);
        }
        binding.itemName.setText(data.getBucketName());
        binding.itemName.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The listener is optional, and taps do nothing until one is set.
            if (listener != null) {
                listener.onNameClick(data);
            }
        });
    }

    public interface OnNameClickListener {
        void onNameClick(AlbumNameBean data);
    }
}
