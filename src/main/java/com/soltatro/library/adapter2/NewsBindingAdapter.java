/*
 * Shows dynamic news entries with two row layouts chosen per item: entries with a non-empty image
 * list get the image row, and all others get the node row. getItemViewType picks the code and
 * createBinding inflates the matching binding. bindItem fills whichever binding it is handed,
 * nesting a three-column image grid in image rows.
 */
package com.soltatro.library.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.soltatro.framework.network.bean.news.DynamicBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.databinding.ItemNewsImageBinding;
import com.soltatro.library.databinding.ItemNewsNodeBinding;
import com.soltatro.library.widget.view.adapter.BindingAdapter;

public class NewsBindingAdapter extends BindingAdapter<DynamicBean> {

    public NewsBindingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Code 1 means the image list has entries, and code 2 covers a null or empty list;
        // createBinding maps any code other than 1 to the node layout.
        final DynamicBean bean = items.get(position);
        if (CollectionUtils.isNotEmpty(bean.getNewsImageList())) {
            return 1;
        }
        return 2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(ViewBinding viewBinding, DynamicBean bean, int position) {
        if (viewBinding instanceof ItemNewsImageBinding) {
            final ItemNewsImageBinding binding = (ItemNewsImageBinding) viewBinding;
            //图片
            if (CollectionUtils.isNotEmpty(bean.getNewsImageList())) {
                binding.itemList.setVisibility(View.VISIBLE);
                // Nested scrolling is off so the inner grid does not scroll on its own inside the
                // outer list. A new grid adapter is created on every bind and given the entry's
                // image list.
                binding.itemList.setNestedScrollingEnabled(false);
                binding.itemList.setLayoutManager(new GridLayoutManager(context, 3));
                final NewsImageGridAdapter adapter = new NewsImageGridAdapter(context);
                binding.itemList.setAdapter(adapter);
                adapter.setNews(bean.getNewsImageList());
            } else {
                binding.itemList.setVisibility(View.GONE);
            }
        }
        if (viewBinding instanceof ItemNewsNodeBinding) {
            final ItemNewsNodeBinding binding = (ItemNewsNodeBinding) viewBinding;
            // Node rows hide the name and the remark when the text is null or empty, and the
            // remark gets a fixed prefix before its text.
            if (!TextUtils.isEmpty(bean.getNodeName())) {
                binding.nodeName.setVisibility(View.VISIBLE);
                binding.nodeName.setText(bean.getNodeName());
            } else {
                binding.nodeName.setVisibility(View.GONE);
            }
            //备注
            if (!TextUtils.isEmpty(bean.getNodeRemark())) {
                binding.nodeRemark.setVisibility(View.VISIBLE);
                binding.nodeRemark.setText("备注：" + bean.getNodeRemark());
            } else {
                binding.nodeRemark.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return ItemNewsImageBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        return ItemNewsNodeBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
