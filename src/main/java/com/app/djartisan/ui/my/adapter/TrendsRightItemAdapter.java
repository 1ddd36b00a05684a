/*
 * Adapter over plain strings that inflates the trends right-item layout for each entry through
 * DataBindingAdapter. Its bindItem writes nothing into the layout and does not read the string
 * values.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.Context;

import com.app.djartisan.ui.work.widget.GridSpacingDecoration;
import com.app.djartisan.databinding.ItemPersonHomePageTrendsRightItemBinding;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class TrendsRightItemAdapter extends DataBindingAdapter<String, ItemPersonHomePageTrendsRightItemBinding> {

    private GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, AutoUtils.getPercentHeightSize(24), AutoUtils.getPercentHeightSize(24));

    public TrendsRightItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemPersonHomePageTrendsRightItemBinding binding, String bean, int position) {
    }
}
